/*
 * Screen with an address form. newIntent packs a SupplementalUserInfo and a return_to_summary
 * flag, and onCreate passes them to presenter.initialize as the info and editMode. Each field
 * sends every edit to the presenter and clears its own error as the user types. The presenter
 * answers through the view methods: it sets field errors, reveals the province and town fields,
 * enables save, shows the spinner or error dialog, and finishes with a result. Dependencies are
 * injected before super.onCreate, and views are built before initialize, so stylesConfig and
 * binding exist before anything reads them.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.utilities.extractExtras
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.walletui.StringResources
import co.fentetia.walletui.di.components.UpdateAccountAddressComponents
import co.fentetia.walletui.databinding.ActivityUpdateAccountAddressBinding
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.views.ProgressIndicatorView
import co.fentetia.wallet.apply.presentation.views.UpdateAccountAddressErrorDialog
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class UpdateAccountAddressActivity : StatesDelegationActivity(),
    UpdateAccountAddressView,
    ProgressIndicatorView {

    companion object {

        fun newIntent(
            context: Context,
            supplementalUserInfo: SupplementalUserInfo,
            returnToSummary: Boolean
        ): Intent = Intent(context, UpdateAccountAddressActivity::class.java).apply {
            putExtra("supplemental_user_info", supplementalUserInfo)
            putExtra("return_to_summary", returnToSummary)
        }
    }

    private lateinit var binding: ActivityUpdateAccountAddressBinding

    @Inject lateinit var stylesConfig: WalletStylesConfig
    @Inject lateinit var presenter: UpdateAccountAddressPresenter
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * lazy creates one spinner fragment on first use, so showProgressIndicator and
     * dismissProgressIndicator act on the same instance.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newSpinner() }

    override fun getVisibleActivityFeatures() = sessionTrackingVisibleActivityFeatures

    override fun dismissProgressIndicator() = progressDialog.dismiss()

    override fun finishWithResult(normalizedPostalCode: String?) {
        // When normalizedPostalCode is null, the data intent is null. For example,
        // finishWithResult(null) gives the caller RESULT_OK with no extras; otherwise the code
        // travels under "postal_code".
        setResult(Activity.RESULT_OK, normalizedPostalCode?.let {
            Intent().apply {
                putExtra("postal_code", it)
            }
        })
        finish()
    }


    override fun setSaveButtonEnabled(enabled: Boolean) {
        binding.saveContinueButton.isEnabled = enabled
    }

    /**
     * Each field error set by these methods stays until that field's text changes, when its
     * ErrorClearingWatcher sets it back to null.
     */
    override fun showCityError() {
        binding.cityInputLayout.error = getString(StringResources.cityError)
    }

    override fun showErrorDialog() = UpdateAccountAddressErrorDialog.show(supportFragmentManager)

    /**
     * Province, like town below, is only ever made visible here; no method in this class hides it
     * again.
     */
    override fun showHiddenFields() {
        binding.provinceLabel.visibility = View.VISIBLE
        binding.provinceInputLayout.visibility = View.VISIBLE
    }

    override fun showProgressIndicator() = progressDialog.show(supportFragmentManager, progressDialogTag())

    override fun showProvinceError() {
        binding.provinceInputLayout.error = getString(StringResources.provinceError)
    }

    override fun showStreetAddressError() {
        binding.streetAddressInputLayout.error = getString(StringResources.streetAddressError)
    }

    override fun showTownError() {
        binding.townInputLayout.error = getString(StringResources.townError)
    }

    override fun showPostalCodeError() {
        binding.postalCodeInputLayout.error = getString(StringResources.postalCodeError)
    }

    /**
     * The presenter can ask the view to submit, and the view just hands the call straight back to
     * the presenter.
     */
    override fun submitAddress() = presenter.submitAddress()

    override fun showTownFields() {
        binding.townLabel.visibility = View.VISIBLE
        binding.townInputLayout.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // As on the KYC start screen, only the request code of a RESULT_OK result reaches the
        // presenter; the data intent is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> presenter.onActivityResult(requestCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() = presenter.onNavigateBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)

        setupViews()

        extractExtras(
            "supplemental_user_info",
            "return_to_summary"
        ) {
            // editMode takes the value packed as return_to_summary. The cast throws if the extra
            // is not a SupplementalUserInfo.
            presenter.initialize(
                supplementalUserInfo = it.getSerializable("supplemental_user_info") as SupplementalUserInfo,
                editMode = it.getBoolean("return_to_summary")
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.onNavigateBack()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun injectDependencies() {
        UpdateAccountAddressComponents.Factory.create(
            activity = this,
            statesDelegate = this
        ).inject(this)
    }

    private fun inflateBinding() {
        binding = ActivityUpdateAccountAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setTheme(stylesConfig.updateAccountAddressStyle)
        inflateBinding()

        setSupportActionBar(binding.toolbarLayout.includeToolbar)

        setupListeners()
    }

    private fun setupListeners() {
        // Each field gets its error-clearing watcher and then a watcher that reports the text. For
        // one edit, onTextChanged runs before afterTextChanged, so an error the presenter sets
        // while handling the new text is not wiped by that same edit.
        addErrorClearingFor(binding.provinceInputLayout)
        binding.provinceEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit sends the field's whole current text, not the change alone.
                presenter.onProvinceChanged(editable.toString())
            }
        })

        addErrorClearingFor(binding.cityInputLayout)
        binding.cityEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                presenter.onCityChanged(editable.toString())
            }
        })

        addErrorClearingFor(binding.townInputLayout)
        binding.townEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                presenter.onTownChanged(editable.toString())
            }
        })

        addErrorClearingFor(binding.postalCodeInputLayout)
        binding.postalCodeEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                presenter.onPostalCodeChanged(editable.toString())
            }
        })

        addErrorClearingFor(binding.streetAddressInputLayout)
        binding.streetAddressEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                presenter.onStreetAddressChanged(editable.toString())
            }
        })

        // Save reaches the presenter only through onSaveClicked; the presenter decides whether to
        // validate, show errors or submit.
        binding.saveContinueButton.setDebounceClickListener { presenter.onSaveClicked() }
    }

    private fun addErrorClearingFor(textInputLayout: TextInputLayout) {
        // If the layout has no child EditText, editText is null and no watcher is added, so that
        // field's error is not cleared by typing.
        textInputLayout.editText?.addTextChangedListener(ErrorClearingWatcher(textInputLayout))
    }

    private class ErrorClearingWatcher(
        private val textInputLayout: TextInputLayout
    ) : TextWatcherAdapter() {

        /**
         * Any text change clears the error, including text set from code.
         */
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            textInputLayout.error = null
        }
    }
}
