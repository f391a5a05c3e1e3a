/*
 * Builds UserProfileTabViewModelImpl from providers supplied at construction, passing each
 * dependency to the view model's constructor by name. Most arguments come from calling get on a
 * stored provider, but two are created in place: the credit status navigator is a new
 * CreditStatusNavigatorStub, and analytics comes from
 * UserProfileAmplitudeAnalyticsImpl_Factory.INSTANCE. The companion create accepts concrete
 * factory types for several dependencies and forwards every argument unchanged to the constructor.
 */
package co.fentetia.atlas.userprofile.presentation

import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl_Factory
import co.fentetia.atlas.auth.configproviders.IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForAuthenticatedUserFactory
import co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl_Factory
import co.fentetia.atlas.home.profiletab.presentation.analytics.UserProfileAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.stubs.status.CreditStatusNavigatorStub
import co.fentetia.atlas.stubs.status.CreditStatusNavigatorStub_Factory
import co.fentetia.atlas.userprofile.domain.GetUserProfileTabDataUseCase
import co.fentetia.atlas.userprofile.domain.GetUserProfileTabDataUseCaseImpl_Factory
import co.fentetia.atlas.userprofile.domain.ProfileUpdateUseCase
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.navigation.presentation.PhoneNumberUpdateNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.work.SafeWorkManagerHolder

import ss.d_2
import ss.i_2

/**
 * Every stored provider is typed with out, so a provider of any subtype of the listed dependency
 * can be passed in.
 */
class UserProfileTabViewModelImpl_Factory(
    private val helpCenterNavigator: i_2<out HelpCenterNavigator>,
    private val getTabDataUseCase: i_2<out GetUserProfileTabDataUseCase>,
    creditStatusNavigator: CreditStatusNavigatorStub_Factory,
    private val referralNavigator: i_2<out ReferralNavigator>,
    private val actionableErrorNavigator: i_2<out ActionableErrorNavigator>,
    private val workManagerHolder: i_2<out SafeWorkManagerHolder>,
    private val profileUpdateUseCase: i_2<out ProfileUpdateUseCase>,
    private val phoneNumberUpdateStorage: i_2<out PhoneNumberUpdateStorage>,
    private val braze: i_2<out PhoneNumberUpdateAnalytics>,
    private val phoneNumberUpdateNavigator: i_2<out PhoneNumberUpdateNavigator>,
    private val isPhoneNumberUpdateEnabledForAuthenticatedUser: i_2<out Boolean>
) : d_2<UserProfileTabViewModelImpl> {
    /**
     * Each call builds a new view model and calls get once on every stored provider.
     */
    override fun get() = UserProfileTabViewModelImpl(
        helpCenterNavigator = helpCenterNavigator.get(),
        getTabDataUseCase = getTabDataUseCase.get(),
        creditStatusNavigator = CreditStatusNavigatorStub(),
        referralNavigator = referralNavigator.get(),
        analytics = UserProfileAmplitudeAnalyticsImpl_Factory.INSTANCE.get(),
        actionableErrorNavigator = actionableErrorNavigator.get(),
        workManagerHolder = workManagerHolder.get(),
        profileUpdateUseCase = profileUpdateUseCase.get(),
        phoneNumberUpdateStorage = phoneNumberUpdateStorage.get(),
        phoneNumberUpdateAnalytics = braze.get(),
        phoneNumberUpdateNavigator = phoneNumberUpdateNavigator.get(),
        isPhoneNumberUpdateEnabled = isPhoneNumberUpdateEnabledForAuthenticatedUser.get()
    )

    companion object {
        // Several parameters are narrowed to concrete factory classes; because they are passed on
        // where i_2 providers are expected, each of those classes must be a subtype of i_2 for its
        // dependency.
        fun create(
            helpCenterNavigator: i_2<out HelpCenterNavigator>,
            getTabDataUseCase: GetUserProfileTabDataUseCaseImpl_Factory,
            creditStatusNavigator: CreditStatusNavigatorStub_Factory,
            referralNavigator: i_2<out ReferralNavigator>,
            actionableErrorNavigator: i_2<out ActionableErrorNavigator>,
            workManagerHolder: i_2<out SafeWorkManagerHolder>,
            profileUpdateUseCase: ProfileUpdateUseCaseImpl_Factory,
            phoneNumberUpdateStorage: PhoneNumberUpdateStorageImpl_Factory,
            braze: PhoneNumberUpdateAnalytics_Factory,
            phoneNumberUpdateNavigator: PhoneNumberUpdateNavigatorImpl_Factory,
            isPhoneNumberUpdateEnabledForAuthenticatedUser: IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForAuthenticatedUserFactory
        ) = UserProfileTabViewModelImpl_Factory(
            helpCenterNavigator = helpCenterNavigator,
            getTabDataUseCase = getTabDataUseCase,
            creditStatusNavigator = creditStatusNavigator,
            referralNavigator = referralNavigator,
            actionableErrorNavigator = actionableErrorNavigator,
            workManagerHolder = workManagerHolder,
            profileUpdateUseCase = profileUpdateUseCase,
            phoneNumberUpdateStorage = phoneNumberUpdateStorage,
            braze = braze,
            phoneNumberUpdateNavigator = phoneNumberUpdateNavigator,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = isPhoneNumberUpdateEnabledForAuthenticatedUser
        )
    }
}
