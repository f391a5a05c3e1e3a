/*
 * Shows which mandatory permissions are still denied and sends the user to the system settings
 * screen to grant them. newInstance stores the permission enum names and the loan-application flag
 * in the fragment arguments. onViewCreated reads them back, wires the action button to the
 * presenter and attaches this view with the decoded list. The presenter then calls
 * showMissingPermissions and openSettings. When the settings screen returns with request code
 * 3001, the presenter is told with the stored flag and onContinue is called.
 */
package co.fentetia.legacy.auth.permissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import co.fentetia.common.permissions.presentation.PermissionsSettingsIntentProvider
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.app.databinding.RequestDeniedPermissionsBinding
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.utilities.permissions.PermissionType
import javax.inject.Inject

class RequestDeniedMandatoryPermissionsFragment : BaseInitialPermissionsFragment(),
  RequestDeniedMandatoryPermissionsView {

  /**
   * Decoded from the arguments on every access. Each stored name goes through
   * PermissionType.valueOf, so a name that is not an enum constant throws
   * IllegalArgumentException.
   */
  private val missingPermissions: List<PermissionType>
    get() {
      val arguments = requireArguments()
      return arguments.readMissingPermissions().map { PermissionType.valueOf(it) }
    }

  @Inject lateinit var presenter: RequestDeniedMandatoryPermissionsPresenter

  @Inject lateinit var permissionsListFormatter: PermissionsListFormatter

  private lateinit var binding: RequestDeniedPermissionsBinding

  /**
   * Read from the arguments in onViewCreated and handed to the presenter after returning from
   * settings. It stays false when the argument is absent.
   */
  private var destinationLoanApplication = false

  private fun injectDependencies(context: Context) {
    DaggerWrapper.getLegacyBindings(context).inject(this)
  }

  /**
   * Throws IllegalArgumentException with this message only when the key is missing. An empty list
   * passes this check.
   */
  private fun Bundle.readMissingPermissions(): List<String> =
    requireNotNull(getStringArrayList("KEY_MISSING_PERMISSIONS")) {
      "KEY_MISSING_PERMISSIONS string array shouldn't be empty"
    }

  /**
   * Returns silently when detached, because formatting needs a Context. binding is assigned in
   * onCreateView, so this must run after the view exists.
   */
  override fun showMissingPermissions(missingPermissions: List<PermissionType>) {
    val context = context ?: return
    binding.message = getString(StringIds.missing_permissions_message,
      permissionsListFormatter.formatPermissions(context, missingPermissions))
  }

  override fun openSettings() {
    val activity = activity ?: return
    // Request code of the settings screen, handled in onActivityResult
    val requestCode = 3001
    val settingsIntent = PermissionsSettingsIntentProvider(activity).getIntent(activity)
    // The result arrives in onActivityResult, matched on the same 3001 value.
    startActivityForResult(settingsIntent, requestCode)
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so presenter and formatter are set before the view is
    // created.
    injectDependencies(context)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_request_denied_mandatory_permissions, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<Button>(ViewIds.action_button).setOnClickListener { presenter.onActionClicked() }
    // Comparing with == true turns a missing arguments bundle into false.
    destinationLoanApplication = arguments?.getBoolean("destinationLoanApplication") == true
    // Attaching comes last, so the binding and the click listener exist before the presenter can
    // call back.
    presenter.attachView(this, missingPermissions)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // resultCode and data are not read, so any return from the settings screen counts.
    if (requestCode == 3001) {
      presenter.onPermissionsRequested(destinationLoanApplication)
      onContinue()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    fun newInstance(missingPermissions: List<PermissionType>,
                    destinationLoanApplication: Boolean): RequestDeniedMandatoryPermissionsFragment {
      // For example, newInstance(emptyList(), false) throws here before any fragment is built.
      if (missingPermissions.isEmpty()) {
        throw IllegalArgumentException("At least one missing permission required to show screen")
      }

      return RequestDeniedMandatoryPermissionsFragment().apply {
        arguments = Bundle().apply {
          // Stored as enum names because the Bundle holds string lists. missingPermissions
          // restores them with valueOf.
          putStringArrayList("KEY_MISSING_PERMISSIONS", ArrayList(missingPermissions.map { it.name }))
          putBoolean("destinationLoanApplication", destinationLoanApplication)
        }
      }
    }
  }
}
