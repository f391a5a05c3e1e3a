/*
 * The contract between the loan document screen and its view model. The activity observes the file
 * and event streams and starts the load by calling onStartWithData with the document id.
 */
package co.fentetia.atlas.loans.repayment.viewloanagreement.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

import java.io.File

abstract class ViewLoanDocumentViewModel : BaseActivityRxViewModel() {

    sealed class ViewDocumentEvent{
        data object DownloadFailure : ViewDocumentEvent()

        data object SigningFailure : ViewDocumentEvent()
    }

    abstract val documentFile: MutableLiveData<File?>

    abstract val viewEvents: LiveData<ViewDocumentEvent>

    abstract fun onStartWithData(document: String)

}
