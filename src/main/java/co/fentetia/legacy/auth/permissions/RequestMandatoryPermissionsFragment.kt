/*
 * Asks the user for the mandatory runtime permissions, with brief and detailed layouts, grant and
 * later buttons and a description holding policy links. onViewCreated wires those controls to the
 * presenter, starts it with this view and passes the build's country. The presenter then drives
 * requestMissingPermissions, the denied dialog, openAppSettings and the text and layout setters.
 * Permission results are reduced to the denied ones, converted back to PermissionType and reported
 * to the presenter, after which onContinue is called. When created for a loan application, the
 * location permission info view is hidden.
 */
package co.fentetia.legacy.auth.permissions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import co.fentetia.legacy.app.AppColors
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.auth.views.LegacyPermissionInfoView
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.markup.MarkupTextView
import co.fentetia.legacy.markup.TalaMarkupLinksProcessor
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.util.LegalLinkIntents
import co.fentetia.atlas.loans.repayment.common.presentation.model.ViewVisibility
import co.fentetia.utilities.permissions.PermissionType
import co.fentetia.utilities.permissions.PermissionUtils
import javax.inject.Inject

class RequestMandatoryPermissionsFragment
  : BaseInitialPermissionsFragment(), RequestMandatoryPermissionsView {

  @Inject
  lateinit var presenter: RequestMandatoryPermissionsPresenter

  private fun injectDependencies(context: Context) {
    DaggerWrapper.getLegacyBindings(context).inject(this)
  }

  // The result for request code 1002 arrives in onRequestPermissionsResult.
  override fun requestMissingPermissions(permissions: List<PermissionType>) {
    // Each permission type may map to several system permissions
    requestPermissions(
      permissions.flatMap { PermissionUtils.toPermissionString(it) }.toTypedArray(),
      1002
    )
  }

  override fun showPermissionDeniedDialog(deniedPermissions: List<PermissionType>) {
    // Returns without a dialog once the view is gone, because the view is needed to resolve the
    // theme.
    val view = view ?: return
    val theme = ViewVisibility.themeFor(view, AppColors.dialogTheme)
    // Both buttons hand the same denied list to the presenter. The dialog text comes from fixed
    // string resources and does not name the permissions.
    AlertDialog.Builder(context, theme)
      .setTitle(StringIds.permission_denied_dialog_title)
      .setMessage(StringIds.permission_denied_dialog_message)
      .setNegativeButton(StringIds.permission_denied_dialog_negative) { _, _ -> presenter.onNegativeClicked(deniedPermissions) }
      .setPositiveButton(StringIds.permission_denied_dialog_positive) { _, _ ->
        presenter.onPositiveClicked(deniedPermissions)
      }
      .show()
  }

  // text is a string resource id, not literal text.
  override fun setButtonText(text: Int) {
    requireView().findViewById<Button>(ViewIds.later_button).setText(text)
  }

  // Exactly one scroll container is visible. brief = true shows the brief layout and hides the
  // detailed one, and false does the reverse.
  override fun showBriefLayout(brief: Boolean) {
    requireView().findViewById<ScrollView>(ViewIds.root_layout_brief).visibility = if (brief) View.VISIBLE else View.GONE
    requireView().findViewById<ScrollView>(ViewIds.root_layout_detailed).visibility = if (brief) View.GONE else View.VISIBLE
  }

  // text is a string resource id. Link clicks in this view are routed to the presenter from
  // onViewCreated.
  override fun setDescriptionText(text: Int) {
    requireView().findViewById<MarkupTextView>(ViewIds.description_text).setText(text)
  }

  // Opens this app's system details screen through a package: URI. No result is awaited here.
  override fun openAppSettings() {
    startActivity(
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", requireContext().packageName, null))
    )
  }

  override fun onAttach(context: Context) {
    injectDependencies(context)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {

    super.onCreateView(inflater, container, savedInstanceState)

    val view = inflater.inflate(LayoutIds.fragment_request_mandatory_permissions, container, false)

    // A missing arguments bundle counts as false, so the location info stays visible.
    val inLoanApplication = arguments?.getBoolean("destinationLoanApplication") == true
    if (inLoanApplication) {
      view.findViewById<LegacyPermissionInfoView>(ViewIds.location_permission_view).visibility = View.GONE
    }

    return view
  }

  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<String>,
                                          grantResults: IntArray) {
    // Walks permissions and grantResults in parallel by index and keeps an entry only when its
    // result is PERMISSION_DENIED. For example, [A, B] with results [GRANTED, DENIED] gives [B].
    val deniedPermissions = mutableListOf<String>()
    permissions.forEachIndexed { index, permission ->
      val permissionResulted = grantResults[index] == PackageManager.PERMISSION_DENIED
      if (permissionResulted) {
        deniedPermissions.add(permission)
      }
    }
    // An empty list here means every requested permission was granted.
    presenter.onPermissionsResult(PermissionUtils.toPermissionTypes(deniedPermissions))

    // onContinue runs after every result, right after the presenter has been told.
    this.onContinue()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<Button>(ViewIds.grant_button).setOnClickListener {
      presenter.onGrantClicked()
    }
    requireView().findViewById<Button>(ViewIds.later_button).setOnClickListener {
      presenter.onLaterClicked()
    }
    requireView().findViewById<MarkupTextView>(ViewIds.description_text).setLinkClickListener(
      TalaMarkupLinksProcessor.createWithCallbacks(requireContext()) { link, type ->
        presenter.onPolicyLinkClicked(link, type)
      }
    )
    // The presenter starts only after the listeners are wired. setCountry follows, so onStart runs
    // before the country is passed.
    presenter.onStart(this)
    val country = TalaBuildConfig.getCountry()
    presenter.setCountry(country)
  }

  companion object Factory {
    /**
     * Only the loan-application flag is stored, and onCreateView reads it back.
     */
    fun newInstance(destinationLoanApplication: Boolean): RequestMandatoryPermissionsFragment {
      return RequestMandatoryPermissionsFragment().apply {
        arguments = Bundle().apply {
          putBoolean("destinationLoanApplication", destinationLoanApplication)
        }
        return this
      }
    }
  }
}
