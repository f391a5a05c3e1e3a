/*
 * Loads the offer schedule for a term when KYC is reported as required and has the view show it.
 * The repository call is chained through withLoadingState with the view, and a lambda passed to n
 * calls showOfferSchedule. Of the two lambdas given to G, the first ignores its value and the
 * second logs the throwable. The resulting handle is passed to trackDisposable from BasePresenter.
 */
package co.fentetia.legacy.offerschedule.presentation

import co.fentetia.common.presentation.rx.withLoadingState
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.model.Term
import javax.inject.Inject
import offerschedule.OfferScheduleRepository
import co.fentetia.legacy.base.BasePresenter
import x90.a as Schedulers
import b90.a as AndroidSchedulers

class OfferSchedulePresenter @Inject constructor(
    var view: OfferScheduleContract.OfferScheduleView,
    private val offerScheduleRepository: OfferScheduleRepository
) : BasePresenter(), OfferScheduleContract.Presenter {

    override fun onKycRequired(term: Term) {
        offerScheduleRepository
            .loadOfferSchedule(term)
            .I(Schedulers.c())
            .A(AndroidSchedulers.a())
            .withLoadingState(view)
            .n { view.showOfferSchedule() }
            .G({}, {
                // Only the logger receives the throwable here; this lambda calls no view method.
                Logger.e(this, it)
            })
            .trackDisposable()
    }
}
