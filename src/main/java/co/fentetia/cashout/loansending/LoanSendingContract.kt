/*
 * Groups the loan sending contracts; its Presenter declares nothing beyond what it inherits from
 * WithBackNavigation.
 */
package co.fentetia.cashout.loansending

import co.fentetia.common.presentation.mvp.WithBackNavigation

interface LoanSendingContract {

    interface Presenter : WithBackNavigation
}
