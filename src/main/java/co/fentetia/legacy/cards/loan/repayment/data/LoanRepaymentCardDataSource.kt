/*
 * Contract for loading the repayment card as a single RxJava result.
 */
package co.fentetia.legacy.cards.loan.repayment.data

import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import io.reactivex.Single

internal interface LoanRepaymentCardDataSource {

    fun getCardData(): Single<RepaymentData>
}
