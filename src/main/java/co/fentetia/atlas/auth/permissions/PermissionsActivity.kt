/*
 * Hosts the initial-permissions flow: it injects itself from its component, obtains
 * PermissionsViewModel and turns each event the model emits into a fragment swap or a finish. At
 * start-up it hands the privacy-consent extra to the model, which picks the first screen. Back
 * presses go to the model, which answers with Finish. Fragments reach this activity as their
 * parent and call back into the same view model.
 */
package co.fentetia.atlas.auth.permissions

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.fragments.BackHandledFragment
import co.fentetia.atlas.auth.activities.PermissionsActivityComponent
import co.fentetia.atlas.auth.activities.PermissionsComponentOwner
import co.fentetia.atlas.auth.permissions.PermissionsViewModel.PermissionsEvent
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import javax.inject.Inject
import mx.com.tala.R

class PermissionsActivity : SessionTrackingActivity(),
  BaseInitialPermissionsFragment.PermissionsFragmentListener, PermissionsComponentOwner {

  /**
   * Built on first access, which onCreate triggers before super.onCreate.
   */
  override val permissionsComponent by lazy {
    findBindings(this, PermissionsActivityComponent.ParentBindings::class.java)
        .permissionsActivityComponentFactory()
        .create(this, this)
  }

  @Inject
  lateinit var factory: ViewModelProvider.Factory
  lateinit var viewModel: PermissionsViewModel
    private set
  var backHandledFragment: BackHandledFragment? = null

  private var savedInstanceState: Bundle? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    permissionsComponent.inject(this)
    // Set before super.onCreate, so fragments restored during that call can already reach
    // viewModel through their parent.
    viewModel = ViewModelProvider(this, factory)[PermissionsViewModel::class.java]
    // Applied before super.onCreate and setContentView so the layout inflates with this theme.
    setTheme(R.style.Common_RebrandTheme_Permissions)
    super.onCreate(savedInstanceState)
    // Kept so the ShowAllPermissionsRequired branch can tell a fresh start from a recreation.
    this.savedInstanceState = savedInstanceState
    setContentView(R.layout.activity_initial_permissions)
    observe(viewModel.events) { event ->
      when (event) {
        PermissionsEvent.Finish -> finish()
        PermissionsEvent.FinishWithSuccess -> {
          // RESULT_OK is set only on this path, while Finish closes with the default canceled
          // result.
          setResult(Activity.RESULT_OK)
          finish()
        }
        PermissionsEvent.ShowAllPermissionsRequired -> {
          // After recreation the fragment manager restores the shown fragment
          if (this.savedInstanceState == null) {
            showFragment(RequestMandatoryPermissionsFragment())
          }
        }
        is PermissionsEvent.ShowPermissionsMissing -> {
          showFragment(
            RequestDeniedMandatoryPermissionsFragment.newInstance(event.deniedPermissions)
          )
        }
        PermissionsEvent.AskForNotificationPermission -> {
          showFragment(NotificationPermissionFragment.newInstance())
        }
      }
    }
    // Called after the observer is registered. A missing extra counts as no consent, which makes
    // the model emit ShowAllPermissionsRequired.
    viewModel.onPrivacyConsentResult(
      intent.getBooleanExtra(KEY_PRIVACY_CONSENT_GIVEN, false)
    )
    // Back never pops fragments here: navigateBack emits Finish, which closes the activity.
    onBackPressedDispatcher.addCallback(this) {
      (viewModel as PermissionsViewModelImpl).navigateBack()
    }
  }

  /**
   * Replace without a back stack entry keeps one flow screen in fragment_container, and back never
   * returns to an earlier one.
   */
  fun showFragment(fragment: BaseInitialPermissionsFragment) {
    supportFragmentManager.commit {
      replace(R.id.fragment_container, fragment)
    }
  }

  companion object {
    const val KEY_PRIVACY_CONSENT_GIVEN = "privacy_consent_given"
  }
}
