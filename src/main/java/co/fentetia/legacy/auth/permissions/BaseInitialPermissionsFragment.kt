/*
 * Lets permission screens report continue, finish and denial to the host activity through
 * PermissionsFragmentListener, which onAttach takes from the context.
 */
package co.fentetia.legacy.auth.permissions

import android.content.Context
import androidx.fragment.app.Fragment
import co.fentetia.utilities.permissions.PermissionType

abstract class BaseInitialPermissionsFragment : Fragment() {
    /**
     * Set in onAttach, so calling the forwarding methods before attach throws.
     */
    private lateinit var parent: PermissionsFragmentListener

    fun onContinue() = parent.onContinueRequested()

    fun finish() = parent.onFinishRequested()

    fun onPermissionsDenied(deniedPermissions: List<PermissionType>, mandatory: Boolean) {
        parent.onDeniedPermissions(deniedPermissions, mandatory)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks the listener fails here instead of at its first forwarded call.
        parent = context as? PermissionsFragmentListener ?: throw IllegalStateException("Activity must implement PermissionsFragmentListener")
    }

    interface PermissionsFragmentListener {
        fun onDeniedPermissions(permissions: List<PermissionType>, mandatory: Boolean)
        fun onFinishRequested()
        fun onContinueRequested()
    }
}
