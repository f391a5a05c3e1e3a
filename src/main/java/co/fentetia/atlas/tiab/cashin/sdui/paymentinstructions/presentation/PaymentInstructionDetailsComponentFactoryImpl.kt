/*
 * Holds the custom-tab navigator and the actionable-error navigator that
 * PaymentInstructionDetailsComponent takes, and exposes both as public properties without adding
 * any behaviour of its own.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class PaymentInstructionDetailsComponentFactoryImpl(
    val customTabsNavigator: CustomTabsNavigator,
    val errorNavigator: ActionableErrorNavigator,
) {
}
