/*
 * Mx category settings, with all three flags set to false, the same as Ph.
 */
package co.fentetia.billpay.domain.model

object BillPayCategoryConfigMx : BillPayCategoryConfig {
    override val goToEnterMeterNumber = false
    override val linearLayout: Boolean = false
    override val toolBarBackButton: Boolean = false
}
