package co.fentetia.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Intents that the older screens open (no file held it; written from the markup links' calls). */
object IntentUtils {

    object ActivityLauncher {
        /** Starts [intent] from [context]; false when no app handles it. */
        @JvmStatic
        fun launchIntent(context: Context, intent: Intent): Boolean = try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** Opens [url] in a browser; false when no app handles it. */
    @JvmStatic
    fun openUrl(context: Context, url: String): Boolean = ActivityLauncher.launchIntent(context, StoreIntents.openUrl(url))

    object StoreIntents {
        /** A browser's view of [url]. */
        @JvmStatic
        fun openUrl(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
