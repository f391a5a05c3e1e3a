/*
 * Builds HomeDeeplinkEventHandlerImpl for the dependency graph from one provider per injected
 * dependency. The create function takes concrete implementation factories for six of them and
 * stores each as a Provider of the matching interface, which compiles only because those factories
 * provide that type. Each get call pulls a value from every provider. The exceptions are the
 * wallet navigator and the mandate launcher, which get constructs itself as stubs. It returns the
 * new handler typed as Any.
 */
package co.fentetia.atlas.home.deeplinkhandler

import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigator
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl_Factory
import co.fentetia.atlas.home.profiletab.presentation.ProfileUpdateEventHandlerImpl_Factory
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.atlas.userprofile.presentation.ProfileUpdateEventHandler
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigator
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigatorImpl_Factory
import co.fentetia.atlas.wallet.navigation.StubWalletNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl_Factory
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import co.fentetia.ptp.presentation.navigation.PtpHomeNavigator
import co.fentetia.ptp.presentation.navigation.PtpHomeNavigatorImpl_Factory
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigator
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigatorImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Holds the providers until get is called. Nothing is resolved at construction, so each provider
 * is asked for a value only when a handler is built.
 */
class HomeDeeplinkEventHandlerImpl_Factory(
    private val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
    private val referralNavigatorProvider: Provider<ReferralNavigator>,
    private val sduiNavigatorProvider: Provider<out SDUINavigator>,
    private val ptpHomeNavigatorProvider: Provider<out PtpHomeNavigator>,
    private val helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
    private val referralCampaignNavigatorProvider: Provider<out ReferralCampaignNavigator>,
    private val biometricEnrollmentNavigatorProvider: Provider<out BiometricEnrollmentNavigator>,
    private val profileUpdateEventHandlerProvider: Provider<out ProfileUpdateEventHandler>,
    private val paymentPlanCreationNavigatorFactory: PaymentPlanCreationNavigatorImpl_Factory,
    private val userProfileNavigatorProvider: Provider<out UserProfileNavigator>,
) : Factory<Any> {
    /**
     * Returns a new handler on every call, typed as Any because the class implements Factory<Any>,
     * so callers must cast to HomeDeeplinkEventHandlerImpl or its interface. The payment-plan
     * factory's result is cast to PaymentPlanCreationNavigator, and the cast throws
     * ClassCastException if the result is of another type. StubWalletNavigator and
     * MandateRegistrationLauncherStub are created afresh here on each call rather than supplied by
     * the graph.
     */
    override fun get(): Any =
        HomeDeeplinkEventHandlerImpl(
            actionableErrorNavigator = actionableErrorNavigatorProvider.get(),
            referralNavigator = referralNavigatorProvider.get(),
            sduiNavigator = sduiNavigatorProvider.get(),
            ptpHomeNavigator = ptpHomeNavigatorProvider.get(),
            helpCenterNavigator = helpCenterNavigatorProvider.get(),
            referralCampaignNavigator = referralCampaignNavigatorProvider.get(),
            biometricEnrollmentNavigator = biometricEnrollmentNavigatorProvider.get(),
            profileUpdateEventHandler = profileUpdateEventHandlerProvider.get(),
            paymentPlanCreationNavigator = paymentPlanCreationNavigatorFactory.get() as PaymentPlanCreationNavigator,
            userProfileNavigator = userProfileNavigatorProvider.get(),
            walletNavigator = StubWalletNavigator(),
            mandateRegistrationLauncher = MandateRegistrationLauncherStub(),
        )

    /**
     * Static entry point that wires the generic providers and the concrete factories into the
     * constructor's parameters one to one by name. Some names change on the way, such as
     * sduiNavigatorFactory becoming sduiNavigatorProvider, but each still feeds the same
     * dependency.
     */
    companion object {
        // @JvmStatic lets Java callers invoke create on the class itself instead of through
        // Companion.
        @JvmStatic
        fun create(
            actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
            referralNavigatorProvider: Provider<ReferralNavigator>,
            sduiNavigatorFactory: SDUINavigatorImpl_Factory,
            ptpHomeNavigatorFactory: PtpHomeNavigatorImpl_Factory,
            helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
            referralCampaignNavigatorFactory: ReferralCampaignNavigatorImpl_Factory,
            biometricEnrollmentNavigatorFactory: BiometricEnrollmentNavigatorImpl_Factory,
            profileUpdateEventHandlerFactory: ProfileUpdateEventHandlerImpl_Factory,
            paymentPlanCreationNavigatorFactory: PaymentPlanCreationNavigatorImpl_Factory,
            userProfileNavigatorFactory: UserProfileNavigatorImpl_Factory,
        ): HomeDeeplinkEventHandlerImpl_Factory =
            HomeDeeplinkEventHandlerImpl_Factory(
                actionableErrorNavigatorProvider = actionableErrorNavigatorProvider,
                referralNavigatorProvider = referralNavigatorProvider,
                sduiNavigatorProvider = sduiNavigatorFactory,
                ptpHomeNavigatorProvider = ptpHomeNavigatorFactory,
                helpCenterNavigatorProvider = helpCenterNavigatorProvider,
                referralCampaignNavigatorProvider = referralCampaignNavigatorFactory,
                biometricEnrollmentNavigatorProvider = biometricEnrollmentNavigatorFactory,
                profileUpdateEventHandlerProvider = profileUpdateEventHandlerFactory,
                paymentPlanCreationNavigatorFactory = paymentPlanCreationNavigatorFactory,
                userProfileNavigatorProvider = userProfileNavigatorFactory,
            )
    }
}
