/*
 * Shows a full-screen, non-dismissable Compose screen that lists mandatory permissions the user
 * denied and lets them retry or close. newInstance stores the permission names in the arguments,
 * and onViewCreated turns them back into PermissionType values for the view model. The view
 * model's uiState fills the caption, its progressVisibility toggles a progress dialog, and its
 * events either open this app's settings page or finish. Injection in onAttach must come before
 * the view model is built, because the factory is read there.
 */
package co.fentetia.atlas.auth.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import co.fentetia.atlas.auth.activities.PermissionsComponentOwner
import co.fentetia.atlas.auth.permissions.presentation.config.DeniedPermissionsUiConfig
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.permissions.presentation.compose.DeniedMandatoryPermissionsScreen
import co.fentetia.common.permissions.presentation.compose.PermissionScreenUIState
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.utilities.permissions.PermissionType
import javax.inject.Inject

@Suppress("TooManyFunctions")
class RequestDeniedMandatoryPermissionsFragment : BaseInitialPermissionsFragment(), WithProgressIndicator {
  @Inject
  lateinit var factory: ViewModelProvider.Factory

  lateinit var viewModel: RequestDeniedMandatoryPermissionsViewModel

  @Inject
  lateinit var permissionsListFormatter: PermissionsListFormatter

  @Inject
  lateinit var uiConfig: DeniedPermissionsUiConfig

  private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment() }

  override fun onAttach(context: Context) {
    if (context is PermissionsComponentOwner) {
      context.permissionsComponent.inject(this)
    } else {
      // A host activity without the component fails fast instead of leaving the lateinit fields
      // unset.
      throw IllegalArgumentException("Activity must implement PermissionsComponentOwner")
    }

    // The view model is scoped to this fragment's own store, so it is kept across configuration
    // changes.
    viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get()
    super.onAttach(context)
  }

  @Suppress("LongMethod")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
    ComposeView(requireContext()).apply {
      // The composition is disposed with the fragment's view lifecycle, not when the view is
      // detached.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Stays an empty list until setMissingPermissions gives uiState a value, so the first
        // frame formats an empty caption.
        val missingPermissions by viewModel.uiState.observeAsState(emptyList())
        // Runs once per composition, and the collection is cancelled when the composition leaves.
        LaunchedEffect(Unit) {
          viewModel.events.collect { event ->
            when (event) {
              RequestDeniedMandatoryPermissionsViewModel.RequestDeniedEvents.OpenAppSettingsAndNotifyOnReturn -> {
                // Opens the system details page for this app's own package, where the user can
                // grant the denied permissions by hand.
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                  data = Uri.parse("package:${requireContext().packageName}")
                  settingsLauncher.launch(this)
                }
              }
              RequestDeniedMandatoryPermissionsViewModel.RequestDeniedEvents.Finish -> finish()
            }
          }
        }

        TalaTheme {
          // The caption puts the formatted permission list into the permissionsListId format
          // string.
          DeniedMandatoryPermissionsScreen(
            uiState = PermissionScreenUIState(
              title = getString(uiConfig.titleId),
              description = getString(uiConfig.subtitleID),
              caption = getString(
                uiConfig.permissionsListId,
                permissionsListFormatter.formatPermissions(requireContext(), missingPermissions)
              ),
              buttonText = getString(uiConfig.buttonTextResId),
              onButtonClicked = { viewModel.onRetryClicked() },
              onCloseButtonClicked = { viewModel.onCancelClicked() },
              image = painterResource(uiConfig.permissionImageId)
            )
          )
        }
      }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Reads the names that newInstance wrote under the same key.
    val missingPermissions = requireArguments().getStringArrayList(KEY_MISSING_PERMISSIONS)

    // This covers a missing key (null) as well as an empty list.
    if (missingPermissions.isNullOrEmpty()) {
      throw IllegalStateException("Permission list cant be empty")
    }

    observe(viewModel.progressVisibility) { if (it) showProgressIndicator() else hideProgressIndicator() }
    // valueOf throws on an unknown name. Names written by newInstance come from name, so they
    // match again.
    viewModel.setMissingPermissions(missingPermissions.map { PermissionType.valueOf(it) }.toCollection(ArrayList()))
  }

  // Lets the view model re-check permissions once the user comes back from the app settings screen
  private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    // Runs for any result code, so each return from settings triggers the callback.
    viewModel.onReturnedFromSettings()
  }

  override fun onBackPressed() {
    // Cannot be dismissed from user interaction
  }

  override fun showProgressIndicator() {
    // The dialog is shown with no tag on the child manager.
    progressDialog.show(childFragmentManager, null)
  }

  override fun hideProgressIndicator() {
    progressDialog.dismiss()
  }

  companion object {
    private const val KEY_MISSING_PERMISSIONS = "KEY_MISSING_PERMISSIONS"

    /**
     * Rejects an empty list here, so the check in onViewCreated only trips on arguments set some
     * other way.
     */
    fun newInstance(missingPermissions: List<PermissionType>): RequestDeniedMandatoryPermissionsFragment {
      if (missingPermissions.isEmpty()) {
        throw IllegalArgumentException("At least one missing permission required to show screen")
      }
      return RequestDeniedMandatoryPermissionsFragment().apply {
        arguments = Bundle().apply {
          // A Bundle holds strings, not PermissionType values, so each value is stored by its
          // name. For example, a list of two types becomes a list of their two names.
          val missingPermissionNames = missingPermissions.map { it.name }.toCollection(ArrayList())
          putStringArrayList(KEY_MISSING_PERMISSIONS, missingPermissionNames)
        }
      }
    }
  }
}
