/*
 * Drives the ID-type selection screen. onIdSelected stores the user's current ID and product and
 * shows the supported IDs. changeUserId then either confirms an unchanged choice locally or sends
 * the new ID type to the server. oldUserId and product are lateinit, so onIdSelected must run
 * before changeUserId, or reading them throws.
 */
package co.fentetia.legacy.talakyc.mvp

import co.fentetia.common.core.domain.models.Product
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.legacy.talakyc.KycDataSource
import co.fentetia.legacy.talakyc.model.TalaSupportedId
import co.fentetia.legacy.webapi.kyc.dto.UserId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IdSelectionPresenter @Inject internal constructor(
    override var view: IdSelectionView,
    private val dataSource: KycDataSource
) : BasePresenter(),
    IdSelectionContract {

    private lateinit var oldUserId: UserId
    private lateinit var product: Product

    /**
     * Sends the new user id to the server
     * @param userId proposed [UserId] by the user
     */
    private fun sendNewUserIdToServer(userId: UserId) {
        view.showProgressIndicator()
        // Runs on the IO scheduler and reports on the main thread. The view learns of the new ID
        // only after the server call completes; on error, it shows the error message instead.
        val disposable = dataSource.changeKycId(userId.serverName, product)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToView(view)
            .subscribe(
                { view.onIdSelected(userId) },
                { error ->
                    view.showError(error.message)
                }
            )
        trackDisposable(disposable)
    }

    override fun onIdSelected(selectedId: UserId, product: Product) {
        this.oldUserId = selectedId
        this.product = product
        view.showIds(TalaSupportedId.supportedIdsArrayList())
    }

    override fun changeUserId(newId: UserId) {
        // Matching serverName skips the server call when the user picks the ID type they already
        // have.
        if (newId.serverName == oldUserId.serverName) {
            view.onIdSelected(oldUserId)
        } else {
            sendNewUserIdToServer(newId)
        }
    }
}
