/*
 * Fetches loan documents by file handle from the data-handler host, in two ways. enqueueDownload
 * passes a PDF request to the system DownloadManager, which saves the file and shows a
 * notification when it completes. downloadFileInCache streams the response body into a temp PDF on
 * the IO scheduler and delivers the result on the main thread. Both methods build the same URL
 * through getDownloadUri. Pending cache downloads are tracked in one CompositeDisposable, and each
 * is removed when it finishes.
 */
package co.fentetia.dss.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import co.fentetia.applyTimeouts
import co.fentetia.okHttpClient
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dss.upload.DataHandlerHostUrl
import co.fentetia.usersession.SessionInfoStorage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import okhttp3.Request

class DocumentsDownloaderImpl(
    private val context: Context,
    private val sessionInfoStorage: SessionInfoStorage,
    private val dataHandlerHostUrl: DataHandlerHostUrl,
    private val okHttpDecorator: OkHttpDecorator
) : DocumentsDownloader {

    /**
     * The system service is looked up on the first enqueue, not at construction.
     */
    private val downloadManagerLazy = lazy { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

    private val compositeDisposable = CompositeDisposable()

    private fun getDownloadUri(fileHandle: String): Uri {
        val baseUri = Uri.parse(dataHandlerHostUrl.documentDownloadUrl)
        return Uri.Builder()
            .scheme(baseUri.scheme)
            .encodedAuthority(baseUri.encodedAuthority)
            .appendPath("dss")
            .appendPath("names")
            .appendPath(fileHandle)
            .build()
    }

    override fun enqueueDownload(fileHandle: String) {
        val uri = getDownloadUri(fileHandle)

        val request = DownloadManager.Request(uri).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setMimeType("application/pdf")
            addRequestHeader("X-Session-ID", sessionInfoStorage.sessionId)
        }

        downloadManagerLazy.value.enqueue(request)
    }

    @Throws(IOException::class)
    private fun downloadToFile(url: String, sessionId: String?, cacheDir: File): File? {
        // A new client is built per call from the shared okHttpClient, so the decorator and
        // timeouts do not alter the shared instance.
        val builder = okHttpClient.newBuilder()
        okHttpDecorator.decorateOkHttpBuilder(builder)
        applyTimeouts(builder)
        val client = builder.build()

        val requestBuilder = Request.Builder().url(url)
        // The header is sent only for a non-null session id, whereas enqueueDownload always reads
        // it from sessionInfoStorage.
        sessionId?.let {
            requestBuilder.addHeader("X-Session-ID", it)
        }

        val request = requestBuilder.build()
        client.newCall(request).execute().use { response ->
            val body = response.body

            // A non-2xx status or a missing body yields null, and no temp file is created.
            if (!response.isSuccessful || body == null) return null

            // The random suffix keeps parallel downloads from overwriting each other; the caller
            // owns the file and must delete it.
            val tempFile = File.createTempFile("temp", ".pdf", cacheDir)

            body.byteStream().use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }

            return tempFile
        }
    }

    override fun downloadFileInCache(
        fileHandle: String,
        cacheDir: String,
        sessionId: String?,
        onSuccess: (File) -> Unit,
        onFailure: () -> Unit
    ) {
        val uri = getDownloadUri(fileHandle)

        val single: Single<File> =
            Single.fromCallable<File> {
                try {
                    // In RxJava 2 a null from the callable becomes a NullPointerException, so both
                    // HTTP failures and caught IOExceptions end in onFailure.
                    downloadToFile(uri.toString(), sessionId, File(cacheDir))
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // lateinit lets both callbacks refer to the Disposable that subscribe itself returns.
        lateinit var observer: Disposable
        observer = single.subscribe(
            { file ->
                onSuccess(file)
                // Drops only this subscription; other downloads keep running.
                compositeDisposable.delete(observer)
            },
            {
                // The failure callback receives no cause.
                onFailure()
                compositeDisposable.delete(observer)
            },
        )

        compositeDisposable.add(observer)
    }
}
