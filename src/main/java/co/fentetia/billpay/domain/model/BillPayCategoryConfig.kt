/*
 * Three boolean category settings: back button, linear layout and the meter-number step.
 */
package co.fentetia.billpay.domain.model

interface BillPayCategoryConfig {
    val toolBarBackButton: Boolean
    val linearLayout: Boolean

    val goToEnterMeterNumber: Boolean
}
