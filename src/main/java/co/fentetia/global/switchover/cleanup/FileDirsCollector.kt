/*
 * Returns the files and no-backup files directories, dropping any that are null; PlatformRemover
 * deletes each one along with its contents.
 */
package co.fentetia.global.switchover.cleanup

import co.fentetia.global.UniversalApplication
import java.io.File

class FileDirsCollector : AppDataFilesCollector {
  override fun collect(application: UniversalApplication): List<File> {
    val filesDirs = mutableListOf(application.filesDir)
    val noBackupFilesDir = application.noBackupFilesDir
    filesDirs.add(noBackupFilesDir)
    return filesDirs.filterNotNull()

  }
}
