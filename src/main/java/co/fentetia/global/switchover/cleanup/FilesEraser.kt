package co.fentetia.global.switchover.cleanup

/**
 * Collects and deletes the files owned by the app locally.
 */
class FilesEraser {
  /**
   * Deletion follows this order: shared_prefs files, then files dirs, then cache.
   */
  val collectors = arrayOf(SharedPreferencesFilesCollector(), FileDirsCollector(),CacheDirsCollector())
}
