/*
 * Builds the referral screen's external content by pairing fixed static text with a context-backed
 * dynamic content provider, which keeps the given context for its string lookups.
 */
package co.fentetia.legacy.invitefriends.presentation.models

import android.content.Context
import co.fentetia.legacy.app.R
import co.fentetia.referrals.presentation.models.ReferralScreenExternalContent

internal fun createReferralScreenExternalContent(context: Context): ReferralScreenExternalContent {
    return ReferralScreenExternalContent(
        createReferralScreenStaticContent(),
        ReferralScreenDynamicContent(context),
    )
}
private fun createReferralScreenStaticContent(): ReferralScreenExternalContent.StaticContent {
    return ReferralScreenExternalContent.StaticContent(R.string.referral_static_text)
}
