/*
 * Fills an OtpFragment's dependency fields with one static setter per dependency, nine in all,
 * each only assigning its argument to the matching property of the given instance. The setters
 * live in the companion, so they are called without an instance of this abstract class, and
 * JvmStatic exposes them as static methods to Java. No setter reads another field, so they can run
 * in any order.
 */
package co.fentetia.atlas.otp.presentation

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.atlas.dagger.support.OtpToSupportNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.atlas.otp.presentation.nosimpopup.NoSimPopupDisplayerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.utilities.TimeFormatter
import ms.b_2

abstract class OtpFragment_MembersInjector : b_2<OtpFragment> {

    companion object {

        @JvmStatic
        fun injectActionableErrorNavigator(instance: OtpFragment, actionableErrorNavigator: ActionableErrorNavigator) {
            // Each setter overwrites the field, so calling one twice keeps the last value passed.
            instance.actionableErrorNavigator = actionableErrorNavigator
        }

        @JvmStatic
        fun injectCashoutConfirmDetailsNavigator(instance: OtpFragment,
            confirmDetailsNavigator: CashoutConfirmDetailsNavigatorImpl) {
            // The target field is named confirmDetailsNavigator, not after the method.
            instance.confirmDetailsNavigator = confirmDetailsNavigator
        }

        @JvmStatic
        fun injectViewModelFactory(instance: OtpFragment, factory: ViewModelProvider.Factory) {
            // The ViewModelProvider.Factory is stored in the field named factory.
            instance.factory = factory
        }

        @JvmStatic
        fun injectHomeNavigator(instance: OtpFragment, homeNavigator: HomeNavigatorImpl) {
            instance.homeNavigator = homeNavigator
        }

        @JvmStatic
        fun injectLpsSyncRetryIntentFactory(instance: OtpFragment,
            lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactoryImpl) {
            instance.lpsSyncRetryIntentFactory = lpsSyncRetryIntentFactory
        }

        @JvmStatic
        fun injectLpsUpgradeRequiredNavigator(instance: OtpFragment,
            lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigatorImpl) {
            instance.lpsUpgradeRequiredNavigator = lpsUpgradeRequiredNavigator
        }

        @JvmStatic
        fun injectNoSimPopupDisplayer(instance: OtpFragment, noSimPopupDisplayer: NoSimPopupDisplayerImpl) {
            instance.noSimPopupDisplayer = noSimPopupDisplayer
        }

        @JvmStatic
        fun injectOtpToSupportNavigator(instance: OtpFragment,
            otpToSupportNavigator: OtpToSupportNavigatorImpl) {
            instance.otpToSupportNavigator = otpToSupportNavigator
        }

        @JvmStatic
        fun injectTimeFormatter(instance: OtpFragment, timeFormatter: TimeFormatter) {
            instance.timeFormatter = timeFormatter
        }
    }
}
