/*
 * Returns app files or directories that the platform switch deletes.
 */
package co.fentetia.global.switchover.cleanup

import co.fentetia.global.UniversalApplication
import java.io.File

interface AppDataFilesCollector {
  fun collect(application: UniversalApplication): List<File>
}
