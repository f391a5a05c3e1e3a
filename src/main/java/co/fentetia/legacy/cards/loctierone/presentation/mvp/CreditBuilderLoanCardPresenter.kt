package co.fentetia.legacy.cards.loctierone.presentation.mvp

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.legacy.cards.loctierone.domain.LocTierOneRepository
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.mvp.rx.extensions.bindProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The credit builder card's presenter (in no file; written from its factory, its contract and the card): it reads the
 * card's status from the server and shows the one content that the status names. A failed read offers a retry.
 */
internal class CreditBuilderLoanCardPresenter @Inject constructor(
    private val cardView: CreditBuilderLoanCardContract.View,
    private val locTierOneRepository: LocTierOneRepository
) : BasePresenter<CreditBuilderLoanCardContract.View>(cardView), CreditBuilderLoanCardContract.Presenter {

    override var view: MvpView = cardView

    override fun onStart() {
        trackDisposable(
            locTierOneRepository.getLocTierOneStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindProgress(cardView)
                .subscribe(::showStatus) { error ->
                    cardView.showError(if (error is NetworkErrorException) NoInternetConnectionError else GeneralError(error), ::onStart)
                }
        )
    }

    private fun showStatus(status: LocTierOneStatus) {
        cardView.hideError()
        when (status) {
            is LocTierOneStatus.Disbursement -> cardView.showDisbursementContent(status)
            is LocTierOneStatus.DisbursementPending -> cardView.showDisbursementPendingContent(status)
            is LocTierOneStatus.Pending -> cardView.showPendingContent(status.loanAmountOffered.format(status.displayMoneyFormat))
            is LocTierOneStatus.Locked ->
                cardView.showLockedContent(status.loanAmountOffered.format(status.displayMoneyFormat), status.hoursLocked)
            is LocTierOneStatus.Overdue -> cardView.showOverdueContent(status)
            is LocTierOneStatus.Repayment -> cardView.showRepaymentContent(status)
            LocTierOneStatus.Ineligible -> cardView.showIneligibleContent()
            LocTierOneStatus.Unknown -> cardView.showAppNeedsUpdateContent()
        }
    }

    private fun Money.format(displayMoneyFormat: String) = MoneyFormatter.format(this, MoneyFormatter.parsePattern(displayMoneyFormat))
}
