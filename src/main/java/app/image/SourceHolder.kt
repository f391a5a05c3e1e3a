/*
 * Exposes an already opened buffered source as an ImageSource with no backing file. One lock
 * guards the closed flag, so reads after close fail with IllegalStateException.
 */
package app.image

import imaging.ArrayUtils
import storage.BufferedSource
import storage.FileSystem
import storage.Path

class SourceHolder(
    private var source: BufferedSource?,
    private val fileSystem: FileSystem,
    private val metadata: ArrayUtils?,
) : ImageSource {
    private val lock = Any()
    private var closed = false

    override fun getFileSystem() = fileSystem

    override fun metadata() = metadata

    override fun source(): BufferedSource {
        synchronized(lock) {
            check(!closed) { "closed" }
            // There is no file to reopen the source from
            return source ?: run {
                fileSystem.source(null!!)
                throw NullPointerException()
            }
        }
    }

    override fun file(): Path? {
        synchronized(lock) {
            check(!closed) { "closed" }
        }
        // This returns null, but only after confirming the holder is still open.
        return null
    }

    override fun close() {
        synchronized(lock) {
            // The flag is set before the source is closed, so later calls fail even if closing
            // throws.
            closed = true
            // Close quietly: only runtime exceptions propagate
            try {
                source?.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }
}
