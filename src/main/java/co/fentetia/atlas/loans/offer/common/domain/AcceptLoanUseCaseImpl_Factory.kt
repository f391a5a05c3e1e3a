package co.fentetia.atlas.loans.offer.common.domain

import ns.d_2
import ns.i_2

class AcceptLoanUseCaseImpl_Factory(
    private val loanOfferFlowRepo: i_2<out LoanOfferFlowRepo>,
) : d_2<AcceptLoanUseCaseImpl> {

    override fun get(): AcceptLoanUseCaseImpl = newInstance(loanOfferFlowRepo.get())

    companion object {
        @JvmStatic
        fun create(loanOfferFlowRepo: i_2<out LoanOfferFlowRepo>): AcceptLoanUseCaseImpl_Factory =
            AcceptLoanUseCaseImpl_Factory(loanOfferFlowRepo)

        @JvmStatic
        fun newInstance(loanOfferFlowRepo: LoanOfferFlowRepo): AcceptLoanUseCaseImpl = AcceptLoanUseCaseImpl(loanOfferFlowRepo)
    }
}
