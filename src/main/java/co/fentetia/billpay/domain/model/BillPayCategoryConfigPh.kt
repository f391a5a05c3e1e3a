/*
 * Ph category settings, with all three flags false, the same as Mx.
 */
package co.fentetia.billpay.domain.model

object BillPayCategoryConfigPh : BillPayCategoryConfig {
    override val goToEnterMeterNumber = false
    override val linearLayout: Boolean = false
    override val toolBarBackButton: Boolean = false
}
