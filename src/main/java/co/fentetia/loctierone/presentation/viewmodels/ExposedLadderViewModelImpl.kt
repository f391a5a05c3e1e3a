/*
 * Loads the exposed ladder milestones and exposes the latest one through a LiveData for the UI.
 * queryMilestonesToDisplay invokes the use case with no arguments, runs it on the IO scheduler,
 * and delivers successes to publishMilestone and errors to the inherited failure handler on the
 * main thread.
 */
package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import co.fentetia.loctierone.common.withProgressIndicator
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import co.fentetia.loctierone.domain.usecases.ExposedLadderUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ExposedLadderViewModelImpl @Inject constructor(private val exposedLadeUseCase: ExposedLadderUseCase) : ExposedLadderViewModel() {

    override val milestones = MutableLiveData<CreditTrackerMilestoneUiModel>()

    override fun queryMilestonesToDisplay() {

        disposables.add(exposedLadeUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(progressSubject)
                .subscribe(
                        ::publishMilestone,
                        ::onRequestDataFailure)
        )
    }

    /**
     * postValue is used, so the new value reaches observers through the main thread's queue.
     */
    protected fun publishMilestone(uiModel: CreditTrackerMilestoneUiModel) {
        milestones.postValue(uiModel)
    }
}
