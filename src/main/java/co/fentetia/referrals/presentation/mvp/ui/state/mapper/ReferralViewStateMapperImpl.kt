/*
 * Turns loaded ReferralInfo into the single ReferralViewState the referral screen renders.
 * mapToViewState first derives the referral treatment and an experiment state. Along the way it
 * may write a persisted flag to shared preferences and, when a hide-referral experiment is
 * configured, sends an analytics event. It then hands each screen section to its injected mapper,
 * passing the treatment and, for some sections, the experiment state. The preference flag links
 * separate calls: once set to true it is never cleared here, so later calls keep seeing the
 * hide-stats state.
 */
package co.fentetia.referrals.presentation.mvp.ui.state.mapper

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.getReferralTreatment
import co.fentetia.referrals.presentation.analytics.ReferralAnalytics
import co.fentetia.referrals.presentation.mappers.ReferralExperimentStatusMapper
import co.fentetia.referrals.presentation.models.HowItWorksLinkTextMapper
import co.fentetia.referrals.presentation.models.MainAppBarMapper
import co.fentetia.referrals.presentation.models.OneWayLayoutMapper
import co.fentetia.referrals.presentation.models.PromoterIncentiveLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralInfoLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralScreenCommonMapper
import co.fentetia.referrals.presentation.models.ReferralScreenConfig
import co.fentetia.referrals.presentation.models.ShareMainOptionButtonVisibilityMapper
import co.fentetia.referrals.presentation.models.SharingApp
import co.fentetia.referrals.presentation.mvp.MainAppBarViewState
import co.fentetia.referrals.presentation.mvp.OneWayLayoutViewState
import co.fentetia.referrals.presentation.mvp.PromoterIncentiveLayoutViewState
import co.fentetia.referrals.presentation.mvp.ReferralFooterViewState
import co.fentetia.referrals.presentation.mvp.ReferralInfoLayoutViewState
import co.fentetia.referrals.presentation.mvp.ReferralViewModel.ExperimentState
import co.fentetia.referrals.presentation.mvp.ReferralViewState
import co.fentetia.referrals.presentation.utils.ReferralExperimentStatusStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import co.fentetia.kotlinextensions.putBooleanPreference

/**
 * Anvil contributes this class as the ReferralViewStateMapper binding in the activity-scoped
 * graph, so code there that injects the interface receives this implementation.
 */
@ContributesBinding(ActivityScope::class)
class ReferralViewStateMapperImpl @Inject constructor(
    private val analytics: ReferralAnalytics,
    private val screenCommonMapper: ReferralScreenCommonMapper,
    private val screenConfig: ReferralScreenConfig,
    private val experimentStatusStorage: ReferralExperimentStatusStorage,
    experimentStatusMapper: ReferralExperimentStatusMapper,
    private val howItWorksLinkTextMapper: HowItWorksLinkTextMapper,
    private val shareMainOptionButtonVisibilityMapper: ShareMainOptionButtonVisibilityMapper,
    private val mainAppBarMapper: MainAppBarMapper,
    private val oneWayLayoutMapper: OneWayLayoutMapper,
    private val referralInfoLayoutMapper: ReferralInfoLayoutMapper,
    private val promoterIncentiveLayoutMapper: PromoterIncentiveLayoutMapper,
) : ReferralViewStateMapper {

    /**
     * Steps run in a fixed order: flag write, then analytics, then experimentState, then the
     * section states. The flag written here does not change this call's experimentState, because a
     * qualifying user already takes the hide-stats branch. It only affects later calls, which read
     * the stored flag.
     */
    override fun mapToViewState(
        referralInfo: ReferralInfo,
        onHowItWorksClick: () -> Unit,
    ): ReferralViewState {
        // Computed once and passed to most section mappers below, so all of them agree on the same
        // treatment.
        val referralTreatment = referralInfo.getReferralTreatment()
        val sharedPreferences = experimentStatusStorage.preferences

        // True only when the experiment is active and the user has no referrals yet. For example,
        // an active experiment with 3 referred users gives false.
        val shouldHideStatsFromNewUsers = screenConfig.isReferralExperimentActive && referralInfo.referredUsersCount == 0
        if (shouldHideStatsFromNewUsers) {
            // Stored under "referrals_experiment_enabled". Nothing in this class writes false, so
            // the flag stays set after the referral count later rises above zero.
            sharedPreferences.putBooleanPreference("referrals_experiment_enabled", true)
        }

        // Runs only when a hide-referral experiment is configured. The event then depends on
        // whether the experiment is active: an active experiment reads its treatment value, and an
        // inactive one reads its control value.
        screenConfig.hideReferralExperiment?.also {
            val (eventName, eventProperty) = if (screenConfig.isReferralExperimentActive) {
                // A missing treatment becomes an empty string, which fails the "ON" check and so
                // yields the off event.
                val variant = screenConfig.hideReferralExperiment?.let {
                    it.treatment ?: ""
                } ?: ""
                // Only the exact string "ON" selects referral_count_on, and any other value,
                // including empty, selects referral_count_off. The event property is the
                // experiment name, or empty if it is null.
                when {
                    variant == "ON" -> "referral_count_on" to screenConfig.hideReferralExperiment?.experimentName.orEmpty()
                    else -> "referral_count_off" to screenConfig.hideReferralExperiment?.experimentName.orEmpty()
                }
            } else {
                // When the experiment is inactive, the control value decides the event, and the
                // same rule turns a null control value into the off event.
                val variant = screenConfig.hideReferralExperiment?.let {
                    it.controlValue ?: ""
                } ?: ""
                when {
                    variant == "ON" -> "referral_count_on" to screenConfig.hideReferralExperiment?.experimentName.orEmpty()
                    else -> "referral_count_off" to screenConfig.hideReferralExperiment?.experimentName.orEmpty()
                }
            }
            // Sent on every mapToViewState call while an experiment is configured, so mapping the
            // same info twice sends the event twice.
            analytics.trackHideReferralExperiment(eventName, eventProperty)
        }

        // Example: an active experiment with 0 referrals gives hide-stats and stores the flag. A
        // later call with 2 referrals reads the stored true and still gives hide-stats. A user who
        // never qualified, whose flag was never set, gets the non-experiment views.
        val experimentState = when {
            // This code helps us to retain information about whether or not the user has made
            // referrals before hide the experiment
            !shouldHideStatsFromNewUsers && !sharedPreferences.getBoolean("referrals_experiment_enabled", false) ->
                ExperimentState.ENABLE_NON_EXPERIMENT_VIEWS
            else ->
                ExperimentState.ENABLE_EXPERIMENT_HIDE_STATS
        }

        // Reused for both the list content and referralStepsRecyclerVisibility, so an empty list also
        // disables the list view.
        val steps = screenCommonMapper.getReferralSteps(referralInfo)
        // Visibilities depend only on the treatment, while the heading text comes from the full
        // info. The promo code text is the raw referral code, the same value later passed as
        // referralCodeText.
        val mainAppBarViewState = MainAppBarViewState(
            toolbarTitle = mainAppBarMapper.getToolbarTitle(referralTreatment),
            headingTextViewVisibility = mainAppBarMapper.getHeadingTextViewVisibility(referralTreatment),
            headingTextViewText = mainAppBarMapper.getHeadingTextViewText(referralInfo),
            promoCodeLayoutVisibility = mainAppBarMapper.getPromoCodeLayoutVisibility(referralTreatment),
            promoCodeTextViewText = referralInfo.referralCode,
        )
        // Always built. Whether the layout shows is decided separately by oneWayLayoutVisibility
        // in the returned state.
        val oneWayLayoutViewState = OneWayLayoutViewState(
            step2DescriptionTextViewText = oneWayLayoutMapper.getStep2DescriptionTextViewText(referralInfo),
            step2RewardIncreaseTextViewText = oneWayLayoutMapper.getStep2RewardIncreaseTextViewText(referralInfo)
        )
        // Null whenever the promoter-incentive layout is hidden, so consumers must handle a null
        // state. The same visibility call is made again for promoterIncentiveLayoutVisibility, and
        // both results match as long as that mapper answers the same way for the same treatment.
        val promoterIncentiveLayoutViewState =
            if (promoterIncentiveLayoutMapper.getPromoterIncentiveLayoutVisibility(referralInfo.getReferralTreatment())) {
                // The step-4 description receives a lambda that forwards to onHowItWorksClick, so
                // taps on links in that text call back to whoever invoked mapToViewState.
                PromoterIncentiveLayoutViewState(
                    step2ShareIconImageViewImage = promoterIncentiveLayoutMapper.getPITStep2ShareIconImageViewImage(),
                    step2ShareIconImageViewVisibility = promoterIncentiveLayoutMapper.getPITStep2ShareIconImageViewVisibility(),
                    step3LayoutVisibility = promoterIncentiveLayoutMapper.getPITStep3LayoutVisibility(),
                    step3DescriptionTextViewText = promoterIncentiveLayoutMapper.getPITStep3DescriptionTextViewText(referralInfo),
                    stepFourTextViewText = promoterIncentiveLayoutMapper.getPITStepFourTextViewText(),
                    step4DescriptionTextViewText = promoterIncentiveLayoutMapper.getPITStep4DescriptionTextViewText(referralInfo) { onHowItWorksClick() },
                    step4DescriptionTextViewHasLinks = promoterIncentiveLayoutMapper.hasPITStep4DescriptionTextViewLinks(),
                    step4LoanIncreaseTextViewText = promoterIncentiveLayoutMapper.getPITStep4LoanIncreaseTextViewText(referralInfo),
                )
            } else null

        // Null stays null here. A null or blank result hides the matching row below. earnedReward,
        // by contrast, is always formatted and shown.
        val amountUsed = referralInfo.rewardAmountRedeemed?.let {
            // All three reward amounts use the same WITHOUT_DECIMALS pattern, so used, remaining
            // and earned amounts render in one consistent style.
            MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        }
        // Same rule as amountUsed: a null remaining amount leaves currentBalance null and its
        // container hidden.
        val amountRemaining = referralInfo.rewardAmountRemaining?.let {
            MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        }

        // An active WhatsApp experiment overrides the configured primary sharing app. Footer notes
        // show only when footerText has non-blank content. acceptedInvitationCount is the raw count, with no
        // formatting.
        return ReferralViewState(
            mainAppBarViewState = mainAppBarViewState,
            oneWayLayoutVisibility = screenCommonMapper.getOneWayLayoutVisibility(referralTreatment),
            oneWayLayoutViewState = oneWayLayoutViewState,
            promoterIncentiveLayoutVisibility = promoterIncentiveLayoutMapper.getPromoterIncentiveLayoutVisibility(
                referralTreatment
            ),
            promoterIncentiveLayoutViewState = promoterIncentiveLayoutViewState,

            shareTalaTitleVisibility = screenCommonMapper.getShareTalaTitleVisibility(referralTreatment),
            shareTalaTitle = screenCommonMapper.getShareTalaTitle(referralInfo),
            shareTalaTextVisibility = screenCommonMapper.getShareTalaTextVisibility(referralTreatment),
            shareTalaText = screenCommonMapper.getShareTalaText(referralInfo),
            shareTalaPictureVisibility = screenCommonMapper.getShareTalaPictureVisibility(referralTreatment),
            shareTalaPicture = screenCommonMapper.getShareTalaPicture(referralTreatment),
            referralHowItWorksLinkVisibility = screenCommonMapper.getReferralHowItWorksLinkVisibility(referralTreatment, experimentState),
            referralHowItWorksLinkText = howItWorksLinkTextMapper.getReferralHowItWorksLinkText(referralTreatment),
            referralSteps = steps,
            referralStepsRecyclerVisibility = steps.isNotEmpty(),

            inviteCodeContainerVisibility = screenCommonMapper.getInviteCodeContainerVisibility(referralTreatment),

            primarySharingApp = if (referralInfo.isWhatsappExperimentActive)
                SharingApp.WHATS_APP
            else screenConfig.primarySharingApp,

            redesignedButtonLayoutVisibility = screenCommonMapper.getRedesignedButtonLayoutVisibility(referralTreatment),
            redesignedButtonLayoutInviteMoreWaysButtonVisibility = screenCommonMapper.getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState),
            shareMainOptionButtonVisibility = shareMainOptionButtonVisibilityMapper.getShareMainOptionButtonVisibility(referralTreatment),
            increaseShareMoreOptionsTextSize = screenCommonMapper.shouldIncreaseShareMoreOptionsTextSize(referralTreatment),
            shareMoreOptionsVisibility = screenCommonMapper.getShareMoreOptionsVisibility(
                referralTreatment = referralTreatment,
                experimentState = experimentState
            ),
            experimentContentViewVisibility = screenCommonMapper.getExperimentContentViewVisibility(experimentState),

            referralCodeText = referralInfo.referralCode,

            referralRewardViewVisibility = screenCommonMapper.getReferralRewardViewVisibility(
                referralTreatment = referralTreatment,
                experimentState = experimentState
            ),
            rewardInfoLayoutViewState = ReferralInfoLayoutViewState(
                rewardsImage = referralInfoLayoutMapper.getRewardsImage(referralTreatment),
                earnedReward = MoneyAmountFormatter.format(referralInfo.rewardEarned, MoneyAmountFormatPattern.WITHOUT_DECIMALS),
                acceptedInvitationCount = referralInfo.referredUsersCount.toString(),
                amountUsedContainerVisibility = !amountUsed.isNullOrBlank(),
                amountUsed = amountUsed,
                currentBalanceContainerVisibility = !amountRemaining.isNullOrBlank(),
                currentBalance = amountRemaining
            ),

            secureDescriptionText = screenCommonMapper.getSecureDescriptionText(referralTreatment),
            footerViewState = ReferralFooterViewState(
                referralFooterContainerVisibility = !(referralInfo.footerText.isNullOrBlank()),
                referralFooterText = referralInfo.footerText
            ),
            stickyLayoutVisibility = screenCommonMapper.getStickyLayoutVisibility(),
        )
    }

}
