package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel

/**
 * The credit builder tracker's milestones for a home card type.
 */
abstract class CreditTrackerViewModel : BaseViewModel() {
    abstract val milestones: LiveData<CreditTrackerMilestoneUiModel>

    abstract fun queryMilestonesToDisplay(cardType: String)
}
