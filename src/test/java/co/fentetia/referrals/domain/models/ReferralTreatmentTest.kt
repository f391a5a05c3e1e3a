package co.fentetia.referrals.domain.models

import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Which referral programme the invite screen shows, from the referral info that the server sends. */
@RunWith(RobolectricTestRunner::class)
class ReferralTreatmentTest {

    private fun pesos(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_PH)

    private fun info(
        forLead: Money? = null,
        tiers: List<TieredTimingRuleDomain>? = null,
        loanLimitIncrease: Money? = null,
    ) = ReferralInfo(
        referralLink = URL("https://example.invalid/r/ABC"),
        referralCode = "ABC",
        rewardAmount = pesos(100.0),
        rewardAmountForLead = forLead,
        rewardAmountRedeemed = null,
        rewardAmountRemaining = null,
        rewardEarned = pesos(0.0),
        referredUsersCount = 0,
        footerText = null,
        landingPageUrl = null,
        tieredTimingRuleDomains = tiers,
        promoterIncentiveLoanLimitIncrease = loanLimitIncrease,
    )

    private val tier = TieredTimingRuleDomain(pesos(50.0), ReferralInfo.TieredTimingTrigger.SIGN_UP)

    @Test
    fun `a reward for the invited friend makes it two-way, and tiers on top make it tiered`() {
        assertEquals(ReferralTreatments.ONE_WAY_REFERRALS, info().getReferralTreatment())
        assertEquals(ReferralTreatments.ONE_WAY_REFERRALS, info(forLead = pesos(0.0)).getReferralTreatment())
        assertEquals(ReferralTreatments.TWO_WAY_REFERRALS, info(forLead = pesos(50.0)).getReferralTreatment())
        assertEquals(
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            info(forLead = pesos(50.0), tiers = listOf(tier)).getReferralTreatment(),
        )
    }

    @Test
    fun `tiers without a reward for the friend stay one-way, and a loan limit increase beats all`() {
        assertEquals(ReferralTreatments.ONE_WAY_REFERRALS, info(tiers = listOf(tier)).getReferralTreatment())
        assertEquals(
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            info(forLead = pesos(50.0), tiers = listOf(tier), loanLimitIncrease = pesos(500.0)).getReferralTreatment(),
        )
    }
}
