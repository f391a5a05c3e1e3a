package res

import mx.com.tala.R

/** The installment loans' screens' texts: the date screen's tab titles and the payment review's percent. */
object StringResources {
    val firstTabTitle: Int = R.string.installment_loans_single_payment_tab
    val secondTabTitle: Int = R.string.installment_loans_multiple_payments_tab
    val percentageFormat: Int = R.string.installment_loans_percentage_format
}
