/*
 * Shows a shipping address for the user to confirm before the application is submitted, while the
 * presenter makes every decision. createIntent stores the address as a serializable "address"
 * extra, and each onStart reads it back and passes it to the presenter, which calls showAddress.
 * Confirming starts the submission, with the shared progress dialog shown and dismissed around it.
 * Outcomes come back as the address error dialog, the create-account error dialog or a forwarded
 * activity result, and finishWithResult closes the screen with RESULT_OK.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.walletui.StringResources
import co.fentetia.walletui.di.component.ConfirmAddressComponentProvider
import co.fentetia.walletui.databinding.ActivityConfirmAddressBinding
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import co.fentetia.wallet.apply.presentation.views.CreateAccountErrorDialog
import javax.inject.Inject

internal class ConfirmAddressActivity : StatesDelegationActivity(), ConfirmAddressView,
    CreateAccountErrorDialog.Listener {

    private lateinit var binding: ActivityConfirmAddressBinding

    @Inject
    lateinit var presenter: ConfirmAddressPresenterContract

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    override fun getVisibleActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    /**
     * Created once on first use, so show and dismiss always act on the same fragment instance.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    override fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Called from the OK button of the create-account error dialog; the presenter then closes this
     * screen with RESULT_OK and logs an indeterminate exit.
     */
    override fun onOk() {
        presenter.onIndeterminateResult()
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results reach the presenter, which finishes this screen only for request
        // code 1; any other result code goes to super and the screen stays open.
        if (resultCode == RESULT_OK) {
            presenter.onActivityResult(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        initViews()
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
        // This runs on every start, so the presenter receives the address again and the fields are
        // refilled whenever the activity comes back to the foreground. The key must match the one
        // createIntent writes, and the cast assumes a ShippingAddress was stored under it.
        ActivityExtras.requireExtras(
            this,
            "address"
        ) {

            val address = it.getSerializable(
                "address"
            ) as ShippingAddress

            presenter.onShippingAddressReceived(address)
        }
    }

    /**
     * Each field is copied straight into its value view, with no formatting and no check for empty
     * values.
     */
    override fun showAddress(shippingAddress: ShippingAddress) {
        binding.streetValue.text = shippingAddress.street
        binding.exteriorNumberValue.text = shippingAddress.exteriorNumber
        binding.interiorNumberValue.text = shippingAddress.interiorNumber
        binding.townValue.text = shippingAddress.town
        binding.cityValue.text = shippingAddress.city
        binding.stateValue.text = shippingAddress.state
        binding.postalCodeValue.text = shippingAddress.postalCode
        binding.deliveryInstructionsValue.text = shippingAddress.deliveryInstructions
    }

    override fun showAddressError() {
        AddressErrorDialogFragment.newInstance()
            .show(supportFragmentManager, null)
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun showCreateAccountError() {
        CreateAccountErrorDialog.show(supportFragmentManager)
    }

    private fun initBinding() {
        binding = ActivityConfirmAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initListeners() {
        // The confirm button leads to onConfirmButtonClicked, which submits the application. The
        // modify button leads to onModifyAddress, which finishes the screen without setting a
        // result.
        binding.confirmButton.setOnClickListener(this::onEditAddressClicked)
        binding.modifyButton.setOnClickListener(this::onConfirmAddressClicked)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun initViews() {
        initBinding()
        initToolbar()
        // Colons are added right after inflation, so each fresh label gets exactly one; calling
        // addLabelColons again on the same binding would add a second colon.
        addLabelColons()
        initListeners()
    }

    private fun addLabelColons() {
        binding.streetLabel.append(":")
        binding.exteriorNumberLabel.append(":")
        binding.interiorNumberLabel.append(":")
        binding.townLabel.append(":")
        binding.cityLabel.append(":")
        binding.stateLabel.append(":")
        binding.postalCodeLabel.append(":")
        binding.deliveryInstructionsLabel.append(":")
    }

    private fun injectDependencies() {
        // Builds the component and injects the presenter and the session features; this must run
        // before anything reads those fields.
        ConfirmAddressComponentProvider
            .activity(this, this)
            .inject(this)
    }

    private fun onEditAddressClicked(view: View) {
        presenter.onConfirmButtonClicked()
    }

    private fun onConfirmAddressClicked(view: View) {
        presenter.onModifyAddress()
    }

    /**
     * The constructor is public so the framework can recreate the dialog; code creates instances
     * through newInstance. The OK button has no listener and just dismisses the dialog.
     */
    class AddressErrorDialogFragment constructor() : SafelyDisplayedDialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return AlertDialog.Builder(requireContext())
                .setTitle(StringResources.addressErrorTitle)
                .setMessage(StringResources.addressErrorMessage)
                .setNeutralButton(android.R.string.ok, null)
                .create()
        }

        companion object {
            fun newInstance(): AddressErrorDialogFragment {
                return co.fentetia.wallet.apply.presentation.mvp.ConfirmAddressActivity.AddressErrorDialogFragment()
            }
        }
    }

    companion object {

        fun createIntent(context: Context, shippingAddress: ShippingAddress): Intent {
            return Intent(
                context, ConfirmAddressActivity::class.java
            ).apply {
                putExtra("address", shippingAddress)
            }
        }
    }
}
