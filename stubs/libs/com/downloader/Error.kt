// Stand-in for the PRDownloader library (see PRDownloader.kt): why a download failed.
package com.downloader

class Error(val cause: Throwable) {
    override fun toString() = cause.message ?: cause.toString()
}
