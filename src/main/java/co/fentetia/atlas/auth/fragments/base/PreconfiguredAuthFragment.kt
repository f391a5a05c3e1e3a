/*
 * Base fragment for auth screens that, on attach, injects itself through the auth activity's
 * dependency component. It then sends back presses to the shared auth state manager and progress
 * calls to the hosting activity. authStatesManager is only filled in onAttach, so nothing may use
 * it earlier.
 */
package co.fentetia.atlas.auth.fragments.base

import android.content.Context
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.android.core.presentation.activities.ProgressIndicatorController
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import javax.inject.Inject

abstract class PreconfiguredAuthFragment : BackPressFragment(), WithProgressIndicator {

    @Inject
    lateinit var authStatesManager: AuthStatesManager

    open override fun onBackPressed() {
        (authStatesManager as StatesManager).handleBack()
    }

    /**
     * Does nothing when the host activity is not a ProgressIndicatorController, and being final,
     * subclasses cannot change this routing.
     */
    final override fun hideProgressIndicator() {
        (activity as? ProgressIndicatorController)?.hideProgressIndicator()
    }

    final override fun showProgressIndicator() {
        (activity as? ProgressIndicatorController)?.showProgressIndicator()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the field is set before attaching goes on, and
        // any other kind of host fails at once.
        if (context is AuthComponentOwner) {
            (context as AuthActivity).getAuthComponent().injectPreconfiguredAuthFragment(this)
        } else {
            throw IllegalArgumentException("Activity must extend AuthComponentOwner")
        }
        super.onAttach(context)
    }
}
