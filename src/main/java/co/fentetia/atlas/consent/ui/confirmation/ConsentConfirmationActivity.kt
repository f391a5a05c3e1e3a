/*
 * Runs the consent confirmation screen by wiring injected dependencies to a
 * ConsentConfirmationViewModel. The screen forwards name and code edits and button clicks to the
 * view model. It shows the view model's LiveData as a web page, the next button's enabled state, a
 * progress dialog and navigation results. Creation ends by reading two required extras and
 * submitting the confirmation with them.
 */
package co.fentetia.atlas.consent.ui.confirmation

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.consent.dagger.ConsentConfirmationComponent
import co.fentetia.atlas.consent.databinding.ActivityConsentConfirmationBinding
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationViewModel.NavigationEvent.FinishWithFailure
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationViewModel.NavigationEvent.FinishWithSuccess
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationViewModel.NavigationEvent.NavigateBack
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import progress.newProgressDialog
import javax.inject.Inject

class ConsentConfirmationActivity : VisibleActivity(), WithProgressIndicator {

    lateinit var binding: ActivityConsentConfirmationBinding

    @Inject lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: ConsentConfirmationViewModel

    private val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills factory, which the next step reads, so this must run before the view
        // model is requested.
        findBindings(ConsentConfirmationComponent.ParentBindings::class.java)
            .consentConfirmationFactory
            .create(this@ConsentConfirmationActivity, supportFragmentManager, this)
            .inject(this@ConsentConfirmationActivity)

        // The view model is scoped to this activity's viewModelStore, so the same instance is
        // returned after a configuration change.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[ConsentConfirmationViewModel::class.java]
        super.onCreate(savedInstanceState)

        binding = ActivityConsentConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each edit sends the whole current text, not just the change, so the view model always
        // sees the complete value.
        binding.nameEditText.doAfterTextChanged {
            viewModel.onNameChanged(it.toString())
        }

        binding.confirmationCodeEditText.doAfterTextChanged {
            viewModel.onCodeChanged(it.toString())
        }

        binding.navigationBackButton.setOnClickListener { viewModel.navigateBack() }

        binding.nextButton.setOnClickListener { viewModel.onNextClicked() }

        observe(viewModel.webUrl) {
            binding.contentWebView.loadUrl(it)
        }

        observe(viewModel.nextButtonEnabled) {
            binding.nextButton.isEnabled = it
        }

        // The loading LiveData is reached through the implementation type, so the factory must
        // supply ConsentConfirmationViewModelImpl for this cast to succeed.
        subscribeProgressLiveData((viewModel as ConsentConfirmationViewModelImpl).loading)

        observe(viewModel.navigationEvents) {
            when (it) {
                NavigateBack -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                is FinishWithFailure -> {
                    // The failure code is whatever the event carries, so callers can tell failure
                    // kinds apart from RESULT_OK.
                    setResult(it.errorResultCode)
                    finish()
                }
                FinishWithSuccess -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        // This block runs on every onCreate, including recreation, and each time it submits the
        // extras' reference_id and otp_code as strings.
        ExtraDataProvider.withRequiredExtras(this, "reference_id", "otp_code") {
            viewModel.submitConfirmation(
                referenceId = it.getString("reference_id") as String,
                otpCode = it.getString("otp_code") as String
            )
        }
    }


    /**
     * The lazy dialog is built once, so show and dismiss always act on the same fragment.
     */
    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object
}
