package com.talbevia.sadm.accounts

/**
 * Request code whose value marks a permission result as belonging to the camera request.
 */
const val PERMISSION_REQUEST_CAMERA = 0
