// Stand-in for the PRDownloader library (see PRDownloader.kt): the outcome of a download, told on
// the main thread.
package com.downloader

interface OnDownloadListener {
    fun onDownloadComplete()

    fun onError(error: Error?)
}
