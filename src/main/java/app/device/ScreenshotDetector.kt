/*
 * Tracks images whose name or path contains "screenshot", recording a timestamp for each newly
 * seen one. startObserving registers a content observer on external images once. The scan methods
 * query a given content URI and append to screenshotTimes and screenshotPaths together.
 * scanDataScreenshots reads the _data column, while scanScreenshots reads the display name and
 * relative path.
 */
package app.device

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import app.monitor.lifecycle.ErrorReporter
import java.util.Date
import java.util.Locale

internal object ScreenshotDetector {
  internal var observer: com.google.android.gms.internal.clearcut.c_2? = null
  /**
   * Times come from the clock when a scan sees the entry, not from the media row.
   */
  internal val screenshotTimes: MutableList<Long> = mutableListOf<Long>()
  internal val screenshotPaths: MutableList<String> = mutableListOf<String>()

  /**
   * Only a call made while observer is null registers; failures go to ErrorReporter and are
   * swallowed. Only screenshotTimes is cleared, so paths seen earlier are still skipped.
   */
  fun startObserving(context: Context): Unit = runCatching {
    if (observer == null) {
      screenshotTimes.clear()
      observer = com.google.android.gms.internal.clearcut.c_2(
        context,
        Handler()
      )
      context.getContentResolver().registerContentObserver(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        true,
        observer!!,
      )
    }
  }.onFailure { ErrorReporter.reportError(it) }.let { Unit }

  fun scanDataScreenshots(
    context: Context,
    contentUri: Uri,
  ): Unit {
    val projection: Array<String> = arrayOf<String>("_data")

    val cursor = context.getContentResolver().query(
      contentUri,
      projection,
      null,
      null,
      null,
    )!!
    try {
    val columnIndex = cursor.getColumnIndex("_data")

    while (cursor.moveToNext()) {
      // Rows whose _data value is null are skipped.
      val fileName = cursor.getString(columnIndex) ?: continue

      // Matching is case-insensitive through lowercasing, and a path already in screenshotPaths is
      // not counted again.
      if (fileName
          .lowercase(Locale.getDefault())
          .contains("screenshot", false)
        && !screenshotPaths.contains(fileName)
      ) {
        screenshotTimes.add(Date().getTime())
        screenshotPaths.add(fileName)
      }
    }
    } finally {
      cursor.close()
    }
  }

  fun scanScreenshots(
    context: Context,
    uri: Uri,
  ): Unit {
    val projection: Array<String> = arrayOf<String>("_display_name", "relative_path")

    val cursor =
      context.getContentResolver().query(
        uri,
        projection,
        null,
        null,
        null,
      )!!
    val columnIndex = cursor.getColumnIndex("_display_name")
    val columnIndex2 = cursor.getColumnIndex("relative_path")

    try {
    do {
      // The loop ends only when moveToNext reports no more rows.
      if (!cursor.moveToNext()) {
        cursor.close()
        return
      }

      val displayName = cursor.getString(columnIndex)
      val relativePath = cursor.getString(columnIndex2)

      // The display name is checked first; the relative path is only tried when the name does not
      // match, and whichever matched is stored for deduplication.
      if (displayName?.lowercase(Locale.getDefault())
          ?.contains("screenshot", false) == true
      ) {
        if (!screenshotPaths.contains(displayName)) {
          screenshotTimes.add(Date().getTime())
          screenshotPaths.add(displayName)
        }
      } else if (relativePath?.lowercase(Locale.getDefault())
          ?.contains("screenshot", false) == true
        && !screenshotPaths.contains(relativePath)
      ) {
        screenshotTimes.add(Date().getTime())
        screenshotPaths.add(relativePath)
      }
    } while (true)
    } finally {
      cursor.close()
    }
  }
}
