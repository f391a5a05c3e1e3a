package app.images

import java.io.File

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

import bindings.ViewBindings
import closing.Closeables

import suppliers.Supplier2

// Image source that reads from a buffered source and can copy it into a temporary cache file on demand.
class FileCacheBody(
    private var source: BufferedSource?,
    private var directoryProvider: Supplier2<File>?,
    dispatcher: ViewBindings
) : ImageSource() {

    private val dispatcher: ViewBindings = dispatcher

    /**
     * Once close has run, every accessor fails its check with IllegalStateException.
     */
    private var closed: Boolean = false
    private var cachedFile: Path? = null

    @get:Synchronized
    override val peekFile: Path?
        get() {
            check(!closed) { "closed" }
            return cachedFile
        }

    @Synchronized
    override fun source(): BufferedSource {
        check(!closed) { "closed" }
        return source
            ?: run {
                // source is null only after writeToCache has run, so cachedFile is set here. The
                // file is reopened lazily on the first read after caching.
                val filePath = cachedFile!!
                val backingSource: BufferedSource = FileSystem.SYSTEM.source(filePath).buffer()
                source = backingSource
                backingSource
            }
    }

    @Synchronized
    override fun writeToCache(): Path {
        check(!closed) { "closed" }

        // Repeated calls return the same file without copying again.
        var cacheFile = cachedFile
        if (cacheFile != null) {
            return cacheFile
        }

        // Write the body source to a temporary file.
        val cacheDirectory = directoryProvider!!.invoke()
        // If the provider returns a path that is not a directory, this throws
        // IllegalStateException before any file is created.
        check(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
        cacheFile = File.createTempFile("tmp", null, cacheDirectory).toOkioPath()
        FileSystem.SYSTEM.sink(cacheFile).buffer().use { sink ->
            val backingSource: BufferedSource = source!!
            sink.writeAll(backingSource)
        }

        // Set the cached file and clear the body source.
        source = null
        // From here on, source() reads from this file instead of the original stream.
        cachedFile = cacheFile
        directoryProvider = null
        return cacheFile!!
    }

    @Synchronized
    override fun close() {
        // Close the buffered source and delete the cache file.
        closed = true
        source?.let { Closeables.closeQuietly(it) }
        cachedFile?.let { FileSystem.SYSTEM.delete(it) }
    }

    override fun metadata(): ViewBindings = dispatcher

}
