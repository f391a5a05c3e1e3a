/*
 * Hosts the screen that downloads a contract PDF through KfsViewModel, shows it, and lets the user
 * accept it. onCreate injects the factory and builds the view model before inflating the layout.
 * It then registers observers and starts the download with the id taken from the intent. The view
 * model drives the screen through three streams: the downloaded file, a loading flag that shows or
 * hides a progress dialog, and one-shot Accepted or Error events. Tapping the accept button calls
 * signDoc.
 */
package co.fentetia.atlas.loancontract.kfs.presentation

import androidx.appcompat.app.AppCompatActivity
import strings.StringIds
import extras.withExtras
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import databinding.KfsBinding
import di.AtlasInjector
import pdf.ScaleMode
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.common.mvvm.ext.observe
import common.R
import java.io.File
import javax.inject.Inject
import co.fentetia.view.extension.setVisible

internal class KfsActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: KfsBinding
    lateinit var viewModel: KfsViewModel

    /**
     * Built lazily on first show, so no dialog is created unless loading is ever signalled.
     */
    private val talaProgressDialog by lazy {
        TalaProgressDialog(this@KfsActivity)
    }

    private var documentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first because the view model is obtained from the injected factory;
        // both happen before super.onCreate.
        initViewModel()
        super.onCreate(savedInstanceState)
        inflateBinding()
        setupToolbarAndListeners()
        // The document id is read from the intent once the required extras are present
        withExtras("DOCUMENT_ID") {
            documentId = intent.getStringExtra("DOCUMENT_ID")
        }
        observeLiveData()
        // Without the DOCUMENT_ID extra, documentId stays null and nothing is loaded, so the
        // screen stays empty.
        documentId?.let { viewModel.onStartWithData(it) }
    }

    private fun initViewModel() {
        AtlasInjector.get(this).inject(this)
        viewModel = ViewModelProvider(this, factory).get(KfsViewModel::class.java)
    }

    private fun inflateBinding() {
        binding = KfsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbarAndListeners() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.acceptContractButton.setOnClickListener {
            viewModel.signDoc()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.contractFileLiveData) {
            showContractPdf(it)
        }

        observe(viewModel.loadingLiveData) {
            if (it) {
                showProgressIndicator()
            } else {
                dismissProgressIndicator()
            }
        }

        observe(viewModel.events) { event ->
            when (event) {
                KfsViewModel.Event.Accepted -> showAcceptedState()
                KfsViewModel.Event.Error -> showErrorToast()
            }
        }
    }

    private fun showProgressIndicator() {
        talaProgressDialog.show()
    }

    private fun dismissProgressIndicator() {
        talaProgressDialog.dismiss()
    }

    /**
     * Hides the button and heading so the contract cannot be accepted again, and shows the
     * fallback message in their place.
     */
    private fun showAcceptedState() {
        binding.acceptContractButton.setVisible(false)
        binding.acceptLoanContractHeading.setVisible(false)
        binding.messageView.setMessage(getString(StringIds.fallbackMessage))
    }

    private fun showErrorToast() {
        Toast.makeText(this, R.string.common_error_msg, Toast.LENGTH_SHORT).show()
    }

    private fun showContractPdf(file: File) {
        binding.pdfView.loadFile(file, ScaleMode.NORMAL)
    }

    companion object {
        /**
         * The value passed as documentUrl is stored under DOCUMENT_ID. The view model later uses
         * it as the last path segment of the download URI, not as a full URL.
         */
        fun createIntent(
            context: Context,
            documentUrl: String
        ): Intent {
            val intent = Intent(context, KfsActivity::class.java)
                .putExtra("DOCUMENT_ID", documentUrl)
            return intent
        }
    }
}
