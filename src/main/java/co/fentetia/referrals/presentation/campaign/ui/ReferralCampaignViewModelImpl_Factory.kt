/*
 * Builds ReferralCampaignViewModelImpl from injected factories and providers. The constructor
 * stores each dependency source as an i_2<*> property, except the visibility tracker, which keeps
 * its concrete factory type, and analytics, which is not passed in at all. Each get() call asks
 * every source again and constructs a new view model, casting each result to the type the
 * constructor needs.
 */
package co.fentetia.referrals.presentation.campaign.ui

import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralCampaignScreenConfigFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.common.utils.presentation.ClipboardImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCase
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCaseImpl_Factory
import co.fentetia.referrals.presentation.campaign.analytics.ReferralCampaignAnalytics
import co.fentetia.referrals.presentation.campaign.analytics.ReferralCampaignAnalytics_Factory
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTracker
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl_Factory
import co.fentetia.referrals.presentation.models.ReferralCampaignScreenConfig
import co.fentetia.referrals.presentation.models.ReferralScreenConfig
import co.fentetia.referrals.presentation.utils.ShareTala
import co.fentetia.referrals.presentation.utils.ShareTala_Factory
import ns.c_2
import ns.d_2
import ns.i_2

public class ReferralCampaignViewModelImpl_Factory(
  clipboardFactory: ClipboardImpl_Factory,
  referralNavigatorProvider: i_2<*>,
  referralScreenConfigFactory: ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory,
  homeNavigatorFactory: HomeNavigatorImpl_Factory,
  campaignScreenConfigFactory: ReferralsExternalDependenciesModule_Companion_ProvideReferralCampaignScreenConfigFactory,
  buildShareMessageUseCaseFactory: BuildShareMessageUseCaseImpl_Factory,
  shareTalaFactory: ShareTala_Factory,
  public val visibilityTrackerProvider: ReferralCampaignVisibilityTrackerImpl_Factory,
) : d_2<ReferralCampaignViewModelImpl> {
  /**
   * The factory types are assigned directly to i_2<*> properties, so each must already be a
   * subtype of i_2.
   */
  public val clipboardProvider: i_2<*> = clipboardFactory
  public val referralNavigatorProvider: i_2<*> = referralNavigatorProvider
  public val referralScreenConfigProvider: i_2<*> = referralScreenConfigFactory
  public val homeNavigatorProvider: i_2<*> = homeNavigatorFactory
  public val campaignScreenConfigProvider: i_2<*> = campaignScreenConfigFactory
  public val buildShareMessageUseCaseProvider: i_2<*> = buildShareMessageUseCaseFactory
  public val shareTalaProvider: i_2<*> = shareTalaFactory

  /**
   * Arguments follow the order of the view model constructor; a source that returns another type
   * fails its cast with a ClassCastException before the view model is built.
   */
  public override fun `get`(): ReferralCampaignViewModelImpl {
    // The clipboard is not resolved here: the result of c_2.a is passed on, and the view model
    // calls get() on it only in onCopyClicked. That cast is unchecked, hence the suppression.
    @Suppress("UNCHECKED_CAST")
    val clipboard = c_2.a(clipboardProvider) as ms.a_2<Clipboard>
    // Unlike most other sources, the referral navigator comes in as a bare i_2<*>, and the view
    // model later casts it to ReferralScreenLauncher.
    val referralNavigator = referralNavigatorProvider.get() as ReferralNavigator
    // Analytics always comes from the ReferralCampaignAnalytics_Factory object, so a
    // factory instance cannot supply its own.
    val analytics = ReferralCampaignAnalytics_Factory.get() as ReferralCampaignAnalytics
    val referralScreenConfig = referralScreenConfigProvider.get() as ReferralScreenConfig
    val homeNavigator = homeNavigatorProvider.get() as HomeNavigator
    val campaignScreenConfig = campaignScreenConfigProvider.get() as ReferralCampaignScreenConfig
    val buildShareMessageUseCase = buildShareMessageUseCaseProvider.get() as BuildShareMessageUseCase
    val shareTala = shareTalaProvider.get() as ShareTala
    // The view model later casts this tracker to ReferralCampaignVisibilityTrackerImpl, so the
    // provider must yield that class.
    val visibilityTracker = visibilityTrackerProvider.get() as ReferralCampaignVisibilityTracker
    return ReferralCampaignViewModelImpl(clipboard, referralNavigator, analytics, referralScreenConfig,
        homeNavigator, campaignScreenConfig, buildShareMessageUseCase, shareTala, visibilityTracker)
  }

  public companion object
}
