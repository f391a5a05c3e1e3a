/*
 * Opens the payment plan details screen by building an explicit Intent for
 * PaymentPlansDetailsActivity, adding the plan and payable entity as extras, and starting it from
 * the injected Context; Anvil binds it as PaymentPlanDetailNavigator in activity scope.
 */
package co.fentetia.payment.plans.impl.navigation

import android.content.Context
import android.content.Intent
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.impl.ui.PaymentPlansDetailsActivity
import co.fentetia.payment.plans.navigation.PaymentPlanDetailNavigator
import co.fentetia.recoveries.domain.RecoveriesStatus
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class PaymentPlanDetailNavigatorImpl @Inject constructor(
    val context: Context,
) : PaymentPlanDetailNavigator {
    override fun openPaymentPlanDetails(plan: RecoveriesStatus.ActivePaymentPlan?, payableEntity: PayableData) {
        Intent(context, PaymentPlansDetailsActivity::class.java)
            .apply {
                // The plan parameter is nullable, so this extra may be stored as null.
                putExtra("plan_status", plan)
                putExtra("payable_entity", payableEntity)
                // Android rejects startActivity from a non-Activity Context without NEW_TASK;
                // assigning replaces any earlier flags.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }
    }


}
