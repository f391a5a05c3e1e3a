/*
 * Loads the card's deadline and the tutorial info together and drives the card view with the
 * result. Both sources run in one zip, deliver on the Android main thread and bind the view's
 * progress. Success stores the tutorial info for onClick and shows the formatted deadline. A
 * network failure offers a retry of the whole load, while any other failure offers an action that
 * logs the user out.
 */
package co.fentetia.legacy.cards.documentupload.presentation.mvp

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.legacy.cards.documentupload.domain.DocumentUploadCardInteractor
import co.fentetia.legacy.cards.documentupload.domain.model.DocumentUploadCardModel
import co.fentetia.legacy.documentupload.presentation.navigation.DocumentUploadNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.mvp.rx.extensions.bindProgress
import javax.inject.Inject
import io.reactivex.Single as y
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

class DocumentUploadCardPresenter @Inject constructor(
    view: DocumentUploadCardContract.View,
    private val interactor: DocumentUploadCardInteractor,
    private val navigator: DocumentUploadNavigator,
    private val logoutPerformer: LogoutPerformer
) : BasePresenter<DocumentUploadCardContract.View>(view), DocumentUploadCardContract.Presenter {
    /**
     * Set in init from the constructor argument, which the base class also receives.
     */
    override lateinit var view: DocumentUploadCardContract.View

    private var documentUploadCard: DocumentUploadCardModel? = null
    /**
     * Set only on success; onClick before that throws UninitializedPropertyAccessException, so the
     * card keeps clicks off until showCardContent.
     */
    private lateinit var tutorialInfo: DocumentUploadTutorialInfo

    init {
        this.view = view
    }

    private fun loadCardData() {
        // Zip emits only when both sources succeed; if either fails, the error handler runs once.
        val cardSingle = y
            .zip(
                interactor.getDocumentUploadCard(),
                interactor.getFinancialDocumentsToUpload(),
                createZipMapper()
            )
            .subscribeOn(m.b.m0.a.c())
            .observeOn(AndroidSchedulers.mainThread())

        // The subscription is handed to trackDisposable from the base presenter.
        val disposable = cardSingle.bindProgress(view).subscribe(
            { (documentUploadCard, financialDocuments) ->
                tutorialInfo = financialDocuments
                onCardDataSuccess(documentUploadCard)
            },
            { e ->
                onLoadError(e) {
                    // Retry re-runs the whole zip, fetching both sources again.
                    loadCardData()
                }
            }
        )

        trackDisposable(disposable)
    }

    private fun onCardDataSuccess(documentUploadCard: DocumentUploadCardModel) {
        this.documentUploadCard = documentUploadCard
        // Day first: day 5 and month 3 give 05/03/ followed by the four-digit year.
        val deadline = documentUploadCard.deadline.toString(DUF_CARD_DATE_FORMAT)
        view.showCardContent(deadline)
    }

    private fun onLoadError(e: Throwable, retry: () -> Unit) {
        // Only NetworkErrorException is retried; anything else shows a general error with the
        // throwable's message, which may be null, and its action logs out.
        if (e is NetworkErrorException) {
            view.showError(NoInternetConnectionError, retry)
        } else {
            view.showError(GeneralError(e.message)) {
                logoutPerformer.performLogout()
            }
        }
    }

    override fun onClick() {
        navigator.navigateToTutorial(tutorialInfo)
    }

    override fun onStart() {
        loadCardData()
    }

    // Combines the card and the financial documents to upload into one result.
    private fun createZipMapper(): BiFunction<DocumentUploadCardModel, DocumentUploadTutorialInfo, DocumentUploadCardData> =
        BiFunction { documentUploadCard: DocumentUploadCardModel, financialDocuments: DocumentUploadTutorialInfo ->
            DocumentUploadCardData(documentUploadCard, financialDocuments)
        }

    /**
     * The subscribe lambda destructures this by component order: card first, documents second.
     */
    data class DocumentUploadCardData(
        val documentUploadCard: DocumentUploadCardModel,
        val financialDocuments: DocumentUploadTutorialInfo
    )
}
