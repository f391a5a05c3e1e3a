/*
 * Downloads a loan document into the cache and reports progress, the file or a failure through
 * live data. Each download is keyed by the loan id given to the constructor and the current
 * session id.
 */
package co.fentetia.atlas.loans.repayment.viewloanagreement.presentation

import androidx.lifecycle.MutableLiveData

import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.dss.upload.DataHandlerHostUrl
import co.fentetia.usersession.SessionInfoStorage

import java.io.File

class ViewLoanDocumentViewModelImpl(
    private val loanId: String,
    dataHandlerHostUrl: DataHandlerHostUrl,
    private val documentsDownloader: DocumentsDownloader,
    private val sessionInfoStorage: SessionInfoStorage,
) : ViewLoanDocumentViewModel() {

    override val documentFile: MutableLiveData<File?> = MutableLiveData()

    override val viewEvents: SingleLiveEvent<ViewDocumentEvent> = SingleLiveEvent()

    val loadingState = MutableLiveData<Boolean>()

    override fun onStartWithData(document: String) {
        loadingState.l(true)
        // The session id is read on each call, so every download uses whatever session is current
        // at that moment.
        val sessionId = sessionInfoStorage.getSessionID()
        // Each callback first calls l on loadingState with false. On success the file is then
        // passed to documentFile through l; on failure DownloadFailure is passed to viewEvents.
        documentsDownloader.downloadFileInCache(document, loanId, sessionId, {
            loadingState.l(false)
            documentFile.l(it)
        }, {
            loadingState.l(false)
            viewEvents.l(ViewDocumentEvent.DownloadFailure)
        })
    }
}
