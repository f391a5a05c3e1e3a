package co.fentetia.legacy.cashin.paymentamount.presentation.mapper

import javax.inject.Provider

/** The payment parameters mapper's provider under the name that the older components call (no file held it). */
object PaymentAmountFactory {
    @JvmStatic
    fun create(): Provider<PaymentParamsMapper> = Provider { PaymentParamsMapper() }
}
