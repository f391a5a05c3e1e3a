/*
 * Builds the date-selection screen state; mapDefault is buildUiState with isPricingTest false.
 */
package co.fentetia.loan.ui.acceptance.mode

interface LoanTermSelectDateUiStateMapper {
    fun buildUiState(isPricingTest: Boolean): LoanTermsSelectDateUiState

    fun mapDefault(): LoanTermsSelectDateUiState {
        return buildUiState(false)
    }
}
