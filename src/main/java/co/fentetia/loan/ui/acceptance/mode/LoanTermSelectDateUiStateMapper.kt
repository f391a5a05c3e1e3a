package co.fentetia.loan.ui.acceptance.mode

import co.fentetia.atlas.loans.cdd.LoanTermSelectDateUiStateMapperImpl

interface LoanTermSelectDateUiStateMapper {
    fun mapDefault(): LoanTermsSelectDateUiState {
        // Works only when the implementer is LoanTermSelectDateUiStateMapperImpl; otherwise this
        // throws ClassCastException.
        return (this as LoanTermSelectDateUiStateMapperImpl).buildUiState(false)
    }
}
