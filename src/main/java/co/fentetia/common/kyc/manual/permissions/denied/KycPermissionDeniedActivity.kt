/*
 * Hosts the denied-permission KYC screen: it injects its dependencies before the superclass
 * onCreate runs, rebuilds itself when the settings screen it launched returns, and stops the
 * permissions status checker when it is destroyed.
 */
package co.fentetia.common.kyc.manual.permissions.denied

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.kyc.manual.dagger.KycPermissionComponent
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.dagger.bindParent
import javax.inject.Inject

internal class KycPermissionDeniedActivity : AppCompatActivity() {

    // Re-evaluates the screen once the user comes back from the app settings
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { recreate() }

    @Inject
    lateinit var permissionsStatusChecker: PermissionsStatusChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means the fields are set before the superclass restores
        // any saved state.
        KycPermissionComponent.create(bindParent(KycPermissionComponent.ParentBindings::class.java)).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionsStatusChecker.stop()
    }

    internal companion object
}
