/*
 * Turns a payable loan into an activity screen whose intent opens the recoveries options activity.
 */
package co.fentetia.atlas.common.presentation

import android.content.Context
import android.content.Intent

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.recoveries.presentation.RecoveriesOptionsActivity
import co.fentetia.recoveries.presentation.models.RecoveriesPaymentInfo

class RecoveriesScreen(private val paymentInfo: PayableLoan) : ActivityScreen {
    override fun createIntent(context: Context): Intent {
        // Each call wraps the loan given at construction in RecoveriesPaymentInfo and passes it to
        // the activity's intent factory.
        return RecoveriesOptionsActivity.newIntent(context, RecoveriesPaymentInfo(paymentInfo))
    }
}
