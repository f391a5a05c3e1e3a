/*
 * Shows the confirmation screen for a bill payment that has been sent and lets the user save it as
 * a receipt image to share. The injected presenter gets the PaymentInfo from the launch intent and
 * fills the screen through showTitle, showBillerMessage, showSubtitle and showConfirmationFields.
 * The download button checks storage or media permissions when clicked. If they are held it
 * captures the screenshot container as a bitmap, caches it and shares it. Otherwise it asks for
 * them first. System back and the toolbar up button are both passed to the presenter.
 */
package co.fentetia.billpay.presentation.mvp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import co.fentetia.billpay.BillPayResources
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.databinding.ActivityPaymentInTransitBinding
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.billpay.presentation.views.adapters.ConfirmationFieldItemAdapter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.imaging.toBitmap
import co.fentetia.sharing.shareUriWithOtherApps
import co.fentetia.storage.saveToCache
import co.fentetia.utilities.permissions.PermissionUtils
import co.fentetia.utilities.view.onClick
import javax.inject.Inject

/**
 * The "Payment in transit" screen.
 */
class PaymentInTransitActivity : StatesDelegationActivity(), PaymentInTransitView {

    companion object {
        /**
         * The PaymentInfo is stored as a Serializable under "bill_payment_info". onCreate requires
         * that same key and casts it back, so the key and the type must change together in both
         * places.
         */
        fun newIntent(context: Context, billPaymentInfo: PaymentInfo): Intent {
            return Intent(context, PaymentInTransitActivity::class.java).apply {
                putExtra("bill_payment_info", billPaymentInfo)
            }
        }
    }

    /**
     * Dagger sets these lateinit fields in injectDependencies at the start of onCreate. Reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PaymentInTransitPresenter

    @Inject
    lateinit var features: SessionTrackingFeatures

    @Inject
    lateinit var stylesConfig: BillPayStyles

    private lateinit var binding: ActivityPaymentInTransitBinding

    /**
     * The TIRAMISU branch asks for READ_MEDIA_IMAGES with WRITE_EXTERNAL_STORAGE; there
     * hasPermissionsToShareReceipt checks only READ_MEDIA_IMAGES, as the write one is never granted.
     */
    private val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    } else {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    // Read on each download click, so the current grant state is used.
    private val hasPermissionsToShareReceipt: Boolean
        get() = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.hasPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Registration happens while the field is initialised, before the activity is started, as the
     * Activity Result API requires. The callback does not look at the grant map: shareReceipt runs
     * once the permission request returns, whichever permissions were granted.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            if (result.isNotEmpty()) {
                result.entries.forEach { _ -> }
            }
            shareReceipt()
        }

    override fun getSessionFeatures(): SessionTrackingFeatures = features

    override fun showTitle(@StringRes stringRes: Int) {
        binding.title.text = getString(stringRes)
    }

    override fun showBillerMessage(@StringRes stringRes: Int, billerName: String) {
        binding.billerMessage.text = getString(stringRes, billerName)
    }

    override fun showSubtitle(@StringRes stringRes: Int) {
        binding.subtitle.text = getString(stringRes)
    }

    /**
     * Each call sets a new adapter on the list, so the screen always shows the last list passed
     * in.
     */
    override fun showConfirmationFields(confirmationFieldsList: List<ConfirmationFieldItem>) {
        binding.confirmationFields.adapter = ConfirmationFieldItemAdapter(confirmationFieldsList)
    }

    /**
     * The order matters. Injection comes first because stylesConfig supplies the theme, and
     * setTheme must run before super.onCreate so the theme applies to inflated views. The binding
     * must exist before setupViews reads its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        setTheme(stylesConfig.themeResId())
        super.onCreate(savedInstanceState)
        initBinding()
        setupViews()
        // The presenter is loaded only inside this callback, with the PaymentInfo read from the
        // key set by newIntent. The hard cast throws ClassCastException if a value of another type
        // is stored under that key.
        withRequiredExtras(arrayOf("bill_payment_info")) { extras ->
            val info = extras.getSerializable("bill_payment_info") as PaymentInfo
            presenter.loadBillPaymentInfo(info)
        }
    }

    private fun injectDependencies() {
        BillPayComponent.create(this)
            .inject(this)
    }

    private fun initBinding() {
        binding = ActivityPaymentInTransitBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        binding.backHomeButton.onClick { presenter.onBackHomeClicked() }
        binding.btnDownload.onClick {
            handleDownloadClick(hasPermissionsToShareReceipt)
        }
    }

    /**
     * With permissions already held, the receipt is shared at once. Otherwise the system dialog is
     * launched and sharing continues from the permissionsLauncher callback.
     */
    private fun handleDownloadClick(hasPermissions: Boolean) {
        when {
            hasPermissions -> shareReceipt()
            else -> {
                permissionsLauncher.launch(permissions)
            }
        }
    }

    /**
     * Renders the screenshot container into a Bitmap and writes it to the cache. A non-null Uri is
     * handed to other apps. A null Uri means the save failed, and the user sees a short error
     * toast instead.
     */
    private fun shareReceipt() {
        val screenShot: Bitmap = binding.screenShotContainer.toBitmap()
        val uri = saveToCache(screenShot)
        if (uri == null) {
            Toast.makeText(
                this,
                BillPayResources.bill_pay_receipt_save_error,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            shareUriWithOtherApps(uri)
        }
    }

    /**
     * The system back button and the toolbar up arrow both call presenter.onNavigateBack, so the
     * presenter alone decides where navigation goes.
     */
    override fun onBackPressed() = presenter.onNavigateBack()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow of the support action bar set in setupViews. Returning
        // true consumes the event, and every other item falls through to the superclass.
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
