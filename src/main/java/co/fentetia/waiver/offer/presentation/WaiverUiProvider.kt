/*
 * Tells the waiver screens which loan fee info appearance to use.
 */
package co.fentetia.waiver.offer.presentation

interface WaiverUiProvider {

    fun getLoanFeeInfoAppearance(): LoanFeeInfoAppearance

    enum class LoanFeeInfoAppearance {
        KE, PH, NOT_APPLICABLE
    }
}
