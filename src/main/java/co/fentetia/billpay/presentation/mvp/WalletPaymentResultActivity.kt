/*
 * Shows the result of a wallet bill payment and lets the user share a screenshot of it as an
 * image. onCreate injects the view model, inflates the layout and wires the buttons. It then reads
 * the payment result from the intent and hands it to the view model, whose resolved UI model is
 * observed and drawn by displayUiModel. Close, home and system back presses are forwarded to the
 * view model. A download tap notifies the view model, then shares at once if media permissions are
 * held, or asks for them first and shares after the dialog returns.
 */
package co.fentetia.billpay.presentation.mvp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import co.fentetia.billpay.BillPayStrings
import co.fentetia.billpay.domain.model.WalletPaymentResultModel
import co.fentetia.billpay.presentation.model.WalletPaymentResultUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.view.onDebouncedClick
import databinding.WalletPaymentResultBinding
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.utilities.permissions.PermissionUtils
import session.SessionTrackingFeatures
import co.fentetia.imaging.toBitmap
import co.fentetia.sharing.shareUriWithOtherApps
import co.fentetia.storage.saveToCache
import co.fentetia.view.extension.setVisible
import javax.inject.Inject

class WalletPaymentResultActivity : StatesDelegationActivity() {
    /**
     * Used only in injectDependencies to build the view model, so it must be injected before that
     * lookup.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures =
        sessionTrackingVisibleActivityFeatures

    /**
     * Assigned in injectDependencies before super.onCreate, so the back callback and click
     * handlers can always reach it.
     */
    lateinit var viewModel: WalletPaymentResultViewModel

    /**
     * Set by inflateLayout, which must run before setupViews, displayUiModel and shareReceipt read
     * its views.
     */
    private lateinit var binding: WalletPaymentResultBinding

    /**
     * From API 33 READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE, and
     * WRITE_EXTERNAL_STORAGE is still asked for but never granted, so hasPermissionsToShareReceipt
     * checks only READ_MEDIA_IMAGES there.
     */
    private val requiredPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } else {
                arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

    /**
     * Read on each download tap, so the current grant state is used.
     */
    private val hasPermissionsToShareReceipt: Boolean
        get() = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    PermissionUtils.hasPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
        }
    }

    // The receipt is shared once the permission dialog returns, whatever was granted
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            shareReceipt()
        }

    /**
     * The flag is the current permission state. True shares straight away; false opens the system
     * dialog, and the launcher callback shares once it closes.
     */
    private fun handlePermissionResult(isReceiptReady: Boolean) {
        if (isReceiptReady) {
            shareReceipt()
        } else {
            // Request permissions
            permissionLauncher.launch(requiredPermissions)
        }
    }

    /**
     * Enabled from construction. System back goes to handleClose, the same as the home button, not
     * to handleBack like the close button.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleClose()
            }
        }

    private fun injectDependencies() {
        // Fills the factory and session tracking fields, so this line must come before the view
        // model is fetched with that factory.
        BillPayComponent.create(this).inject(this)
        viewModel = ViewModelProvider(this, factory).get(WalletPaymentResultViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields, including the one returned
        // by getSessionTrackingFeatures, are set before base class code runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
        inflateLayout()
        setupViews()
        // Retrieve the WalletPaymentResultModel from the intent extras
        val args = intent.extras
        // A missing extras bundle, a missing key or a value of another type all end in
        // IllegalArgumentException, so callers should build the intent with createIntent.
        val dataModel =
            args?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(EXTRA_WALLET_RESULT, WalletPaymentResultModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(EXTRA_WALLET_RESULT) as? WalletPaymentResultModel
                }
            }
                ?: throw IllegalArgumentException(
                    "WalletPaymentResultModel cannot be null for WalletPaymentResultActivity"
                )
        // The result is handed over before observation starts, so the view model has its data when
        // the observer is attached.
        viewModel.setPaymentResult(dataModel)

        observeLiveData()
        // Registered with this activity as lifecycle owner, so the callback only acts while the
        // activity's lifecycle allows it.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun observeLiveData() {
        observe(viewModel.resultResolvedUiModel, ::displayUiModel)
    }

    /**
     * Only what is laid out inside screenShotContainer appears in the shared image. If saveToCache
     * returns null, a toast is shown and nothing is shared.
     */
    private fun shareReceipt() {
        val view = binding.screenShotContainer
        val contentToShare = view.toBitmap()
        val uri = saveToCache(contentToShare)

        uri?.let {
                    shareUriWithOtherApps(it) // Share the saved image URI
                }
                ?: run {
                    // Handle the case when the receipt image could not be saved
                    Toast.makeText(this, BillPayStrings.shareReceiptError, Toast.LENGTH_SHORT).show()
                }
    }

    private fun inflateLayout() {
        binding = WalletPaymentResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        // The close button maps to handleBack, while home and system back both map to handleClose.
        binding.closeButton.onDebouncedClick { viewModel.handleBack() }
        binding.homeButton.onDebouncedClick { viewModel.handleClose() }
        // The view model is told of the tap before the permission check, so it hears about it
        // whether sharing follows at once or after the dialog.
        binding.downloadReceiptButton.onDebouncedClick {
            viewModel.handleShareReceiptPressed()
            handlePermissionResult(hasPermissionsToShareReceipt)
        }
    }

    /**
     * Every text field is filled on each update, even when isPaymentDetailsVisible hides the
     * details card.
     */
    private fun displayUiModel(uiModel: WalletPaymentResultUiModel) {
        binding.imageStatusIcon.setImageResource(uiModel.paymentIcon)
        binding.textPaymentTitle.setText(uiModel.titleResId)
        binding.textPaymentDescription.setText(uiModel.descriptionResId)
        binding.cardPaymentDetails.setVisible(uiModel.isPaymentDetailsVisible)
        binding.textPaymentMethod.text = uiModel.dataModel.paymentMethod
        binding.textCardNumber.text = uiModel.dataModel.accountNumber
        binding.textTotalAmount.text =
            uiModel
                .dataModel
                .paymentAmount
                .format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        binding.textPaymentDateTime.text = uiModel.dataModel.dateAndTime
        binding.textTransactionFee.text = uiModel.dataModel.convenienceFee.presentationModel()
    }

    /**
     * A zero fee shows the zeroConvenienceFee string instead of an amount. Any other fee is
     * formatted without decimals, like the total.
     */
    private fun Money.presentationModel(): String =
            if (this.isZero()) {
                getString(BillPayStrings.zeroConvenienceFee)
            } else {
                format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            }

    companion object {
        /**
         * The same key is used by createIntent to write the model and by onCreate to read it back.
         */
        const val EXTRA_WALLET_RESULT = "wallet_payment_result_model"

        /**
         * Builds the only intent shape onCreate accepts: the model stored as a serializable extra
         * under EXTRA_WALLET_RESULT.
         */
        fun createIntent(context: Context, dataModel: WalletPaymentResultModel): Intent =
                Intent(context, WalletPaymentResultActivity::class.java).apply {
                    putExtra(EXTRA_WALLET_RESULT, dataModel)
                }
    }
}
