/*
 * Contract the line-details card view talks to: the view passes in the account, observes UI models
 * and forwards detail clicks along with their due status.
 */
package co.fentetia.atlas.lps.cards.linedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.DueStatus

abstract class LpsLineDetailsHomeCardViewModel : ViewModel() {

    abstract fun getUiModels(): LiveData<LpsLineDetailsHomeCardUiModel>

    abstract fun setLpsAccount(lpsAccount: LpsAccount)

    abstract fun onViewDetailsClicked(dueStatus: DueStatus, description: String)
}
