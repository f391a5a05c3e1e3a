/*
 * Abstract contract for the profile tab view model. It exposes a nullable profile, a Unit event
 * stream and WorkManager work infos as LiveData, and accepts card selections from the screen.
 */
package co.fentetia.home.profiletab.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.home.profiletab.domain.models.UserProfileTabModel
import co.fentetia.home.profiletab.presentation.models.UserProfileTabCard

abstract class UserProfileTabViewModel : BaseFragmentRxViewModel(), ViewModelCallbacks {

    abstract val profile: LiveData<UserProfileTabModel?>

    /**
     * This is the input for WorkManager job states. workInfos is the observable value that
     * subclasses expose.
     */
    abstract fun setWorkInfos(workInfos: List<WorkInfo>)

    abstract val events: LiveData<Unit>

    abstract fun selectCard(card: UserProfileTabCard)

    abstract val workInfos: LiveData<List<WorkInfo>>
}
