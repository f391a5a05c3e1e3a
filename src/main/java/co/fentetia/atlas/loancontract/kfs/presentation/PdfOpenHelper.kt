/*
 * Downloads a PDF over HTTP into a new temporary file in the given cache directory, off the main
 * thread. openPdfFromUrl runs the blocking work on the io scheduler and delivers the callbacks on
 * the main thread. openConnection attaches the session header and connects, and downloadToTempFile
 * streams the body to disk in 1024-byte chunks. Any IOException, including an unknown host, ends
 * in a null result. RxJava 2 turns that null into an error, so onFailure runs instead of
 * onSuccess.
 */
package co.fentetia.atlas.loancontract.kfs.presentation

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException

internal object PdfOpenHelper {

    private fun downloadToTempFile(connection: URLConnection?, cacheDir: File): File {
        val input: InputStream = BufferedInputStream(connection?.getInputStream())
        input.use {
            // Each call creates a new, uniquely named file, so files accumulate unless the caller
            // deletes them.
            val file = File.createTempFile("temp", ".pdf", cacheDir)
            try {
                val output: OutputStream = FileOutputStream(file)
                output.use {
                    val dataBuffer = ByteArray(1024)
                    var readBytes: Int

                    while ((input.read(dataBuffer).also { readBytes = it }) != -1) {
                        output.write(dataBuffer, 0, readBytes)
                    }

                    output.flush()
                }
            } catch (e: IOException) {
                // A partly written file is removed before the exception propagates to
                // openConnectionAndDownload, which logs it and returns null.
                file.delete()
                throw e
            }
            return file
        }
    }

    @Suppress("SwallowedException")
    private fun openConnectionAndDownload(pdfUrl: String?, sessionId: String?, cacheDir: File): File? {
        try {
            val url: URL = URL(pdfUrl)
            val connection: URLConnection = openConnection(url, sessionId)
                ?: return null
            return downloadToTempFile(connection, cacheDir)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    // Returns null when the host cannot be resolved
    private fun openConnection(url: URL, sessionId: String?): URLConnection? {
        val connection: URLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        // The header has to be set before connect, because URLConnection rejects new request
        // properties once it is connected.
        connection.setRequestProperty("X-Session-ID", sessionId)
        return try {
            connection.connect()
            connection
        } catch (e: UnknownHostException) {
            null
        }
    }

    fun openPdfFromUrl(pdfUrl: String?, cacheDir: File, sessionId: String?, onSuccess: (File) -> Unit, onFailure: () -> Unit) {
        Single.fromCallable<File> {
            openConnectionAndDownload(pdfUrl, sessionId, cacheDir)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess(it)
            }, {
                onFailure()
            })
    }
}
