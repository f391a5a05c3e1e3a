/*
 * Starts CreatePaymentPlanActivity from the injected activity and passes the chosen start
 * destination as an intent extra. Anvil binds this class as the PaymentPlanCreationNavigator in
 * activity scope.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class PaymentPlanCreationNavigatorImpl(private val activity: Activity) : PaymentPlanCreationNavigator {

    override fun openPaymentPlanCreation(startDestination: PaymentPlanCreationNavigator.StartDestination) {
        Intent(activity, CreatePaymentPlanActivity::class.java).apply {
            // Whoever reads this extra must use the same "start_destination" key to get the
            // destination back.
            putExtra("start_destination", startDestination)
        }
            .also(activity::startActivity)
    }
}
