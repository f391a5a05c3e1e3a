package co.fentetia.utilities.email

import android.content.Intent
import android.net.Uri

/**
 * Builds the intents that open the user's e-mail app.
 */
object IntentHelper {
    /** A new e-mail to [address], for the e-mail apps only (mailto:). */
    fun emailIntent(address: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
}
