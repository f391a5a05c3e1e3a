package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.activities.AuthComponent
import co.fentetia.atlas.status.dagger.TalaStatusComponent
import co.fentetia.atlas.status.ui.TalaStatusActivity
import co.fentetia.atlas.status.ui.TalaStatusViewModel
import co.fentetia.atlas.status.ui.TalaStatusViewModelImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory

/**
 * TalaStatusActivity's child of the app component: its one injected field, the view model factory
 * with the status screen's view model (whose factory reads the status experiment from the ECP).
 */
internal class TalaStatusComponentImpl(
  val activity: TalaStatusActivity,
  val fragmentManager: FragmentManager,
) : TalaStatusComponent {

  override fun inject(activity: TalaStatusActivity) {
    activity.factory = TalaViewModelFactory(mapOf(TalaStatusViewModel::class.java to TalaStatusViewModelImpl_Factory()))
  }

  /** Each call builds a new component. */
  class Factory : TalaStatusComponent.Factory {
    override fun create(activity: TalaStatusActivity, fragmentManager: FragmentManager): TalaStatusComponent =
        TalaStatusComponentImpl(activity, fragmentManager)
  }
}

/**
 * AuthComponent's and TalaStatusComponent's parent bindings both name their factory `factory`: the app
 * component hands out this one object for both, each interface's calls going to its own factory.
 */
class AuthAndStatusFactories(
  auth: AuthComponent.Factory,
  status: TalaStatusComponent.Factory,
) : AuthComponent.Factory by auth, TalaStatusComponent.Factory by status
