/*
 * Passive view for a screen that shows the user's previously verified address and asks for a
 * postal code. It forwards every user action to the injected presenter and renders whatever the
 * presenter tells it. onCreate injects dependencies, applies the theme, inflates the layout, wires
 * the save button, then reads the launch extras and hands them to presenter.initialize. The postal
 * code text watcher is attached only between onStart and onStop. Results reach the caller through
 * finishWithResult, which can carry the confirmed postal code back under the same extra key used
 * to launch the screen.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.widget.TextView
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.utilities.view.setOnDebouncedClickListener
import co.fentetia.walletmodule.StringResources
import co.fentetia.walletui.common.text.spannable.WalletSpannableFactory
import co.fentetia.walletcore.databinding.ConfirmPhysicalAddressBinding
import co.fentetia.walletcore.di.component.ConfirmPhysicalAddressComponent
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.views.ProgressIndicatorView
import co.fentetia.wallet.apply.presentation.views.UserInformationErrorDialogNoRetry
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

class ConfirmPhysicalAddressActivity : StatesDelegationActivity(), ConfirmPhysicalAddressView,
    ProgressIndicatorView {
    private lateinit var binding: ConfirmPhysicalAddressBinding

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var presenter: ConfirmPhysicalAddressPresenterApi

    @Inject
    lateinit var walletSpannableFactory: WalletSpannableFactory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures? {
        return sessionTrackingVisibleActivityFeatures
    }

    /**
     * Lazy so that one dialog instance is shared by show and dismiss, letting
     * dismissProgressIndicator close the dialog that showProgressIndicator opened.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, progressDialogTag())
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun setAddress(address: String) {
        binding.addressText.text = address
    }

    override fun setPostalCode(postalCode: String) {
        binding.postalCodeInput.setText(postalCode)
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        binding.saveContinueButton.isEnabled = enabled
    }

    override fun clearPostalCodeError() {
        binding.postalCodeInputLayout.error = null
    }

    override fun showPostalCodeError() {
        binding.postalCodeInputLayout.error = getString(StringResources.invalidPostalCodeError)
    }

    override fun showUserInformationError() {
        UserInformationErrorDialogNoRetry.show(supportFragmentManager)
    }

    override fun onFlowFinished() {
        presenter.onFinishRequested()
    }

    /**
     * A null postal code yields RESULT_OK with no data intent. The presenter uses this when a
     * child screen has already completed the flow, so the caller sees success without a new value.
     */
    override fun finishWithResult(postalCode: String?) {
        val intent = postalCode?.let {
            Intent().apply {
                putExtra(POSTAL_CODE, it)
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Only successful child results reach the presenter, which finishes this screen for its two
     * request codes. Cancelled or failed results fall through to the base class, and the user
     * stays here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            presenter.handleActivityResult(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Does not call super. The presenter decides to finish and records a back exit, so the system
     * back button and the toolbar home button behave the same.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    /**
     * Builds the address label with a tappable link segment whose click opens the edit-address
     * flow through the presenter.
     */
    private fun displayAddressLabel() {
        val navLabel = walletSpannableFactory.createActionableSpannable(
            StringResources.addressLabelText,
            StringResources.addressLabelLinkText,
            true,
        ) {
            presenter.onEditAddress()
        }
        binding.addressLabel.setText(navLabel, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the clickable span in the label would not receive taps.
        binding.addressLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Lazy so that onStart and onStop add and remove the very same watcher instance. A fresh
     * object would never be removed and would pile up.
     */
    private val postalCodeTextWatcher by lazy {
        object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                presenter.onPostalCodeChanged(editable.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that injected fields such as stylesConfig and presenter
        // exist before the screen is built.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initializeScreen()
        setupListeners()
        // USER_INFO and RETURN_TO_SUMMARY are required extras. POSTAL_CODE is optional, and
        // getString returns null when it is absent, which initialize treats as "no prefilled
        // code".
        ActivityExtras.requireExtras(this, USER_INFO, RETURN_TO_SUMMARY) { extras ->
            val supplementalUserInfo = extras.getSerializable(USER_INFO) as SupplementalUserInfo
            val postalCode = extras.getString(POSTAL_CODE)
            val returnToSummary = extras.getBoolean(RETURN_TO_SUMMARY)

            presenter.initialize(supplementalUserInfo, postalCode, returnToSummary)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Attached here rather than in onCreate, so the prefilled text set during initialize does
        // not pass through the watcher. The presenter validates that value itself.
        binding.postalCodeInput.addTextChangedListener(postalCodeTextWatcher)
    }

    override fun onStop() {
        super.onStop()
        binding.postalCodeInput.removeTextChangedListener(postalCodeTextWatcher)
    }

    private fun setupListeners() {
        binding.saveContinueButton.setOnDebouncedClickListener {
            // Sends the field's text as it is at click time. The button is only enabled while the
            // presenter considers the current input valid.
            presenter.confirmPostalCode(binding.postalCodeInput.text.toString())
        }
    }

    private fun inflateBinding() {
        binding = ConfirmPhysicalAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initializeScreen() {
        // The theme must be set before inflation so the inflated views pick up the configured
        // style.
        setTheme(stylesConfig.confirmAddressStyle)
        inflateBinding()
        setSupportActionBar(binding.toolbarLayout.toolbar)
        displayAddressLabel()
    }

    private fun injectDependencies() {
        ConfirmPhysicalAddressComponent
            .create(this, this)
            .inject(this)
    }

    companion object {
        /**
         * Builds the launch intent. postalCode defaults to null, meaning nothing is prefilled, and
         * returnToSummary defaults to false, meaning that confirming continues forward instead of
         * returning a result.
         */
        fun newIntent(
            context: Context,
            supplementalUserInfo: SupplementalUserInfo,
            postalCode: String? = null,
            returnToSummary: Boolean = false
        ): Intent {
            return Intent(context, ConfirmPhysicalAddressActivity::class.java).apply {
                putExtra(USER_INFO, supplementalUserInfo)
                putExtra(POSTAL_CODE, postalCode)
                putExtra(RETURN_TO_SUMMARY, returnToSummary)
            }
        }
        private const val POSTAL_CODE = "postal_code"
        private const val USER_INFO = "supplemental_user_info"
        private const val RETURN_TO_SUMMARY = "return_to_summary"
    }
}
