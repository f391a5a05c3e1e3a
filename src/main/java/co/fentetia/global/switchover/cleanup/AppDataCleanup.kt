/*
 * Groups the file and database erasers; PlatformRemover uses its file eraser.
 */
package co.fentetia.global.switchover.cleanup

class AppDataCleanup {
  public val fileEraser = FilesEraser()
  public val databasesEraser = DatabasesEraser()
}
