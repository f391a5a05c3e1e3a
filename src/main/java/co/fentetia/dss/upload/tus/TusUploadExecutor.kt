package co.fentetia.dss.upload.tus

import co.fentetia.dss.upload.DssProgress
import co.fentetia.dss.upload.State
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.ProtocolException
import sz.a_2

public class TusUploadExecutor(private val uploadState: a_2) {
    /**
     * Delays between attempts. Four entries allow five attempts in total, and the fifth failure is
     * rethrown.
     */
    private val retryDelaysMs = intArrayOf(500, 1000, 2000, 3000)

    public fun uploadChunks() {
        var bytesRead: Int
        do {
            val openedStream = uploadState.b
            val uploadURL = uploadState.a
            // A new request is opened only when none is in progress. Each request carries at most
            // 10485760 bytes (10 MiB).
            if (uploadState.h == null) {
                uploadState.g = 10485760
                // Mark the stream at the current offset before sending this chunk.
                openedStream.b = openedStream.a
                (openedStream.c as InputStream).mark(10485760)
                uploadState.h = FirebasePerfUrlConnection.instrument(uploadURL.openConnection())
                        as HttpURLConnection
                uploadState.d.m(uploadState.h)
                // The offset is taken from uploadState.c, which grows by every byte written below.
                uploadState.h!!.setRequestProperty(
                    "Upload-Offset",
                    uploadState.c.toString(),
                )
                uploadState.h!!.setRequestProperty(
                    "Content-Type",
                    "application/offset+octet-stream",
                )
                uploadState.h!!.setRequestProperty("Expect", "100-continue")
                try {
                    // If the connection rejects PATCH, the request is sent as POST with
                    // X-HTTP-Method-Override.
                    uploadState.h!!.setRequestMethod("PATCH")
                } catch (e: ProtocolException) {
                    uploadState.h!!.setRequestMethod("POST")
                    uploadState.h!!.setRequestProperty("X-HTTP-Method-Override", "PATCH")
                }
                uploadState.h!!.setDoOutput(true)
                // A value of 0 asks for the default chunk length, so the body streams without a
                // known total length.
                uploadState.h!!.setChunkedStreamingMode(0)
                uploadState.i =
                        try {
                            uploadState.h!!.outputStream
                        } catch (e: ProtocolException) {
                            // Finish the upload if a response was received, then rethrow.
                            if (uploadState.h!!.responseCode != -1) {
                                uploadState.a()
                            }
                            throw e
                        }
            }

            // Reads at most what fits the buffer and what is left of the chunk. For example, with
            // a 2 MiB buffer and 1 MiB left, it reads up to 1 MiB.
            val maxBytesToRead = minOf(uploadState.f.size, uploadState.g)
            bytesRead = (openedStream.c as InputStream).read(uploadState.f, 0, maxBytesToRead)
            openedStream.a += bytesRead.toLong()
            if (bytesRead != -1) {
                uploadState.i!!.write(uploadState.f, 0, bytesRead)
                uploadState.i!!.flush()
                uploadState.c += bytesRead.toLong()
                uploadState.g -= bytesRead
                // Finish the current request once the whole chunk has been written.
                if (uploadState.g <= 0) {
                    uploadState.b()
                }
            }
        } while (bytesRead > -1)
        // Runs only after read returns -1 at the end of the stream.
        uploadState.a()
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
                break
            }
        }
        return DssProgress(
            state = State.SUCCEEDED,
            url = uploadState.a.toString(),
        )
    }

    /**
     * Reading the response code can itself throw IOException. That case returns null, which upload
     * treats as not retriable.
     */
    private fun getResponseCode(se: io.tus.java.client.ProtocolException): Int? = try {
        se.a?.responseCode
    } catch (e: IOException) {
        null
    }
}
