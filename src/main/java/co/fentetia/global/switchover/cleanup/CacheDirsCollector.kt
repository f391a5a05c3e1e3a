/*
 * Returns the cache directory in a list, empty when the directory is null.
 */
package co.fentetia.global.switchover.cleanup

import co.fentetia.global.UniversalApplication
import java.io.File

class CacheDirsCollector : AppDataFilesCollector {
  override fun collect(application: UniversalApplication): List<File> = mutableListOf(application.cacheDir).filterNotNull()
}
