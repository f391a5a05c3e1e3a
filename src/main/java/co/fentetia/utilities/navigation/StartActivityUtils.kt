package co.fentetia.utilities.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import co.fentetia.common.utilities.logger.Logger

/**
 * Starts the requested activity returning a boolean indicating whether it successfully started.
 * A missing activity is logged but not shown to the user.
 */
fun Context.startActivityOrLog(intent: Intent): Boolean {
  return try {
    startActivity(intent)
    true
  } catch (exception: ActivityNotFoundException) {
    Logger.logException(this, exception, null)
    false
  }
}

/**
 * [startActivityOrLog] under the names that the navigators and share helpers call.
 */
object StartActivityUtils {
  fun tryStartActivity(context: Context, intent: Intent): Boolean = context.startActivityOrLog(intent)

  fun canStartActivity(context: Context, intent: Intent): Boolean = context.startActivityOrLog(intent)

  fun tryIntent(context: Context, intent: Intent): Boolean = context.startActivityOrLog(intent)
}
