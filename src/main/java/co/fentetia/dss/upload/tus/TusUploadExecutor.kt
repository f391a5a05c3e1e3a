package co.fentetia.dss.upload.tus

import co.fentetia.dss.upload.DssProgress
import co.fentetia.dss.upload.State
import io.tus.java.client.TusUploader
import java.io.IOException

public class TusUploadExecutor(private val uploadState: TusUploader) {
    /**
     * Delays between attempts. Four entries allow five attempts in total, and the fifth failure is
     * rethrown.
     */
    private val retryDelaysMs = intArrayOf(500, 1000, 2000, 3000)

    public fun uploadChunks() {
        // Each request carries at most 10485760 bytes (10 MiB); a new one opens when it is full.
        uploadState.setRequestPayloadSize(10485760)
        while (uploadState.uploadChunk() > -1) {
            // uploadChunk sends the next part of the stream until it is read to its end.
        }
        // Runs only after the whole stream was sent.
        uploadState.finish()
    }

    public fun upload(): DssProgress {
        // Starts at -1 so that the first pass uses attempt 0 and delay index 0.
        var attempt = -1
        while (true) {
            attempt++
            try {
                // Stop retrying once the upload completes.
                uploadChunks()
                break
            } catch (e: io.tus.java.client.ProtocolException) {
                val responseCode = getResponseCode(e)
                // check if error is retriable at all, otherwise throw exception.
                if (responseCode == null || responseCode < 500 || responseCode >= 600) {
                    if (responseCode != 423) {
                        throw e
                    }
                }
                if (attempt >= retryDelaysMs.size) {
                    // all retry attempts failed, throw exception.
                    throw e
                }
            }
            catch (e: IOException) {
                // IOExceptions are always retried until the attempts run out.
                if (attempt >= retryDelaysMs.size) {
                    // all retry attempts failed, throw exception.
                    throw e
                }
            }
            try {
                // The checks above keep attempt below retryDelaysMs.size here. The waits are 500,
                // 1000, 2000 and 3000 ms.
                Thread.sleep(retryDelaysMs[attempt].toLong())
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                throw e
            }
        }
        return DssProgress(
            state = State.SUCCEEDED,
            fileLocation = uploadState.uploadURL.toString(),
        )
    }

    /**
     * Reading the response code can itself throw IOException. That case returns null, which upload
     * treats as not retriable.
     */
    private fun getResponseCode(se: io.tus.java.client.ProtocolException): Int? = try {
        se.causingConnection?.responseCode
    } catch (e: IOException) {
        null
    }
}
