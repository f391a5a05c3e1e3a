package co.fentetia.referrals.presentation.campaign.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.referrals.presentation.ShareMessageBuilderImpl
import co.fentetia.atlas.referrals.presentation.TwoWayReferralShareMessageBuilderImpl
import co.fentetia.atlas.referrals.presentation.config.ShareMessageType
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.common.utils.presentation.ClipboardImpl
import co.fentetia.referrals.ReferralScreenLauncher
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralInfo.PromotionIncentiveSegment
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCaseImpl
import co.fentetia.referrals.presentation.campaign.SpringCategory
import co.fentetia.referrals.presentation.campaign.analytics.ReferralCampaignAnalytics_Factory
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl
import co.fentetia.referrals.presentation.campaign.ui.animation.animateAlphaOut
import co.fentetia.referrals.presentation.campaign.ui.animation.animateScale
import co.fentetia.referrals.presentation.campaign.ui.animation.animateTranslation
import co.fentetia.referrals.presentation.models.ReferralCampaignScreenConfig
import co.fentetia.referrals.presentation.models.ReferralScreenConfig
import co.fentetia.referrals.presentation.models.SharingApp
import co.fentetia.referrals.presentation.utils.ShareTala
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The referral campaign sheet's view model and the springs its animations run on. */
@RunWith(RobolectricTestRunner::class)
class ReferralCampaignSheetTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val preferences = SecurePreferences(activity.also { Salt.salt = "device-id-1" })
    private val increase = Money.fromMajorUnit(2000.0, CURRENCY_PH)
    private val reward = Money.fromMajorUnit(150.0, CURRENCY_PH)

    private fun info(segment: PromotionIncentiveSegment, rewardForLead: Money? = reward) = ReferralInfo(
        referralLink = URL("https://example.test/r/ANA12"), referralCode = "ANA12", rewardAmount = reward,
        rewardAmountForLead = rewardForLead, rewardAmountRedeemed = null, rewardAmountRemaining = null,
        rewardEarned = reward, referredUsersCount = 0, footerText = "Terms apply", landingPageUrl = null,
        promoterIncentiveLoanLimitIncrease = increase, promoterIncentiveSegmentIdentifier = segment,
    )

    private fun viewModel(config: ReferralCampaignScreenConfig) = ReferralCampaignViewModelImpl(
        dagger.Lazy<Clipboard> { ClipboardImpl(activity) },
        ReferralScreenLauncher(activity),
        ReferralCampaignAnalytics_Factory.get(),
        ReferralScreenConfig(URL("https://example.test/how"), SharingApp.WHATS_APP, false, null),
        HomeNavigatorImpl(activity),
        config,
        BuildShareMessageUseCaseImpl(
            ShareMessageBuilderImpl(activity.resources, ShareMessageType.Default),
            TwoWayReferralShareMessageBuilderImpl(activity.resources),
        ),
        ShareTala(activity),
        ReferralCampaignVisibilityTrackerImpl(preferences),
    )

    @Test
    fun `the market and segment pick the sheet's state, and each load counts as a display`() {
        val mx = viewModel(ReferralCampaignScreenConfig(showForMX = true, showForPH = true))
        repeat(3) { mx.onReferralInfoLoaded(info(PromotionIncentiveSegment.UNAVAILABLE)) }
        assertEquals(ReferralCampaignUiState.MX(increase), mx.uiState.value)
        assertFalse(mx.shouldShowCampaign())
        mx.onReferralInfoLoaded(info(PromotionIncentiveSegment.UNAVAILABLE))
        assertTrue(mx.shouldShowCampaign())

        val ph = viewModel(ReferralCampaignScreenConfig(showForPH = true))
        ph.onReferralInfoLoaded(info(PromotionIncentiveSegment.SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN))
        assertEquals(ReferralCampaignUiState.PhWithSegmentC(increase, reward, "Terms apply"), ph.uiState.value)
        ph.onReferralInfoLoaded(info(PromotionIncentiveSegment.UNAVAILABLE))
        assertEquals(ReferralCampaignUiState.PhWithSegmentB(increase, reward, "Terms apply", "ANA12"), ph.uiState.value)
        // PH needs the lead's reward too.
        ph.onReferralInfoLoaded(info(PromotionIncentiveSegment.UNAVAILABLE, rewardForLead = null))
        assertEquals(ReferralCampaignUiState.Unavailable, ph.uiState.value)
    }

    @Test
    fun `do not show again stores the opt-out, closes the sheet and goes home`() {
        val mx = viewModel(ReferralCampaignScreenConfig(showForMX = true))
        mx.onReferralInfoLoaded(info(PromotionIncentiveSegment.UNAVAILABLE))
        var closed = 0
        mx.closeEvent.observeForever { closed++ }

        mx.onDoNotShowClicked()

        assertTrue(preferences.getBoolean("co.fentetia.referrals.presentation.campaign.KEY_REFERRAL_CAMPAIGN_DO_NOT_SHOW_AGAIN", false))
        assertEquals(1, closed)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun `springs settle the view on their targets and then run the end action`() {
        val view = View(activity)
        view.scaleX = 1.4f
        var ended = 0
        val fade = view.animateAlphaOut { ended++ }
        view.animateTranslation(0f, startValue = 120f, category = SpringCategory.LOW)
        view.animateScale(1f, null, SpringCategory.LOW)
        assertTrue(fade.isRunning)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertFalse(fade.isRunning)
        assertEquals(1, ended)
        assertEquals(0f, view.alpha, 0f)
        assertEquals(0f, view.translationX, 0f)
        assertEquals(1f, view.scaleX, 0f)
    }
}
