package co.fentetia.legacy.loanterms.presentation.mvp

import co.fentetia.legacy.model.Term

/**
 * What the loan terms screen asks of its presenter (no file held it; written from the members that
 * [LoanTermsPresenter] overrides).
 */
interface LoanTermsPresenter2 {
    fun setUp(term: Term, useTotalOwed: Boolean)

    fun onRewardsSwitchChanged(isChecked: Boolean)

    fun onAcceptClicked()

    fun onNavigateBack()

    fun onTermAcceptChanged(index: Int, isAccepted: Boolean)
}
