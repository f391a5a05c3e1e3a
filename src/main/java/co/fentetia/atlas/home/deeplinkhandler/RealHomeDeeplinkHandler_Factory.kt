/*
 * Builds RealHomeDeeplinkHandler from ten dependency sources: nine concrete implementation
 * factories and one plain Provider of ReceiveNavigation. Each get call asks every source for a
 * value, casts it to the interface the handler's constructor expects and passes it positionally.
 */
package co.fentetia.atlas.home.deeplinkhandler

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCase
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCaseImpl_Factory
import co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.userprofile.domain.ProfileUpdateUseCase
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.preferences.SecuritySettings
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.data.repositories.PtpRepo
import co.fentetia.referrals.domain.ReferralsInteractor
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTracker
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Every field except receiveNavigationProvider is a concrete implementation factory. The handler
 * built here therefore always gets those implementations, whatever else the graph binds for the
 * same interfaces.
 */
class RealHomeDeeplinkHandler_Factory(
    private val receiveNavigationProvider: Provider<ReceiveNavigation>,
    private val ptpRepoProvider: PtpNetworkDataSource_Factory,
    private val profileUpdateUseCaseProvider: ProfileUpdateUseCaseImpl_Factory,
    private val referralCampaignVisibilityTrackerProvider: ReferralCampaignVisibilityTrackerImpl_Factory,
    private val referralsInteractorProvider: ReferralsInteractor_Factory,
    private val checkDeviceBiometricStatusUseCaseProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory,
    private val isInformationArchitectureEnabledUseCaseProvider: IsInformationArchitectureEnabledUseCaseImpl_Factory,
    private val lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory,
    private val securitySettingsProvider: SecuritySettingsImpl_Factory,
    private val identifyDisbursementStatusUseCaseFactory: IdentifyDisbursementStatusUseCaseImpl_Factory,
) : Factory<RealHomeDeeplinkHandler> {
    /**
     * Arguments are positional, so their order must follow RealHomeDeeplinkHandler's constructor.
     * Only the ReceiveNavigation value needs no cast, because its Provider is already typed. Each
     * as-cast throws ClassCastException if a factory returns a value that does not implement the
     * named interface, for example if PtpNetworkDataSource_Factory yields something other than a
     * PtpRepo.
     */
    override fun get(): RealHomeDeeplinkHandler =
        RealHomeDeeplinkHandler(
            receiveNavigationProvider.get(),
            ptpRepoProvider.get() as PtpRepo,
            profileUpdateUseCaseProvider.get() as ProfileUpdateUseCase,
            referralCampaignVisibilityTrackerProvider.get() as ReferralCampaignVisibilityTracker,
            referralsInteractorProvider.get() as ReferralsInteractor,
            checkDeviceBiometricStatusUseCaseProvider.get() as CheckDeviceBiometricStatusUseCase,
            isInformationArchitectureEnabledUseCaseProvider.get() as IsInformationArchitectureEnabledUseCase,
            lpsGetAccountUseCaseProvider.get() as LpsGetAccountUseCase,
            securitySettingsProvider.get() as SecuritySettings,
            identifyDisbursementStatusUseCaseFactory.get() as IdentifyDisbursementStatusUseCase,
        )
}
