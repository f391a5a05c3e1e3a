/*
 * Assembles the referral screen content for the build's country. Every country shares the same
 * static text resource, while the dynamic content comes from the PH, KE or MX class, each built
 * with the given context.
 */
package co.fentetia.legacy.invitefriends.presentation.models

import android.content.Context
import co.fentetia.legacy.app.R
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.utilities.TalaBuildConfig.Country
import co.fentetia.referrals.presentation.models.ReferralScreenExternalContent

private fun createReferralScreenStaticContent(): ReferralScreenExternalContent.StaticContent {
    return ReferralScreenExternalContent.StaticContent(R.string.referral_screen_static_text)
}

fun createReferralScreenExternalContent(context: Context): ReferralScreenExternalContent {
    val staticContent = createReferralScreenStaticContent()

    // This when is an expression with no else branch, so it must cover every Country value; adding
    // a country will not compile until it gets a branch here.
    return when (TalaBuildConfig.getCountry()) {
        Country.PH -> {
            ReferralScreenExternalContent(
                staticContent,
                PhReferralScreenDynamicContent(context)
            )
        }

        Country.KE -> {
            ReferralScreenExternalContent(
                staticContent,
                KeReferralScreenDynamicContent(context)
            )
        }

        Country.MX -> {
            ReferralScreenExternalContent(
                staticContent,
                MxReferralScreenDynamicContent(context)
            )
        }
    }
}
