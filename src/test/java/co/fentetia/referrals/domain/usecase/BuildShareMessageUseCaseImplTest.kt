package co.fentetia.referrals.domain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.referrals.presentation.ShareMessageBuilderImpl
import co.fentetia.atlas.referrals.presentation.TwoWayReferralShareMessageBuilderImpl
import co.fentetia.atlas.referrals.presentation.config.ShareMessageType
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.referrals.domain.models.ReferralInfo
import java.net.URL
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invite text that a user shares: the market's template, or the two-way one with the friend's reward. */
@RunWith(RobolectricTestRunner::class)
class BuildShareMessageUseCaseImplTest {

    private val resources = ApplicationProvider.getApplicationContext<Application>().resources
    private val link = URL("https://example.invalid/r/ABC")

    private fun pesos(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_PH)

    private fun info(forLead: Money?) = ReferralInfo(
        referralLink = link,
        referralCode = "ABC",
        rewardAmount = pesos(100.0),
        rewardAmountForLead = forLead,
        rewardAmountRedeemed = null,
        rewardAmountRemaining = null,
        rewardEarned = pesos(0.0),
        referredUsersCount = 0,
        footerText = null,
        landingPageUrl = null,
    )

    private fun useCase(type: ShareMessageType) = BuildShareMessageUseCaseImpl(
        ShareMessageBuilderImpl(resources, type),
        TwoWayReferralShareMessageBuilderImpl(resources),
    )

    @Test
    fun `a one-way invite uses the market's template with the link`() {
        assertEquals(
            resources.getString(R.string.referral_invite_text_with_out_code, link.toExternalForm()),
            useCase(ShareMessageType.Default).buildShareMessage(info(forLead = null)),
        )
        assertEquals(
            resources.getString(R.string.referral_invite_text_with_out_code_ph, link.toExternalForm()),
            useCase(ShareMessageType.FilipinoMessage).buildShareMessage(info(forLead = pesos(0.0))),
        )
    }

    @Test
    fun `a two-way invite names the friend's reward whatever the market's template`() {
        val message = useCase(ShareMessageType.FilipinoMessage).buildShareMessage(info(forLead = pesos(50.0)))

        val reward = MoneyAmountFormatter.format(pesos(50.0), MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        assertTrue(reward, reward.contains("50"))
        assertEquals(
            resources.getString(R.string.referral_two_way_invite_text, reward, link.toExternalForm()),
            message,
        )
    }
}
