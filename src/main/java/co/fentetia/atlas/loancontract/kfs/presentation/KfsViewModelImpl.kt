/*
 * Loads a contract PDF into the cache and signs it through RailsInteractor. onStartWithData builds
 * a download URI from the handle, downloads it via PdfOpenHelper and publishes the file. signDoc
 * signs the document, then fetches the contract URL, hands it to the navigator and deletes the
 * cached PDF. pdfFile holds the last downloaded file between these two steps. Both signing
 * subscriptions are registered with addDisposable.
 */
package co.fentetia.atlas.loancontract.kfs.presentation

import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import navigation.LoanContractNavigator
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.dss.upload.DataHandlerHostUrl
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas
import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.presentation.rx.withLoading
import java.io.File
import javax.inject.Inject

internal class KfsViewModelImpl @Inject constructor(
    private val cacheDir: File,
    private val dataHandlerHostUrl: DataHandlerHostUrl,
    private val railsInteractor: RailsInteractor,
    private val sessionInfoStorage: SessionInfoStorage,
    private val loanFlowInteractorAtlas: LoanFlowInteractorAtlas,
    private val loanContractNavigator: LoanContractNavigator
) : KfsViewModel() {

    override val contractFileLiveData = MutableLiveData<File>()
    override val loadingLiveData = MutableLiveData<Boolean>()
    override val events = EventChannel<KfsViewModel.Event>()
    private var pdfFile: File? = null

    /**
     * Only the scheme and authority of documentDownloadUrl are kept. Any path it has is replaced
     * by dss/names/<handle>, and appendPath encodes the handle as a single segment.
     */
    private fun buildContractUri(fileHandle: String): Uri {
        val baseURl = Uri.parse(dataHandlerHostUrl.documentDownloadUrl)
        return Uri.Builder()
            .scheme(baseURl.scheme)
            .encodedAuthority(baseURl.encodedAuthority)
            .appendPath("dss")
            .appendPath("names")
            .appendPath(fileHandle)
            .build()
    }

    @SuppressLint("CheckResult")
    private fun getContractUrlAndStartContractScreen() {
        val disposable = railsInteractor.getContractUrl()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    loanContractNavigator.openLoanContract(it)
                    // The cached file is deleted only once the contract screen has been opened; on
                    // an error it stays in the cache directory.
                    pdfFile?.delete()
                },
                {
                    events.setValue(KfsViewModel.Event.Error)
                }
            )
        addDisposable(disposable)
    }

    override fun onStartWithData(document: String) {
        // Loading is switched on before the download, and both callbacks switch it off, so the
        // dialog closes whether the download succeeds or fails.
        loadingLiveData.setValue(true)
        val uri: Uri = buildContractUri(document)

        PdfOpenHelper.openPdfFromUrl(
            uri.toString(),
            cacheDir,
            sessionInfoStorage.sessionId,
            {
                loadingLiveData.setValue(false)
                pdfFile = it
                contractFileLiveData.setValue(it)
            },
            {
                loadingLiveData.setValue(false)
                events.setValue(KfsViewModel.Event.Accepted)
            }
        )
    }

    override fun signDoc() {
        val disposable = railsInteractor.signDocument()
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(loadingLiveData)
            .subscribe({
                // The contract URL is requested only after signing has succeeded.
                getContractUrlAndStartContractScreen()
            }, {
                events.setValue(KfsViewModel.Event.Error)
            })
        addDisposable(disposable)
    }
}
