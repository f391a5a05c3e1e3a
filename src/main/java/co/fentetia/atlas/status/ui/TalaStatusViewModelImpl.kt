/*
 * Builds the status screen state at construction: the design comes from the current experiment,
 * and the tier list holds every StatusTier value. After that, setLoanLimit is the only writer of
 * both LiveData. It publishes the limit and the tier that StatusTier.findByLoanLimit picks for it.
 */
package co.fentetia.atlas.status.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.status.dagger.experiment.StatusExperiment
import co.fentetia.atlas.status.dagger.experiment.StatusExperimentProvider
import co.fentetia.atlas.status.ui.models.StatusDesign
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

class TalaStatusViewModelImpl @Inject constructor(statusExperimentProvider: StatusExperimentProvider) : TalaStatusViewModel() {

    override val design: StatusDesign
    override val tiers: List<StatusTier>

    override val loanLimit: LiveData<Money>
        get() = loanLimitData
    private val loanLimitData: MutableLiveData<Money>
    override val currentTier: LiveData<StatusTier>
        get() = currentTierData
    private val currentTierData: MutableLiveData<StatusTier>

    init {
        // OFF throws, so construction fails when no design group is assigned. GROUP assigns
        // design, which the val needs on every path that does not throw.
        when (val experiment = statusExperimentProvider.currentExperiment()) {
            is StatusExperiment.OFF -> throw UnsupportedOperationException(
                "This experiment requires a design type"
            )
            is StatusExperiment.GROUP -> design = experiment.groupType
        }
        tiers = StatusTier.values().toList()

        loanLimitData = MutableLiveData()
        currentTierData = MutableLiveData()
    }

    override fun setLoanLimit(loanLimit: Money) {
        // The limit is set before the tier, so active observers see the new limit first. Setting
        // MutableLiveData.value must happen on the main thread.
        loanLimitData.value = loanLimit
        currentTierData.value = StatusTier.findByLoanLimit(loanLimit)
    }
}
