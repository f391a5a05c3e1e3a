/*
 * Builds the explicit intent that opens RecoveriesOptionsActivity, copying the payable data, both
 * recoveries permissions and the destination into extras.
 */
package co.fentetia.atlas.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.recoveries.presentation.RecoveriesOptionsActivity
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import javax.inject.Inject

class RecoveriesOptionsIntentFactoryImpl @Inject constructor(
    private val activity: Activity,
): RecoveriesOptionsIntentFactory<PayableData> {
    override fun buildIntent(
        recoveriesProductAvailability: RecoveriesProductAvailability,
        paymentInfo: PayableData,
        extraDestination: RecoveriesOptionsIntentFactory.RecoveriesDestination
    ): Intent {
        return Intent(activity, RecoveriesOptionsActivity::class.java).apply {
            // These literal keys must match the keys read on the receiving side.
            putExtra("extra_payment_info", paymentInfo)
            putExtra("extra_can_create_ptp", recoveriesProductAvailability.canCreatePtp)
            putExtra("extra_can_create_payment_plan", recoveriesProductAvailability.canCreatePaymentPlan)

            // Intent has no untyped putExtra, so the destination has to be Parcelable or
            // Serializable for this call to compile.
            putExtra("extra_destination", extraDestination)
        }
    }
}
