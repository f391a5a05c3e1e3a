/*
 * Collects a shipping address from eight text fields and passes it to the injected presenter when
 * continue is tapped. The presenter then drives the screen through the EnterAddressView methods:
 * it can mark fields with an error, hide the keyboard, scroll to the first error, or close with
 * RESULT_OK. Dependencies are injected before super.onCreate, and only then is the layout inflated
 * and wired. A watcher on each field clears that field's error as soon as its text changes.
 * Successful results from other activities go to the presenter by request code.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.walletapp.StringResources
import co.fentetia.walletapp.databinding.EnterAddressBinding
import co.fentetia.walletapp.di.component.DaggerEnterAddressComponent
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class EnterAddressActivity : StatesDelegationActivity(),
                             EnterAddressView {
    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject lateinit var presenter: EnterAddressPresenter
    private lateinit var binding: EnterAddressBinding

    companion object {
        /**
         * Builds a plain explicit intent with no extras; the caller learns only the result code,
         * since finishWithResult returns an empty Intent.
         */
        fun createIntent(context: Context): Intent =
            Intent(
                context,
                EnterAddressActivity::class.java
            )
    }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Injection runs first so the lateinit fields are set before any base-class code reached
        // from super.onCreate reads them; reading them earlier would throw
        // UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // The toolbar's up arrow reports android.R.id.home. The presenter decides what going back
        // means, and returning true marks the tap as handled.
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViews()
    {
        // Inflation must come first because binding is lateinit and every later step reads it.
        inflateBinding()
        setupToolbar()
        setupSubmitButton()
        setupErrorClearing()
    }

    private fun inflateBinding()
    {
        binding = EnterAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbar()
    {
        setSupportActionBar(binding.toolbar)
    }

    private fun setupSubmitButton()
    {
        binding.continueButton.setOnClickListener {
            // Text is passed untrimmed, so empty fields arrive as empty strings and all validation
            // is left to the presenter. The arguments are positional, so their order must match
            // the ShippingAddress constructor.
            val shippingAddress = ShippingAddress(
                binding.streetEditText.text.toString(),
                binding.exteriorNumberEditText.text.toString(),
                binding.interiorNumberEditText.text.toString(),
                binding.townEditText.text.toString(),
                binding.cityEditText.text.toString(),
                binding.stateEditText.text.toString(),
                binding.postalCodeEditText.text.toString(),
                binding.deliveryInstructionsEditText.text.toString()
            )
            presenter.addressEntered(shippingAddress)
        }
    }

    private fun setupErrorClearing()
    {
        // All eight layouts get a clearer, including interior number and delivery instructions,
        // which have no show-error method here.
        attachErrorClearer(binding.streetTextInputLayout)
        attachErrorClearer(binding.exteriorNumberTextInputLayout)
        attachErrorClearer(binding.interiorNumberTextInputLayout)
        attachErrorClearer(binding.townTextInputLayout)
        attachErrorClearer(binding.cityTextInputLayout)
        attachErrorClearer(binding.stateTextInputLayout)
        attachErrorClearer(binding.postalCodeTextInputLayout)
        attachErrorClearer(binding.deliveryInstructionsTextInputLayout)
    }

    private fun attachErrorClearer(layout: TextInputLayout)
    {
        // If the layout has no EditText, the safe call skips it and no watcher is attached.
        layout.editText?.addTextChangedListener(ErrorClearingWatcher(layout))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // Only the request code of an OK result reaches the presenter; the returned data is
        // dropped. Any other result code goes to the base class.
        if (resultCode == Activity.RESULT_OK) {
            presenter.onActivityResult(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun injectDependencies()
    {
        DaggerEnterAddressComponent.factory().create(
            this,
            this
        ).inject(this)
    }

    override fun showStreetError()
    {
        showFieldError(binding.streetTextInputLayout)
    }

    override fun showExteriorNumberError()
    {
        showFieldError(binding.exteriorNumberTextInputLayout)
    }

    override fun showTownError()
    {
        showFieldError(binding.townTextInputLayout)
    }

    override fun showCityError()
    {
        showFieldError(binding.cityTextInputLayout)
    }

    override fun showStateError()
    {
        showFieldError(binding.stateTextInputLayout)
    }

    override fun showPostalCodeError()
    {
        showFieldError(binding.postalCodeTextInputLayout)
    }

    private fun showFieldError(layout: TextInputLayout)
    {
        // Every field gets the same message. A non-null error is also what scrollToFirstError
        // checks for.
        layout.error = getString(StringResources.addressFieldError)
    }

    override fun finishWithResult()
    {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun hideKeyboard()
    {
        KeyboardUtils.hideKeyboard(this)
    }

    // Focuses the first field that shows an error and scrolls its label into view.
    override fun scrollToFirstError()
    {
        // The checks run in a fixed priority: street, exterior number, town, city, state, postal
        // code. For example, if town and postal code both show errors, town is chosen. Interior
        // number and delivery instructions are never picked, and with no errors the pair is null
        // and nothing happens.
        val (field, label) = when {
            binding.streetTextInputLayout.error != null -> binding.streetTextInputLayout to binding.streetTextView
            binding.exteriorNumberTextInputLayout.error != null -> binding.exteriorNumberTextInputLayout to binding.exteriorNumberTextView
            binding.townTextInputLayout.error != null -> binding.townTextInputLayout to binding.townTextView
            binding.cityTextInputLayout.error != null -> binding.cityTextInputLayout to binding.cityTextView
            binding.stateTextInputLayout.error != null -> binding.stateTextInputLayout to binding.stateTextView
            binding.postalCodeTextInputLayout.error != null -> binding.postalCodeTextInputLayout to binding.postalCodeTextView
            else -> null to null
        }

        if (field != null && label != null) {
            field.requestFocus()
            // The label's top is measured within its parent and used directly as the vertical
            // scroll offset, with x fixed at 0.
            val labelTop = label.getTop()
            binding.scrollView.scrollTo(
                0,
                labelTop
            )
        }
    }

    private class ErrorClearingWatcher(
        private val layout: TextInputLayout
    ) : TextWatcherAdapter() {
        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // This fires on any text change, including ones made in code. Once a field's error is
            // cleared here, scrollToFirstError no longer selects that field.
            layout.error = null
        }
    }
}
