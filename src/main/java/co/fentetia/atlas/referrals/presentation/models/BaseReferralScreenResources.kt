/*
 * Builds the referral screen content. The static part is the same for every country, while the
 * dynamic part is chosen by country.
 */
package co.fentetia.atlas.referrals.presentation.models

import resources.ReferralCopy
import android.content.Context
import co.fentetia.atlas.config.Country
import co.fentetia.referrals.presentation.models.ReferralScreenExternalContent

/**
 * Main factory function to create Referral Screen presentation resources
 */
fun createReferralScreenExternalContent(
    context: Context,
    country: Country
): ReferralScreenExternalContent {
    return ReferralScreenExternalContent(
        staticContent = createReferralScreenStaticContent(),
        dynamicContent = when (country) {
            // MX and KE get their own builders, and every other country falls back to the non-MX
            // one.
            Country.MX -> MxReferralScreenDynamicContent(context)
            Country.KE -> KeReferralScreenDynamicContent(context)
            else -> NonMxReferralScreenDynamicContent(context)
        }
    )
}

/**
 * Only the description header is set here.
 */
private fun createReferralScreenStaticContent(): ReferralScreenExternalContent.StaticContent {
    return ReferralScreenExternalContent.StaticContent(
        descriptionHeader = ReferralCopy.descriptionHeader
    )
}
