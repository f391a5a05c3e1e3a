/*
 * Packs named app files into one zip in app-private storage and deletes each source once it is
 * copied. zipFiles opens the output and loops over the names. addFileToZip resolves each name
 * through FileUtils and skips names that give null.
 */
package co.fentetia.atlas.android.core.utilities

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipArchiver {

    /**
     * Writes the named file into [zipStream] under its name relative to its parent folder,
     * then deletes the file.
     */
    fun addFileToZip(zipStream: ZipOutputStream, context: Context, fileName: String) {
        FileUtils.getFile(context, fileName)?.let {
            val buffer = ByteArray(2048)
            // The entry name keeps the leading separator: for /data/files/log.txt with parent
            // /data/files, the entry is "/log.txt".
            val entryName = it.absolutePath.substring(it.parent.length)
            val file = FileInputStream(it.absolutePath)
            zipStream.putNextEntry(ZipEntry(entryName))
            BufferedInputStream(file, 2048).use { bi ->
                var read = bi.read(buffer, 0, 2048)
                while (read != -1) {
                    zipStream.write(buffer, 0, read)
                    read = bi.read(buffer, 0, 2048)
                }
            }
            // The delete runs only after the copy loop ends, so a read failure leaves the source
            // file in place.
            it.delete()
        }
    }

    fun zipFiles(context: Context, fileNames: List<String>, zipFileName: String) {
        // MODE_PRIVATE replaces any existing file of that name. use closes the stream, which ends
        // the last entry and writes the zip's directory.
        val outputStream = context.openFileOutput(zipFileName, Context.MODE_PRIVATE)
        ZipOutputStream(BufferedOutputStream(outputStream)).use { zipStream ->
            for (fileName in fileNames) {
                addFileToZip(zipStream, context, fileName)
            }
        }
    }
}
