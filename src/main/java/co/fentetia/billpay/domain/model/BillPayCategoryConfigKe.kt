/*
 * Ke category settings, with all three flags set to true.
 */
package co.fentetia.billpay.domain.model

object BillPayCategoryConfigKe : BillPayCategoryConfig {
    override val toolBarBackButton: Boolean = true
    override val linearLayout: Boolean = true
    override val goToEnterMeterNumber = true
}
