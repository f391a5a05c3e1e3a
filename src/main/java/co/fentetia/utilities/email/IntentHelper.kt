package co.fentetia.utilities.email

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Email intents (no file held it; written from the contact channel navigator's calls). */
class IntentHelper @Inject constructor() {
    companion object {
        /** A new message to [emailAddress] in an email app (a mailto: address, which only email apps take). */
        fun newEmailIntent(emailAddress: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress"))
    }
}
