package co.fentetia.legacy.talakyc.mvp

import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.webapi.kyc.dto.UserId

/**
 * The ID selection screen as [IdSelectionPresenter] drives it (no file held it; written from the
 * presenter's calls and the screen's methods): the IDs to choose from, the ID that the server took
 * and the error of a change that failed.
 */
interface IdSelectionView : ProgressIndicator {
    fun showIds(ids: List<UserId>)

    fun onIdSelected(id: UserId)

    fun showError(message: String?)
}
