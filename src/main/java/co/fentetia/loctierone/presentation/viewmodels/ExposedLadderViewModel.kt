package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel

/**
 * The exposed ladder's milestones: the amounts that the loan limit climbs through.
 */
abstract class ExposedLadderViewModel : BaseViewModel() {
    abstract val milestones: LiveData<CreditTrackerMilestoneUiModel>

    abstract fun queryMilestonesToDisplay()
}
