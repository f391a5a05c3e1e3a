/*
 * Loads credit tracker milestones for a given card type and exposes the latest result through a
 * LiveData for the UI. queryMilestonesToDisplay runs the use case on the IO scheduler, delivers
 * results on the main thread, and sends successes to publishMilestone and errors to the inherited
 * failure handler.
 */
package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import co.fentetia.loctierone.common.withProgressIndicator
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import co.fentetia.loctierone.domain.usecases.CreditTrackerMilestonesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CreditTrackerViewModelImpl @Inject constructor(private val milestoneUseCase: CreditTrackerMilestonesUseCase) : CreditTrackerViewModel() {

    override val milestones = MutableLiveData<CreditTrackerMilestoneUiModel>()

    override fun queryMilestonesToDisplay(cardType: String) {

        // Each call adds a new subscription to the inherited disposables, so repeated calls can
        // each post a result.
        disposables.add(milestoneUseCase.execute(cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(progressSubject)
                .subscribe(
                        ::publishMilestone,
                        ::onRequestDataFailure)
        )
    }

    protected fun publishMilestone(uiModel: CreditTrackerMilestoneUiModel) {
        milestones.postValue(uiModel)
    }
}
