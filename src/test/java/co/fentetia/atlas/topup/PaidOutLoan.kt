package co.fentetia.atlas.topup

import android.content.Context
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import standin.server.StandInServer

/** The signed-up user of [services] applies for a loan of 600.00, accepts it for 14 days and is paid it out: the top-up is bought with it. Its id. */
fun StandInServer.paidOutLoan(context: Context, services: ServicesGenerator): Long {
    val loans = loansDataSource(context, services)
    val loanId = LoansRepoAtlasImpl(loans).createLoan().blockingGet().loanApplicationId
    AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(loans)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
    this.loans.disburse(auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!, loanId)
    return loanId
}
