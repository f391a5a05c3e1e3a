package co.fentetia.atlas.referrals.config

import co.fentetia.atlas.referrals.presentation.config.ReferralUiStateMapperType
import co.fentetia.referrals.presentation.models.SharingApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each country's referral preset: which screen, sharing app and campaign it shows, and whether referrals are on. */
@RunWith(RobolectricTestRunner::class)
class ReferralConfigTest {

    private val variants = listOf(
        ReferralConfig.variantA, ReferralConfig.variantB, ReferralConfig.variantC, ReferralConfig.variantD,
        ReferralConfig.variantE, ReferralConfig.variantF, ReferralConfig.variantG, ReferralConfig.variantH,
    )

    @Test
    fun `each variant carries its own country's screen, and only Kenya, Mexico and the Philippines have referrals on`() {
        assertEquals(
            listOf(
                ReferralUiStateMapperType.DO, ReferralUiStateMapperType.GT, ReferralUiStateMapperType.IN,
                ReferralUiStateMapperType.KE, ReferralUiStateMapperType.MX, ReferralUiStateMapperType.PA,
                ReferralUiStateMapperType.PH, ReferralUiStateMapperType.VN,
            ),
            variants.map { it.presentationConfig.uiStateMapperType },
        )
        assertEquals(
            listOf(false, false, false, true, true, false, true, false),
            variants.map { it.domainConfig.isReferralEnabled },
        )
    }

    @Test
    fun `Mexico shares on WhatsApp with its campaign screen, the Philippines shows its own, Kenya shares by SMS`() {
        val mexico = ReferralConfig.variantE.presentationConfig
        val philippines = ReferralConfig.variantG.presentationConfig
        assertEquals(SharingApp.WHATS_APP, mexico.primarySharingApp)
        assertEquals(true to false, mexico.referralCampaignScreenConfig.let { it.showForMX to it.showForPH })
        assertEquals(false to true, philippines.referralCampaignScreenConfig.let { it.showForMX to it.showForPH })
        assertEquals(SharingApp.SMS, ReferralConfig.variantD.presentationConfig.primarySharingApp)
        variants.filter { it !== ReferralConfig.variantE && it !== ReferralConfig.variantG }.forEach {
            assertEquals(false to false, it.presentationConfig.referralCampaignScreenConfig.let { c -> c.showForMX to c.showForPH })
        }
    }
}
