/*
 * Moves between cash-in screens using a NavController fetched from the provider on each call.
 * Every screen-to-screen move follows the same steps: it pops the back stack through a fixed
 * destination, inclusively, and then navigates with the action id and arguments of generated
 * directions. As a result, the screen being left is gone when the user presses Back. openCashIn
 * instead starts the older repayment flow from a component built on the controller's activity.
 */
package co.fentetia.atlas.tiab.cashin.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.navOptions

import co.fentetia.atlas.tiab.cashin.api.navigation.CashInChannelScreenParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListFragmentDirections
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentFragmentDirections
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsFragmentDirections
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.legacy.dagger.DaggerWrapper

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Provider

import mx.com.tala.R

@ContributesBinding(ActivityScope::class, CashInNavigator::class)
class CashInNavigatorImpl @Inject constructor(
    val fragmentManager: FragmentManager,
    private val navControllerProvider: Provider<NavController>,
) : CashInNavigator {

    /**
     * The pop is what stops Back from the unavailable screen returning to QR instructions.
     */
    override fun navigateToPaymentMethodUnavailable(parameters: PaymentMethodUnavailableParameters) {
        // pop the back stack up to the current screen before navigating
        val navOptions = navOptions {
            // inclusive true removes the QR instructions destination itself, not just the entries
            // above it.
            popUpTo(R.id.qr_instructions_fragment) {
                inclusive = true
            }
        }
        val navController = navController()
        val directions = QrInstructionsFragmentDirections.toPaymentMethodUnavailableFragment(parameters)
        // navOptions must be passed here, because without it the pop does not happen.
        navController.navigate(directions.actionId, directions.arguments, navOptions)
    }

    /**
     * This method is not an override, so callers reach it only through the concrete type.
     */
    fun popCategoryListAndLaunchChannelListScreen(parameters: CashInChannelScreenParameters) {
        // pop the back stack up to the current screen before navigating
        val navOptions = navOptions {
            popUpTo(R.id.cash_in_category_list_fragment) {
                // Removes the category list too, so Back from the channel list does not return to
                // it.
                inclusive = true
            }
        }
        val navController = navController()
        val directions = CashInCategoryListFragmentDirections.toCashInChannelListFragment(parameters)
        // Passes the directions' arguments bundle so the channel list receives its parameters.
        navController.navigate(directions.actionId, directions.arguments, navOptions)
    }

    /**
     * This method is not an override, so callers reach it only through the concrete type.
     */
    fun popInAppPaymentScreenAndLaunchPaymentMethodUnavailableScreen(parameters: PaymentMethodUnavailableParameters) {
        // pop the back stack up to the current screen before navigating
        val navOptions = navOptions {
            popUpTo(R.id.in_app_payment_fragment) {
                // Removes the in-app payment screen itself, so it cannot be returned to with Back.
                inclusive = true
            }
        }
        val navController = navController()
        val directions = InAppPaymentFragmentDirections.toPaymentMethodUnavailableFragment(parameters)
        navController.navigate(directions.actionId, directions.arguments, navOptions)
    }

    /** The older payment flow for [amount], from the activity of the navigation (as the loc tier one repayment dialog pays). */
    override fun openCashIn(amount: Double) {
        // The cast throws ClassCastException if the controller's context is not an Activity. If
        // startFlowForAmount returns null, the safe calls skip the subscription. Otherwise the
        // work runs on the io scheduler and delivers on the main thread. The empty callbacks drop
        // the result, and the error lambda keeps RxJava from raising an unhandled error.
        DaggerWrapper.createRepaymentComponent(navController().context as android.app.Activity).paymentFlow()
            .startFlowForAmount(amount)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({}, {})
    }

    /**
     * Calling the provider each time returns the current controller rather than one captured at
     * construction.
     */
    fun navController(): NavController = navControllerProvider.get()
}
