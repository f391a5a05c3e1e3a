/*
 * Holds static setters that put a ResetPinVerificationOverviewFragment's dependencies into its
 * fields: an error navigator, a selfie auth wrapper and a view model factory. Each setter takes
 * the fragment and one value and assigns it directly.
 */
package co.fentetia.atlas.auth.fragments.security

import co.fentetia.atlas.selfie.auth.SelfieAuthIncodeWrapper
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import ms.b_2

/**
 * The class is abstract and all its members are in the companion object, so the setters are called
 * without creating an instance. JvmStatic exposes them as static methods to Java callers.
 */
abstract class ResetPinVerificationOverviewFragment_MembersInjector : b_2<ResetPinVerificationOverviewFragment> {
    companion object {
        @JvmStatic
        fun injectErrorNavigator(resetPinVerificationOverviewFragment: ResetPinVerificationOverviewFragment, actionableErrorNavigator: ActionableErrorNavigatorImpl) {
            resetPinVerificationOverviewFragment.actionableErrorNavigator = actionableErrorNavigator
        }

        /**
         * The parameter is named for the Incode wrapper, but it is stored in the fragment's
         * selfieAuthWrapper property.
         */
        @JvmStatic
        fun injectAuthIncodeWrapper(resetPinVerificationOverviewFragment: ResetPinVerificationOverviewFragment, authIncodeWrapper: SelfieAuthIncodeWrapper) {
            resetPinVerificationOverviewFragment.selfieAuthWrapper = authIncodeWrapper
        }

        @JvmStatic
        fun injectViewModelFactory(resetPinVerificationOverviewFragment: ResetPinVerificationOverviewFragment, viewModelFactoryWithSavedStateHandleImpl: ViewModelFactoryWithSavedStateHandleImpl) {
            resetPinVerificationOverviewFragment.viewModelFactory = viewModelFactoryWithSavedStateHandleImpl
        }
    }
}
