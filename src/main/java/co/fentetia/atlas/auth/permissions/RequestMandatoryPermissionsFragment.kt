/*
 * Shows the mandatory-permissions screen, lays out its views from the injected
 * RequestPermissionsUiConfig, and passes every user action to
 * RequestMandatoryPermissionsViewModel. Injection and ViewModel creation happen in onAttach, so
 * both are ready before any view callback runs. A tap on the allow button goes to the ViewModel,
 * which answers with a RequestPermissions event. The fragment turns that event into a system
 * permission request. onRequestPermissionsResult maps the denied manifest strings back to
 * PermissionType values and reports them to the ViewModel. The ViewModel's later events pick what
 * follows: a denied-permissions screen, a retry dialog, a web page, an error toast or finishing.
 */
package co.fentetia.atlas.auth.permissions

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.auth.activities.PermissionsActivityComponent
import co.fentetia.atlas.auth.activities.PermissionsComponentOwner
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent
import co.fentetia.atlas.auth.permissions.presentation.config.RequestPermissionsUiConfig
import co.fentetia.auth.databinding.FragmentRequestMandatoryPermissionsBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.ext.android.content.res.resolveThemeData
import co.fentetia.utilities.permissions.PermissionType
import co.fentetia.utilities.permissions.PermissionTypeToManifestStringMapper
import co.fentetia.utilities.permissions.getManifestStrings
import co.fentetia.view.extension.setInvisible
import co.fentetia.view.extension.setVisible
import co.fentetia.views.util.updateToolbar

import javax.inject.Inject

import mx.com.tala.R

class RequestMandatoryPermissionsFragment : BaseInitialPermissionsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach, so reading it before the fragment is attached throws an
     * uninitialized-property error.
     */
    lateinit var viewModel: RequestMandatoryPermissionsViewModel

    @Inject
    lateinit var config: RequestPermissionsUiConfig

    private lateinit var binding: FragmentRequestMandatoryPermissionsBinding
    /**
     * Created on first use and then reused, so each show and dismiss in the screenState collector
     * acts on the same dialog instance.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment() }

    override fun onBackPressed() {
        // No-op
    }

    override fun onAttach(context: Context) {
        // Fails with IllegalArgumentException when the host does not provide the permissions
        // component; injection has to run before the ViewModelProvider call below, because that
        // call reads viewModelFactory.
        require(context is PermissionsComponentOwner) {
            "Activity must implement PermissionsComponentOwner"
        }
        (context.permissionsComponent as PermissionsActivityComponent).inject(this)
        // The provider is keyed to this fragment's own viewModelStore, so the ViewModel is scoped
        // to this fragment rather than shared with the activity.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )[RequestMandatoryPermissionsViewModel::class]
        // super.onAttach runs only after injection and ViewModel creation, so anything the base
        // class does on attach already sees both fields set.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentRequestMandatoryPermissionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The request code is ignored, so every permission result that reaches this fragment is
     * handled as the mandatory request. The trailing tracking call casts parent to
     * PermissionsActivity and throws if a different host is used.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // permissions and grantResults are parallel arrays, and the index pairs each name with its
        // result. If the request is interrupted, both arrays are empty and nothing counts as
        // denied.
        val deniedPermissions =
            permissions.filterIndexed { index, _ -> grantResults[index] == PackageManager.PERMISSION_DENIED }

        // Each denied manifest string becomes the first PermissionType whose strings contain it.
        // Strings that match no type are dropped. distinct() collapses several denied strings of
        // one type, so two denied strings of the same type give that type once.
        viewModel.onPermissionsResult(
            deniedPermissions = deniedPermissions.mapNotNull { permission ->
                val matchingTypes = PermissionTypeToManifestStringMapper.manifestStringsByType
                    .filterValues { it.contains(permission) }
                if (matchingTypes.isNotEmpty()) matchingTypes.keys.first() else null
            }.distinct().let {
                // Location only counts as denied when every location permission was denied
                if (!deniedPermissions.containsAll(PermissionType.LOCATION.getManifestStrings())) {
                    it.filter { permission -> permission != PermissionType.LOCATION }
                } else it
            },
            isNeverAskAgainActive = permissions.filterIndexed { index, permission ->
                grantResults[index] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(
                    permission
                )
            }.isNotEmpty()
        )
        (parent as PermissionsActivity).viewModel.trackGrantedPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after a configuration change, so the ViewModel
        // can be told about the screen more than once.
        viewModel.onScreenStarted()
        binding.progressBar.updateToolbar(
            progress = config.currentProgress,
            progressVisible = config.showProgressIndicator,
            toolbarVisible = config.shouldShowToolbarView
        ) {}

        with(binding) {
            titleText.isVisible = true

            with(config) {
                // The unconditional visibility set just below is then overridden for contacts by
                // showContactPermission. The config therefore has the last word for the contact
                // and SIM rows, and the calls row always stays visible.
                callPermissionsView.isVisible = true
                contactPermissionsView.isVisible = true

                simPermissionsView.setVisible(showSimPermission)
                contactPermissionsView.setVisible(showContactPermission)

                titleText.setText(titleId)
                subtitleText.setText(subtitleId)
                dataDisclaimerTextView.setVisible(showDataDisclaimer)

                // Only the calls row and the SIM title take text ids from the config. The SMS,
                // contacts and location titles and the SIM description are fixed resources.
                callPermissionsView.setAttributes(
                    title = getString(callsTitleId),
                    subtitle = getString(callsDescriptionId),
                    drawableAttr = R.attr.Common_PermissionIconPhone
                )
                smsPermissionsView.setAttributes(
                    title = getString(R.string.permissions_all_required_sms_title),
                    subtitle = getString(smsDescriptionId),
                    drawableAttr = R.attr.Common_PermissionIconSms
                )
                contactPermissionsView.setAttributes(
                    title = getString(R.string.permissions_all_required_contacts_title),
                    subtitle = getString(contactDescriptionId),
                    drawableAttr = R.attr.Common_PermissionIconContact
                )
                locationPermissionsView.setAttributes(
                    title = getString(R.string.permissions_all_required_location_title),
                    subtitle = getString(locationDescriptionId),
                    drawableAttr = R.attr.Common_PermissionIconLocation
                )

                simPermissionsView.setAttributes(
                    title = getString(simTitleId),
                    subtitle = getString(R.string.permissions_all_required_sim_description),
                    drawableAttr = R.attr.Common_PermissionIconSim
                )

                // Known spans in the consent text map to ViewModel click handlers. Any other span
                // type is only reported to Logger. The second checkbox uses the same mapping.
                firstConsentCheckBox.knownLinkClickListener = object :
                    MarkupParserContract.KnownSpanClicksListener {
                    override fun onKnownSpanClick(target: MarkupParserContract.SpanType) {
                        when (target) {
                            MarkupParserContract.SpanType.TERMS_AND_CONDITIONS -> viewModel.onTermsClicked()
                            MarkupParserContract.SpanType.PRIVACY_POLICY -> viewModel.onPrivacyPolicyClicked()
                            MarkupParserContract.SpanType.CIMB_TERMS -> viewModel.onThirdPartyProductConditionsClicked()
                            MarkupParserContract.SpanType.PRODUCT_TERMS -> viewModel.onThirdPartyTermsClicked()
                            else -> Logger.reportMessage("Unsupported link clicked $target", null, this)
                        }
                    }
                }
                // Without a checkbox type, no change listener is attached and the box is drawn
                // transparent, so the text shows without a visible box and the ViewModel never
                // hears about checks on it.
                if (firstCheckBoxType != null) {
                    firstConsentCheckBox.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.onFirstConsentCheckedChanged(isChecked)
                    }
                } else {
                    firstConsentCheckBox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
                }
                firstConsentCheckBox.setText(firstFooterResId)

                secondConsentCheckBox.knownLinkClickListener = object :
                    MarkupParserContract.KnownSpanClicksListener {
                    override fun onKnownSpanClick(target: MarkupParserContract.SpanType) {
                        when (target) {
                            MarkupParserContract.SpanType.TERMS_AND_CONDITIONS -> viewModel.onTermsClicked()
                            MarkupParserContract.SpanType.PRIVACY_POLICY -> viewModel.onPrivacyPolicyClicked()
                            MarkupParserContract.SpanType.CIMB_TERMS -> viewModel.onThirdPartyProductConditionsClicked()
                            MarkupParserContract.SpanType.PRODUCT_TERMS -> viewModel.onThirdPartyTermsClicked()
                            else -> Logger.reportMessage("Unsupported link clicked $target", null, this)
                        }
                    }
                }
                if (secondCheckBoxType != null) {
                    secondConsentCheckBox.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.onSecondConsentCheckedChanged(isChecked)
                    }
                } else {
                    secondConsentCheckBox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
                }
                // When the config gives no second footer, the checkbox keeps whatever text the
                // layout gave it.
                secondFooterResId?.let {
                    secondConsentCheckBox.setText(it)
                }
                allowButton.setText(ctaId)
            }
            // Each PermissionType is expanded into its manifest strings, so one requested type can
            // ask for several system permissions in a single request.
            observe(viewModel.events) { event ->
                when (event) {
                    is RequestMandatoryPermissionsEvent.RequestPermissions -> requestPermissions(
                        event.permissions.flatMap { it.getManifestStrings() }.toTypedArray(),
                        1002
                    )
                    is RequestMandatoryPermissionsEvent.ShowPermissionsMissing -> {
                        (parent as PermissionsActivity).showFragment(
                            RequestDeniedMandatoryPermissionsFragment
                                .newInstance(missingPermissions = event.deniedPermissions),
                        )
                    }
                    is RequestMandatoryPermissionsEvent.ShowRetryPermissionsPrompt -> showRetryPermissionsPrompt(event.deniedPermissions)
                    // Each link destination opens the matching URL that the ViewModel exposes.
                    RequestMandatoryPermissionsEvent.NavigationDestination.PrivacyPolicy -> openWebView(viewModel.privacyPolicyUrl)
                    RequestMandatoryPermissionsEvent.NavigationDestination.ThirdPartyProductConditions -> openWebView(viewModel.thirdPartyProductConditionsUrl)
                    RequestMandatoryPermissionsEvent.NavigationDestination.TermsAndCondition -> openWebView(viewModel.termsAndConditionUrl)
                    RequestMandatoryPermissionsEvent.NavigationDestination.ThirdPartyTermsAndConditions -> openWebView(viewModel.thirdPartyTermsAndConditionsUrl)
                    RequestMandatoryPermissionsEvent.Finish -> finish()
                    // The toast is the only feedback for a privacy-consent failure, and the screen
                    // stays open.
                    RequestMandatoryPermissionsEvent.HandlePrivacyConsentFailure -> {
                        Toast.makeText(
                            activity,
                            R.string.generic_error_something_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> Unit
                }
            }
            launchInFragment {
                // A loading state shows the shared progress dialog in the child fragment manager,
                // and any non-loading state dismisses it.
                viewModel.screenState.collect { state ->
                    allowButton.setInvisible(state.isCtaVisible)
                    when {
                        state.isLoading -> progressDialog.show(childFragmentManager, null)
                        else -> progressDialog.dismiss()
                    }
                }
            }

            // The click only notifies the ViewModel. The permission request itself arrives later
            // as a RequestPermissions event.
            allowButton.setOnClickListener {
                viewModel.onAllowClicked()
            }
            allowButton.isEnabled = true
        }
    }

    /**
     * The web view configuration sets only the URL, and the activity is opened with its toolbar
     * hidden.
     */
    private fun openWebView(url: String) = WebViewActivity.createIntentWithHiddenToolbar(
        requireContext(),
        TalaWebViewConfiguration.Builder()
            .setUrl(url)
            .build()
    ).let(::startActivity)

    /**
     * The dialog theme comes from the Common_AlertDialogStyle attribute and falls back to a
     * no-animation dialog style when the theme does not define it. The negative button only
     * dismisses the dialog. The positive button asks the ViewModel to retry with the same denied
     * list that triggered the prompt.
     */
    private fun showRetryPermissionsPrompt(deniedPermissions: List<PermissionType>) {
        val themeResId = requireContext().resolveThemeData(
            R.attr.Common_AlertDialogStyle,
            R.style.Common_DialogWithNoAnimation
        )
        AlertDialog.Builder(context, themeResId)
            .setTitle(config.allPermissionsRequiredTitleResId)
            .setMessage(config.allPermissionsRequiredResId)
            .setNegativeButton(R.string.permissions_all_required_dialog_no_button) { _, _ -> }
            .setPositiveButton(R.string.permissions_all_required_dialog_yes_button) { _, _ ->
                viewModel.onRetryPermissionsClicked(deniedPermissions = deniedPermissions)
            }
            .show()
    }

    companion object
}
