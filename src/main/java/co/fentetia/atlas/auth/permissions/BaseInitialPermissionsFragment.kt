/*
 * Base for the permission-flow screens: it binds to its hosting activity on attach, and finish()
 * goes through that activity's view model instead of closing the fragment.
 */
package co.fentetia.atlas.auth.permissions

import android.content.Context
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.common.presentation.mvp.WithFinish

abstract class BaseInitialPermissionsFragment : BackPressFragment(), WithFinish {

    lateinit var parent: PermissionsFragmentListener
        private set

    override fun finish() {
        (parent as PermissionsActivity).viewModel.finishFlow()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a PermissionsFragmentListener fails at attach time, so parent is
        // set before any later use.
        if (context is PermissionsFragmentListener) {
            parent = context
        } else {
            throw IllegalStateException("Activity must implement PermissionsFragmentListener")
        }
    }

    interface PermissionsFragmentListener
}
