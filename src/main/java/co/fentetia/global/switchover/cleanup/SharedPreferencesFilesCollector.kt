package co.fentetia.global.switchover.cleanup

import co.fentetia.global.UniversalApplication
import java.io.File

/**
 * Collects SharedPreferences files
 *
 * If found will return a list with all of the files inside the shared_prefs directory.
 */
class SharedPreferencesFilesCollector : AppDataFilesCollector {

  override fun collect(application: UniversalApplication): List<File> {
    val anyCodeperDir = application.filesDir

    // shared_prefs is a sibling directory of the files dir
    val sharedPreferencesDir: File? = anyCodeperDir?.resolveSibling("shared_prefs")

    // Only regular files are returned, so the shared_prefs directory itself stays; a null filesDir
    // gives an empty list.
    return sharedPreferencesDir?.let { dir ->
      dir.walkTopDown().filter { file -> file.isFile }.toList()
    } ?: return emptyList()
  }

}
