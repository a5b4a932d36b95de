// Stand-in for the PRDownloader library (see PRDownloader.kt): the timeouts of its downloads, in
// milliseconds.
package com.downloader

class PRDownloaderConfig private constructor(val readTimeout: Int, val connectTimeout: Int) {

    class Builder internal constructor() {
        private var readTimeout = 20000
        private var connectTimeout = 20000

        fun setReadTimeout(millis: Int) = apply { readTimeout = millis }

        fun setConnectTimeout(millis: Int) = apply { connectTimeout = millis }

        fun build() = PRDownloaderConfig(readTimeout, connectTimeout)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
