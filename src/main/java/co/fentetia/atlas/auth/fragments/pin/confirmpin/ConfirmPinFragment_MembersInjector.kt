/*
 * Supplies static setters that the dependency injection graph uses to fill ConfirmPinFragment's
 * injected fields, with one setter for each field. Each setter assigns its argument to the
 * matching lateinit property without any checks. All of them must have run before the fragment's
 * onCreate, because onCreate reads factory to build the view model.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.config.ConfirmPinUiConfig
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import dagger.MembersInjector

public abstract class ConfirmPinFragment_MembersInjector :
        MembersInjector<ConfirmPinFragment> {
    public companion object {
        public fun injectActionableErrorNavigator(
                instance: ConfirmPinFragment,
                actionableErrorNavigator: ActionableErrorNavigatorImpl,
        ) {
            instance.actionableErrorNavigator = actionableErrorNavigator
        }

        /**
         * Named for the view model factory, but it writes the fragment's factory property, which
         * onCreate passes to ViewModelProvider.
         */
        public fun injectViewModelFactory(
                instance: ConfirmPinFragment,
                factory: ViewModelProvider.Factory,
        ) {
            instance.factory = factory
        }

        public fun injectLpsSyncRetryIntentFactory(
                instance: ConfirmPinFragment,
                lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactoryImpl,
        ) {
            instance.lpsSyncRetryIntentFactory = lpsSyncRetryIntentFactory
        }

        public fun injectLpsUpgradeRequiredNavigator(
                instance: ConfirmPinFragment,
                lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigatorImpl,
        ) {
            instance.lpsUpgradeRequiredNavigator = lpsUpgradeRequiredNavigator
        }

        /**
         * Sets the config that onCreateView passes unchanged to ConfirmPinScreen on every
         * composition.
         */
        public fun injectUiConfig(instance: ConfirmPinFragment, uiConfig: ConfirmPinUiConfig) {
            instance.uiConfig = uiConfig
        }
    }
}
