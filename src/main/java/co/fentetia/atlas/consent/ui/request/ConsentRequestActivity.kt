/*
 * Runs a consent screen where the user first types a confirmation code, then reviews the consent
 * page shown in a web view and accepts it. The activity is injected through the consent component
 * and gets its view model from the injected factory. Each user action becomes a view model call.
 * The view model answers through observed streams that enable buttons, load the page, clear the
 * code, swap the layout, show error snackbars, toggle a progress dialog and end the activity. The
 * reference id from the launching intent is passed to the view model last, after all observers are
 * attached.
 */
package co.fentetia.atlas.consent.ui.request

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.consent.dagger.ConsentComponent
import co.fentetia.atlas.consent.databinding.ActivityConsentRequestBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.ui.SnackbarHelper
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.setVisible
import com.google.android.material.snackbar.Snackbar
import dialogs.newProgressDialog
import javax.inject.Inject
import mx.com.tala.R

class ConsentRequestActivity : VisibleActivity(), WithProgressIndicator {

    /**
     * Uses the lazily built progressDialog with a null tag, so the same instance is shown here and
     * dismissed below.
     */
    override fun showProgressIndicator() = progressDialog.show(supportFragmentManager, null)
    override fun hideProgressIndicator() = progressDialog.dismiss()

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: ConsentRequestViewModel

    lateinit var binding: ActivityConsentRequestBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only results for CONSENT_INTENT reach the view model; results for any other request
            // code stop after the super call.
            CONSENT_INTENT -> viewModel.handleActivityResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because factory is lateinit, so building the view model before
        // inject would throw.
        findBindings<ConsentComponent.ParentBindings>()
            .consentRequestFactory()
            .create(this, supportFragmentManager, this)
            .inject(this)

        viewModel = ViewModelProvider(this, factory)[ConsentRequestViewModel::class.java]

        super.onCreate(savedInstanceState)
        binding = ActivityConsentRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.confirmationCodeInput.apply {
            letterSpacing = .5f
            addTextChangedListener(object : TextWatcher {
                // Each edit hands the full current text to the view model, which decides through
                // otpValid whether the Next button is enabled.
                override fun afterTextChanged(updatedText: Editable?) = viewModel.setOtp(updatedText.toString())
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }

        binding.resendButton.setOnClickListener {
            viewModel.onResendButtonClicked()
        }

        binding.navigationBackButton.setOnClickListener {
            finish()
        }

        binding.nextButton.setOnClickListener {
            viewModel.openConfirmationScreen()
        }

        binding.consentButton.setOnClickListener {
            // This leads to the same view model call as the Next button, through the top-level
            // helper below the class.
            startIdentitySDKConsentFlow(this)
        }

        binding.agreeConsentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setConsentChecked(isChecked)
        }

        observeNonNull(viewModel.consentUrl) { binding.contentWebView.loadUrl(it) }
        observe(viewModel.otpValid) { binding.nextButton.isEnabled = it }
        observe(viewModel.consentChecked) { binding.consentButton.isEnabled = it }
        // Clearing the field fires the text watcher above, so the view model also receives an
        // empty code.
        observeEvent(viewModel.errorMessage) { binding.confirmationCodeInput.setText("") }
        // Switches from code entry to the consent step; the consent button stays disabled until
        // consentChecked emits again.
        observeEvent(viewModel.messageEvent) {
            binding.consentHolder.setVisible(true)
            binding.confirmationCodeTitle.setVisible(false)
            binding.confirmationCodeSubtitle.setVisible(false)
            binding.confirmationCodeInput.setVisible(false)
            binding.resendButton.setVisible(false)
            binding.consentButton.isEnabled = false
            binding.nextButton.setVisible(false)
        }
        observe(viewModel.errorCode) { errorCode ->
            // Map the server's error code to the message shown in the snackbar
            val message = when (errorCode) {
                // For example, 899 selects the too-many-requests text, 997 or 999 selects the
                // invalid-code text, and any other code, such as 500, selects the generic server
                // error.
                899 -> R.string.consent_otp_too_many_requests
                997, 999 -> R.string.consent_otp_code_invalid_error
                else -> R.string.consent_otp_server_error
            }
            val contentView = findViewById<View>(android.R.id.content)
            // Without a content view the error is only logged and no snackbar appears.
            val snackbar = if (contentView != null) {
                Snackbar.make(contentView, contentView.resources.getText(message), Snackbar.LENGTH_LONG)
            } else {
                Logger.d(SnackbarHelper.TAG, "No content view for the activity, therefore no view to show snackbar on")
                null
            }
            snackbar?.apply {
                view.setBackgroundColor(context.getColor(R.color.error_red))
                show()
            }
        }

        observe((viewModel as ConsentRequestViewModelImpl).loading) { loading ->
            if (loading) {
                showProgressIndicator()
            } else {
                hideProgressIndicator()
            }

        }

        observe(viewModel.navigationEvent) { event ->
            when (event) {
                ConsentRequestViewModel.NavigationEvent.NavigateBack -> finish()
                // RESULT_OK is set before finish so the caller sees success, while NavigateBack
                // finishes with no result set.
                ConsentRequestViewModel.NavigationEvent.FinishWithSuccess -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        ExtraDataProvider.withRequiredExtras(this, REFERENCE_ID) {
            // The cast to a non-null String means the view model never receives a null reference
            // id from this call.
            viewModel.setReferenceId(it.getString(REFERENCE_ID) as String)
        }

    }

    /**
     * Built on the first show or hide call and then reused for the activity's lifetime.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newProgressDialog()
    }

    companion object {
        /**
         * Request code checked in onActivityResult to route results to the view model.
         */
        const val CONSENT_INTENT = 4002
        private const val REFERENCE_ID = "reference_id"
    }

}

/** The consent given on the page goes on, with the entered code, to its confirmation. */
private fun startIdentitySDKConsentFlow(activity: ConsentRequestActivity) = activity.viewModel.openConfirmationScreen()
