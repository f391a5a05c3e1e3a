/*
 * Base screen shown after a successful transaction, which lets the user share a receipt image.
 * shareReceiptOrRequestPermissions either captures receiptView as a bitmap, saves it and opens the
 * share flow, or first asks for storage permissions through a launcher registered at construction.
 * The permission set depends on the Android version. Subclasses supply receiptView and may set
 * paymentInfo.
 */
package co.fentetia.common.presentation.transactionsucces

import android.Manifest
import android.os.Build
import android.view.Menu
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import co.fentetia.billpay.BillPayStrings
import co.fentetia.billpay.MenuResources
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity

import javax.inject.Inject

import features.SessionTrackingFeatures

import images.ViewCapture

import permissions.PermissionUtils

import sharing.ShareUtils

import storage.ImageStorage

abstract class TransactionSuccessBaseActivity : StatesDelegationActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var features: SessionTrackingFeatures

    override val featureProvider: SessionTrackingFeatures
        get() = features

    protected var paymentInfo: PaymentInfo? = null

    abstract val receiptView: View

    /**
     * From Android 13 (TIRAMISU) on, read media images and write external storage are requested;
     * older versions request write and read external storage.
     */
    private val requiredPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    } else {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }

    /**
     * The check runs once, on first access, and the result is kept for the activity's lifetime;
     * for each SDK level it checks the same pair of permissions as requiredPermissions.
     */
    private val permissionsGranted by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (PermissionUtils.hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES) &&
                    PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        } else {
            (PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    private fun shareReceipt() {
        val backingBitmap = ViewCapture.capture(receiptView)
        // If saving returns no URI, a short error toast is shown and sharing is skipped.
        val uri = ImageStorage.saveImage(this@TransactionSuccessBaseActivity, backingBitmap) ?: run {
            Toast.makeText(this@TransactionSuccessBaseActivity, BillPayStrings.share_receipt_error, Toast.LENGTH_SHORT).show()
            return
        }
        ShareUtils.shareImage(this@TransactionSuccessBaseActivity, uri)
    }

    protected fun shareReceiptOrRequestPermissions(permissionIsGranted: Boolean) {
        if (permissionIsGranted) shareReceipt() else permissionLauncher.launch(requiredPermissions)
    }

    protected fun hasPermissionsToShareReceipt() = permissionsGranted

    /**
     * Registering in a property initializer creates the launcher before the activity reaches
     * STARTED, as the activity result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            shareReceipt()
        }

    /**
     * Returning true makes the inflated menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.transaction_success_menu, menu)
        return true
    }
}
