package co.fentetia.loan.ui.acceptance.amount

import co.fentetia.common.core.domain.models.Money
import i.b_2
import i.c_2

class LoanTermsSelectAmountResultCallback(private val activity: LoanTermsSelectAmountActivity) :
    c_2 {
    override fun a(value: Any?) {
        val result = value as b_2
        // A null result.a() skips the callback. Missing or mistyped extras arrive as null.
        if (result.a() != null) {
            // Extras returned by LoanTermsSelectDateActivity
            activity.resultCallback(
                result.a()?.extras?.get("amount selection") as? Money,
                result.a()?.extras?.get("loan term days selection") as? Int
            )
        }
    }
}
