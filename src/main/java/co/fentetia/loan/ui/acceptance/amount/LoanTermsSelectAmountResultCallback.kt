package co.fentetia.loan.ui.acceptance.amount

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import co.fentetia.common.core.domain.models.Money

class LoanTermsSelectAmountResultCallback(private val activity: LoanTermsSelectAmountActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(value: ActivityResult) {
        val result = value
        // A null result.data skips the callback. Missing or mistyped extras arrive as null.
        if (result.data != null) {
            // Extras returned by LoanTermsSelectDateActivity
            activity.resultCallback(
                result.data?.extras?.get("amount selection") as? Money,
                result.data?.extras?.get("loan term days selection") as? Int
            )
        }
    }
}
