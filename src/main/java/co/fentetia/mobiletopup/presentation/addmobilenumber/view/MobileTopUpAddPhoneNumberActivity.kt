/*
 * Lets the user add a mobile top-up number by typing it or by picking it from the device contacts.
 * Typed input goes to the view model for validation and disables continue. The validatedPhone
 * observer re-enables continue, while the errorMessage observer shows the error and disables it. A
 * contact pick uses request code 100, and the number read from the returned URI is normalized and
 * formatted into the input. The loading state drives a progress dialog, finishEvent ends the
 * screen with RESULT_OK, and up navigation sets RESULT_CANCELED.
 */
package co.fentetia.mobiletopup.presentation.addmobilenumber.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import injection.ActivityInjector

import co.fentetia.billpay.BillPayStrings
import co.fentetia.billpay.IdResources
import co.fentetia.billpay.LayoutResources
import co.fentetia.billpay.MenuResources
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.views.inputs.PhoneInputListener

import contacts.readContactPhone

import javax.inject.Inject

import databinding.ActivityMobileTopUpAddPhoneNumberBinding

import tracking.SessionTrackingFeatures

import co.fentetia.atlas.android.core.utilities.PhoneFormatter

class MobileTopUpAddPhoneNumberActivity : StatesDelegationActivity(), ProgressView, PhoneInputListener {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, MobileTopUpAddPhoneNumberActivity::class.java)
    }

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var phoneFormatter: PhoneFormatter
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * Resolved lazily on first access, so the injected factory must already be set when
     * subscribeObservers reads the view model in onCreate.
     */
    private val viewModel: MobileTopUpAddPhoneNumberViewModel by viewModels { factory }
    /**
     * One dialog instance, shown and dismissed through ProgressView as the view model's loading
     * state changes.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }
    private lateinit var binding: ActivityMobileTopUpAddPhoneNumberBinding

    override fun sessionTrackingFeatures() = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because initViews and the view model delegate read lateinit
        // fields, which throw if accessed before being set. The theme is set before super.onCreate
        // and inflation so that the inflated views use it.
        ActivityInjector.inject(this)
        setTheme(LayoutResources.appTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityMobileTopUpAddPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        subscribeObservers()
    }


    /**
     * The success callback normalizes the raw contact number and then formats it for display. The
     * failure callback may receive a null message, in which case the generic contact error string
     * is logged; that string is always shown on the input.
     */
    private fun getPhoneFromContacts(uri: Uri?) {
        readContactPhone(this, uri, {
            val phone = phoneFormatter.normalize(it)
            val uiPhone = phoneFormatter.formatForDisplay(phone)
            binding.phoneInput.setContactPhone(uiPhone)
        }) {
            logError(it ?: getString(BillPayStrings.contactError))
            binding.phoneInput.setErrorMessage(getString(BillPayStrings.contactError))
        }
    }

    /**
     * Writes the message to logcat and also reports it as an IllegalStateException through Logger.
     */
    private fun logError(message: String) {
        Log.e(MobileTopUpAddPhoneNumberActivity::class.simpleName, message)
        Logger.logException(this, IllegalStateException(message))
    }

    private fun subscribeObservers() = with(viewModel) {
        bindProgressIndicator(this@MobileTopUpAddPhoneNumberActivity,
            loadingState()
        )
        observeFinishEvent(this@MobileTopUpAddPhoneNumberActivity, this)
        observeNonNull(this@MobileTopUpAddPhoneNumberActivity, validatedPhone) {
            binding.continueButton.isEnabled = true
        }
        observeNonNull(this@MobileTopUpAddPhoneNumberActivity, errorMessage) {
            binding.phoneInput.setErrorMessage(it)
            binding.continueButton.isEnabled = false
        }
        observeNonNull(this@MobileTopUpAddPhoneNumberActivity, finishEvent) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initViews() = binding.run {
        setSupportActionBar(binding.toolbar)
        binding.phoneInput.setListener(this@MobileTopUpAddPhoneNumberActivity)
        binding.phoneInput.setPhoneCountryCode(phoneFormatter.getCountryCode())
        binding.phoneInput.setMaxLengthInput(phoneFormatter.getMaxLength());
        binding.continueButton.setOnClickListener {
            viewModel.onContinueClicked(binding.phoneInput.getContactPhone())
        }
    }

    override fun onPickContactClicked() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(intent, 100)
    }

    override fun onPhoneNumberEntered(phone: String) {
        viewModel.validatePhoneNumber(phone)
        // Disabled on each entry; only an emission of validatedPhone turns it back on.
        binding.continueButton.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled pick, is logged with the contact
        // log message whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> getPhoneFromContacts(data?.data)
            }
        } else {
            logError(getString(BillPayStrings.contactLogError))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.addPhoneNumberMenu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == IdResources.actionDone) {
        // The done action delegates to the view model, which navigates home without saving.
        viewModel.onDoneClicked()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Set before the view model raises its back navigation event, so callers can tell this
        // exit from the RESULT_OK set on finishEvent.
        setResult(Activity.RESULT_CANCELED)
        viewModel.onNavigateBack()
        return true
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, MobileTopUpAddPhoneNumberActivity::class.simpleName)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }
}
