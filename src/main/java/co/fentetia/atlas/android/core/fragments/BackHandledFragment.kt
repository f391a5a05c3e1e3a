/*
 * Base fragment that ties itself to its host activity. On attach it requires the activity to
 * implement BackHandlerInterface and keeps a weak reference to it. On start it registers itself
 * with that activity if the activity is a PermissionsActivity.
 */
package co.fentetia.atlas.android.core.fragments

import android.content.Context

import co.fentetia.atlas.auth.permissions.PermissionsActivity

import java.lang.ref.WeakReference

abstract class BackHandledFragment : BackPressFragment() {

    /**
     * Empty until onAttach runs, so get returns null before then. The reference is weak so it does
     * not keep the activity alive.
     */
    var backHandlerRef: WeakReference<BackHandlerInterface?> = WeakReference(null)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity !is BackHandlerInterface) {
            throw ClassCastException("Client activity must implement BackHandlerInterface")
        } else {
            backHandlerRef =
                    WeakReference<BackHandlerInterface?>(activity as BackHandlerInterface)
        }
    }

    /**
     * Marked final so subclasses cannot skip the registration. The safe cast turns a host that is
     * not a PermissionsActivity into a no-op.
     */
    final override fun onStart() {
        super.onStart()
        // WeakReference can return null instead of object
        (backHandlerRef.get() as? PermissionsActivity)?.backHandledFragment = this
    }

    interface BackHandlerInterface
}
