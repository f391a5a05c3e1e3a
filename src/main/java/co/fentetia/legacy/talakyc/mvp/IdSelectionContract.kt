package co.fentetia.legacy.talakyc.mvp

import co.fentetia.common.core.domain.models.Product
import co.fentetia.legacy.webapi.kyc.dto.UserId

/**
 * What the ID selection screen asks of [IdSelectionPresenter] (no file held it; written from the
 * presenter's overrides): the user's current ID and product, then the ID that the user picks.
 */
interface IdSelectionContract {
    var view: IdSelectionView

    fun onIdSelected(selectedId: UserId, product: Product)

    fun changeUserId(newId: UserId)
}
