package app.network.api

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Class responsible for streaming a [File] to the network.
 * @param file The file to be streamed
 * @param mediaType The [MediaType] of the file
 */
class FileRequestBody(private val file: File, private val mediaType: MediaType) : RequestBody() {
    /**
     * The length is read once at construction, so the file must not change before writeTo runs.
     */
    private val fileLength = file.length()
    private val placeholderBytes = byteArrayOf(0x0)

    /**
     * An empty file is sent as one zero byte, so this length must match what writeTo writes.
     */
    override fun contentLength() = if (fileLength > 0) fileLength else placeholderBytes.size.toLong()
    override fun contentType() = mediaType

    override fun writeTo(sink: BufferedSink) {
        if (fileLength > 0) {
            file.source().use { sink.writeAll(it) }
        } else {
            sink.write(placeholderBytes)
        }
    }
}
