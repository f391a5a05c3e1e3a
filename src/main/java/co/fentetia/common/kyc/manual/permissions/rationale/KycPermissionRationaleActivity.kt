/*
 * Hosts the permission rationale screen, which builds its KYC permission component and injects
 * itself before the superclass onCreate; the confirm and dismiss actions set its result.
 */
package co.fentetia.common.kyc.manual.permissions.rationale

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.kyc.manual.dagger.KycPermissionComponent
import co.fentetia.dagger.bindParent

internal class KycPermissionRationaleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        KycPermissionComponent.create(bindParent(KycPermissionComponent.ParentBindings::class.java)).inject(this)
        super.onCreate(savedInstanceState)
    }

    internal companion object
}
