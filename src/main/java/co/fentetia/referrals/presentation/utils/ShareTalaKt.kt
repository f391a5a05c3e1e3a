/*
 * Sends a message straight to one chosen app without the chooser, returning whether an activity
 * was started. WhatsApp and Messenger reuse ShareTala.buildShareIntent with a fixed package. SMS
 * builds a smsto: SENDTO intent carrying the text as sms_body for the device's default SMS app,
 * and returns false when there is none. The when is an exhaustive expression over SharingApp, so a
 * new value needs its own branch.
 */
@file:JvmName("ShareTalaKt")

package co.fentetia.referrals.presentation.utils

import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import co.fentetia.referrals.presentation.models.SharingApp
import co.fentetia.utilities.navigation.StartActivityUtils

internal fun ShareTala.shareToApp(app: SharingApp, text: String): Boolean {
    val activity = activity
    return when (app) {
        SharingApp.WHATS_APP -> {
            StartActivityUtils.tryStartActivity(activity, ShareTala.buildShareIntent(text, "com.whatsapp"))
        }
        SharingApp.FACEBOOK_MESSENGER -> {
            StartActivityUtils.tryStartActivity(activity, ShareTala.buildShareIntent(text, "com.facebook.orca"))
        }
        SharingApp.SMS -> {
            val defaultSmsPackage: String? = Telephony.Sms.getDefaultSmsPackage(activity)
            if (defaultSmsPackage != null) {
                StartActivityUtils.tryStartActivity(
                    activity,
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("smsto:")
                        putExtra("sms_body", text)
                        setPackage(defaultSmsPackage)
                    }
                )
            } else {
                false
            }
        }
    }
}
