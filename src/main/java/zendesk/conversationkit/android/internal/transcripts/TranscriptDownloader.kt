/*
 * Builds a request to download one conversation's transcript into the public Downloads directory
 * under a time-stamped file name, and hands it to the download manager; a failure is only logged.
 */
package zendesk.conversationkit.android.internal.transcripts

import android.os.Environment
import q90.ComposerLogger
import w40.TextViewUtils2
import y80.TranscriptSettings
import zendesk.conversationkit.android.internal.downloads.Destination
import zendesk.conversationkit.android.internal.downloads.DownloadManager2
import zendesk.core.android.internal.formatTimestamp
import java.util.Date
import java.util.Locale

internal class TranscriptDownloader(
    private val downloader: DownloadManager2,
    private val baseUrl: String,
    config: TranscriptSettings
) {

    fun processDownloadTranscript(
        conversationId: String,
        authorization: String?,
        brandName: String
    ) {
        // The name joins the brand with the current time formatted as yyyyMMdd-HHmm. Two downloads
        // in the same minute therefore get the same name, and so the same request id.
        val filename =
            "Message-history_"+ brandName + "_" + formatTimestamp(
                Date(System.currentTimeMillis()),
                "yyyyMMdd-HHmm",
                Locale.US
            ) + ".txt"
        // The file name doubles as the request id. The URL asks for message_count=500, and
        // authorization is sent as the Authorization header even when it is null.
        downloader.download(
            TextViewUtils2.createDownloadRequest(
                downloader,
                "$baseUrl/api/services/end_user_connector/conversations/$conversationId/transcript/download?message_count=500",
                filename,
                1,
                Destination.PUBLIC_EXTERNAL_STORAGE,
                Environment.DIRECTORY_DOWNLOADS,
                null,
                mapOf("Authorization" to authorization),
                160
            ),
            id = filename,
            onError = { file ->
                ComposerLogger.error(
                    "TranscriptDownloader",
                    "Failed to download transcript for file: $file"
                )
            })
    }

    companion object
}
