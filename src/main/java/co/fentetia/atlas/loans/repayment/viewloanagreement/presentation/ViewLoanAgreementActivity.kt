/*
 * Shows a loan document as a PDF. The activity injects itself, reads the document id and type from
 * its intent, and asks the view model to download the file. Its observers load the file into the
 * PDF view, show or hide a progress dialog as loading changes, and turn failure events into an
 * error label or a toast.
 */
package co.fentetia.atlas.loans.repayment.viewloanagreement.presentation

import android.os.Bundle
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.loans.repayment.databinding.ActivityViewLoanDocumentBinding
import co.fentetia.atlas.loans.repayment.viewloanagreement.dagger.ViewLoanDocumentComponent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.applyInsets

import javax.inject.Inject

import mx.com.tala.R

class ViewLoanAgreementActivity : SessionTrackingActivity() {

    /**
     * Built the first time the loading observer shows or dismisses it.
     */
    private val talaProgressDialog: TalaProgressDialog by lazy {
        TalaProgressDialog(this@ViewLoanAgreementActivity)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory, so it must not be read before inject has run.
     */
    private val viewModel: ViewLoanDocumentViewModel by viewModels { factory }

    private lateinit var binding: ActivityViewLoanDocumentBinding
    private var documentId: String? = null
    private var docType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory is assigned before the view model
        // is first read.
        findBindings(ViewLoanDocumentComponent.ParentBindings::class.java).viewLoanDocumentComponentFactory.create(this).inject(this)
        super.onCreate(savedInstanceState)
        ExtraDataProvider.withRequiredExtras(this, LOAN_ID_KEY, LOAN_DOC_TYPE) {
            documentId = intent.getStringExtra(LOAN_ID_KEY)
            docType = intent.getStringExtra(LOAN_DOC_TYPE)
        }
        binding = ActivityViewLoanDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()
        binding.apply {
            setSupportActionBar(toolbar)
            // The document type extra is used as the toolbar title.
            supportActionBar?.title = docType
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Each emitted file is passed to the PDF view.
        observe(viewModel.documentFile) {
            binding.pdfViewNew.initWithFile(it!!)
        }
        // The loading state is only exposed by the implementation
        observe((viewModel as ViewLoanDocumentViewModelImpl).loadingState) {
            if (it){
                talaProgressDialog.show()
            }else{
                talaProgressDialog.dismiss()
            }
        }
        // A download failure leaves a lasting message in the error label, while a signing failure
        // shows only a short toast; any other event is ignored.
        observe(viewModel.viewEvents) { event ->
            when (event) {
                ViewLoanDocumentViewModel.ViewDocumentEvent.DownloadFailure -> {
                    binding.apply {
                        errorTextView.text = getString(R.string.loan_document_download_error)
                    }
                }

                ViewLoanDocumentViewModel.ViewDocumentEvent.SigningFailure -> {
                    Toast.makeText(this,R.string.generic_error_something_wrong,Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }
        // With no document id, no download is requested.
        documentId?.let { viewModel.onStartWithData(it) }
    }

    companion object {
        /**
         * Keys the caller must put in the launching intent: the document id, and the document type
         * that becomes the title.
         */
        const val LOAN_ID_KEY = "DOCUMENT_ID"
        const val LOAN_DOC_TYPE = "LOAN_DOC_TYPE"
    }
}
