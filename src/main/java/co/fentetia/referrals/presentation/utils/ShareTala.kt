/*
 * Opens the system share chooser for a plain-text message and reports the chosen target through a
 * broadcast to SelectedSharedAppReceiver. share builds a generic ACTION_SEND chooser, pins a list
 * of app-specific intents at the top of it, then starts it through StartActivityUtils.
 * buildShareIntent is the common helper that both the chooser and the shareToApp extension use to
 * make text intents, targeted or not.
 */
package co.fentetia.referrals.presentation.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import co.fentetia.referrals.presentation.analytics.SelectedSharedAppReceiver
import co.fentetia.utilities.navigation.StartActivityUtils
import co.fentetia.utilities.pendingintent.pendingIntentFlags
import javax.inject.Inject
import mx.com.tala.R

class ShareTala @Inject constructor(val activity: Activity) {

    private val shareTitle: String = activity.getString(R.string.referrals_share_sheet_title)

    fun share(text: String) {
        activity.run {
            val callbackIntent = Intent(applicationContext, SelectedSharedAppReceiver::class.java)
            // The request code is the message's hash, so different texts usually get separate
            // PendingIntents, while the same text reuses one that FLAG_UPDATE_CURRENT refreshes.
            val callbackPendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                /* requestCode = */ text.hashCode(),
                /* intent = */ callbackIntent,
                /* flags = */ pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
            ).intentSender
            val shareIntent =
                Intent.createChooser(buildShareIntent(text, null), shareTitle, callbackPendingIntent)

            val initialIntents = arrayListOf<Intent>()

            initialIntents += buildShareIntent(text, "com.facebook.katana")
            initialIntents += buildShareIntent(text, "com.facebook.lite")
            initialIntents += buildShareIntent(text, "com.facebook.orca")
            initialIntents += buildShareIntent(text, "com.facebook.mlite")

            // The SMS entry is added only when the device reports a default SMS app; otherwise it
            // is left out of the pinned list.
            Telephony.Sms.getDefaultSmsPackage(this)?.let { defaultSmsPackage ->
                val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("smsto:")
                    putExtra("sms_body", text)
                    setPackage(defaultSmsPackage)
                }
                initialIntents += smsIntent
            }
            initialIntents += buildShareIntent(text, "com.whatsapp")
            initialIntents += buildShareIntent(text, packageName)
            initialIntents += buildShareIntent(text, "com.twitter.android")

            shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray())
            // check throws IllegalStateException with the intent in its message when the chooser
            // could not be started.
            check(StartActivityUtils.tryStartActivity(this, shareIntent)) {
                "Failed to show a sharing app chooser, intent: $shareIntent"
            }
        }
    }

    companion object {

        @JvmStatic
        fun buildShareIntent(shareMessage: String, packageName: String?): Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareMessage)
                type = "text/plain"
                // With a null package the intent stays untargeted, which is how the chooser's base
                // intent is built.
                packageName?.let {
                    setPackage(it)
                }
            }

    }
}
