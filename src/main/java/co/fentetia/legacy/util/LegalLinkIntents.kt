package co.fentetia.legacy.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.fentetia.legacy.app.R
import co.fentetia.utilities.IntentUtils

/**
 * The legal pages that the older screens' links open in the browser (no file held it; written from
 * the markup links' calls). The terms name the user's mobile operator where it is known, as their
 * page differs by operator.
 */
object LegalLinkIntents {

    @JvmStatic
    fun termsAndConditions(context: Context, mnoCode: String?): Intent {
        val url = Uri.parse(context.getString(R.string.terms_and_conditions_url)).buildUpon()
        mnoCode?.let { url.appendQueryParameter("mno", it) }
        return IntentUtils.StoreIntents.openUrl(url.build().toString())
    }

    @JvmStatic
    fun privacyPolicy(context: Context) = IntentUtils.StoreIntents.openUrl(context.getString(R.string.privacy_policy_url))
}
