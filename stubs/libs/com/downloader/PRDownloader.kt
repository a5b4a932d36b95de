// Stand-in for the PRDownloader library, which no registry here serves: it really downloads a URL
// into the given folder and file on a background thread and reports to its listener on the main
// thread.
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

object PRDownloader {
    private val nextId = AtomicInteger(1)

    @Volatile
    internal var config: PRDownloaderConfig = PRDownloaderConfig.newBuilder().build()

    fun initialize(context: Context?, config: PRDownloaderConfig = PRDownloaderConfig.newBuilder().build()) {
        this.config = config
    }

    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)

    class DownloadRequestBuilder internal constructor(
        private val url: String,
        private val dirPath: String,
        private val fileName: String
    ) {
        fun build() = DownloadRequest(url, dirPath, fileName)
    }

    class DownloadRequest internal constructor(
        private val url: String,
        private val dirPath: String,
        private val fileName: String
    ) {
        /** Starts the download and returns its id; [listener] hears the outcome on the main thread. */
        fun start(listener: OnDownloadListener): Int {
            val id = nextId.getAndIncrement()
            val config = config
            val mainThread = Handler(Looper.getMainLooper())
            // Every download gets its own daemon thread at once, with no queue and no pause,
            // resume or cancel by this id, all of which the PRDownloader library offers.
            thread(isDaemon = true, name = "download-$id") {
                val error = try {
                    fetch(config)
                    null
                } catch (e: Exception) {
                    Error(e)
                }
                mainThread.post {
                    if (error == null) listener.onDownloadComplete() else listener.onError(error)
                }
            }
            return id
        }

        private fun fetch(config: PRDownloaderConfig) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = config.connectTimeout
            connection.readTimeout = config.readTimeout
            try {
                val code = connection.responseCode
                if (code !in 200..299) throw IOException("HTTP $code from $url")
                File(dirPath).mkdirs()
                connection.inputStream.use { input ->
                    File(dirPath, fileName).outputStream().use { input.copyTo(it) }
                }
            } finally {
                connection.disconnect()
            }
        }
    }
}
