/*
 * Assembles the referral screen's external content: static content wraps one string resource, and
 * dynamic content is a ReferralScreenDynamicContent bound to the given Context.
 */
package co.fentetia.atlas.referrals.presentation.models

import android.content.Context

import co.fentetia.atlas.referrals.ReferralStrings
import co.fentetia.referrals.presentation.models.ReferralScreenExternalContent

internal fun createReferralScreenExternalContent(context: Context): ReferralScreenExternalContent {
    return ReferralScreenExternalContent(
        staticContent = createReferralScreenStaticContent(),
        dynamicContent = ReferralScreenDynamicContent(context),
    )
}

/**
 * Needs no Context and is rebuilt on each call.
 */
private fun createReferralScreenStaticContent(): ReferralScreenExternalContent.StaticContent {
    return ReferralScreenExternalContent.StaticContent(
        ReferralStrings.STATIC_CONTENT,
    )
}
