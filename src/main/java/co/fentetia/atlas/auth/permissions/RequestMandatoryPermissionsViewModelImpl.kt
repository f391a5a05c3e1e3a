/*
 * Drives the mandatory-permissions screen. It keeps check box, CTA and loading state in a
 * StateFlow and sends one-shot events through a SingleLiveEvent: permission requests, navigation,
 * retry or missing prompts, finish, or consent failure. Each check box change recomputes CTA
 * visibility from the UI config. The allow tap requests the required permissions. A permission
 * result then either submits privacy consents in viewModelScope or picks a retry or missing
 * prompt, using a flag kept in the storage preferences. The link getters read their URLs straight
 * from the auth config.
 */
package co.fentetia.atlas.auth.permissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.PermissionScreenState
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent.Finish
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent.HandlePrivacyConsentFailure
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent.NavigationDestination
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent.RequestPermissions
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent.ShowPermissionsMissing
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent.ShowRetryPermissionsPrompt
import co.fentetia.atlas.auth.permissions.analytics.PermissionsAmplitudeAnalytics
import co.fentetia.atlas.auth.permissions.presentation.config.RequestPermissionsUiConfig
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.common.permissions.presentation.PermissionsStorage
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCase
import co.fentetia.utilities.permissions.PermissionType
import com.squareup.anvil.annotations.ContributesMultibinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ContributesMultibinding(boundType = ViewModel::class, scope = ActivityScope::class)
class RequestMandatoryPermissionsViewModelImpl(
    private val storage: PermissionsStorage,
    private val submitPrivacyConsentUseCase: SubmitPrivacyConsentStatusUseCase,
    private val authConfig: AuthConfig,
    private val domainConfig: PermissionsDomainConfig,
    private val consentsConfig: PermissionsConsentsConfig,
    private val analytics: PermissionsAmplitudeAnalytics,
    private val uiConfig: RequestPermissionsUiConfig
) : RequestMandatoryPermissionsViewModel() {
    private val _events = SingleLiveEvent<RequestMandatoryPermissionsEvent>()
    /**
     * All four flags start false, so the CTA stays hidden until onScreenStarted or a check box
     * change recomputes it.
     */
    private val _screenState: MutableStateFlow<PermissionScreenState> = MutableStateFlow(
        PermissionScreenState(false, false, false, false)
    )

    override val events: LiveData<RequestMandatoryPermissionsEvent>
        get() = _events

    override val privacyPolicyUrl: String
        get() = authConfig.privacyPolicyUrl

    override val termsAndConditionUrl: String
        get() = authConfig.termAndConditionsUrl

    override val thirdPartyProductConditionsUrl: String
        get() = authConfig.thirdPartyProductTermsAndConditionsUrl

    override val thirdPartyTermsAndConditionsUrl: String
        get() = authConfig.thirdPartyTermsAndConditionsUrl

    override val screenState: StateFlow<PermissionScreenState>
        get() = _screenState

    override fun onAllowClicked() {
        analytics.logButtonTap("continue")
        // Requests the whole configured list, while onRetryPermissionsClicked requests only the
        // permissions passed to it.
        _events.value = RequestPermissions(domainConfig.requiredPermissions)
    }

    override fun onFirstConsentCheckedChanged(checked: Boolean) {
        _screenState.update {
            // A check box whose type is null counts as satisfied. Example: isCtaAlwaysVisible is
            // false, both types are set and the second box is already checked; checking the first
            // box shows the CTA and unchecking it hides the CTA again. If the second type is null,
            // the first box alone decides.
            val isCtaVisible = uiConfig.isCtaAlwaysVisible ||
                ((uiConfig.firstCheckBoxType == null || checked) &&
                 (uiConfig.secondCheckBoxType == null || it.isSecondCheckBoxChecked))

            it.copy(
                isFirstCheckBoxChecked = checked,
                isCtaVisible = isCtaVisible
            )
        }
    }

    override fun onScreenStarted() {
        // This replaces any visibility computed earlier from the boxes. So with both boxes
        // checked, a later call hides the CTA again unless isCtaAlwaysVisible is true.
        _screenState.update { it.copy(isCtaVisible = uiConfig.isCtaAlwaysVisible) }
        analytics.logScreenViewed()
    }

    override fun onPermissionsResult(deniedPermissions: List<PermissionType>, isNeverAskAgainActive: Boolean) {

        // remember when the "never ask again" or "don't ask again" box is checked for any of the permissions
        if (isNeverAskAgainActive) {
            // This class only ever writes true to the flag. After one result reports
            // never-ask-again, every later denial handled here takes the missing-permissions
            // branch.
            storage.preferences.edit().putBoolean("is_never_ask_again_checked", true).apply()
        }

        if (deniedPermissions.isNotEmpty()) {
            // The names are copied into an ArrayList for the analytics call. An empty denied list
            // means success and is logged as a verification instead.
            analytics.logPermissionsFailed(ArrayList(deniedPermissions.map { it.name }))
        } else {
            analytics.logVerification(AmplitudeProcessingType.VERIFICATION)
        }

        if (deniedPermissions.isEmpty()) {
            val consents = consentsConfig.consents
            viewModelScope.launch {
                // Loading is set inside the coroutine before the suspend call and cleared on both
                // Success and Error. Any other RequestResult leaves isLoading true and sends no
                // event.
                _screenState.update { it.copy(isLoading = true) }
                when (submitPrivacyConsentUseCase.setConsentStatus(consents)) {
                    is RequestResult.Success -> {
                        _screenState.update { it.copy(isLoading = false) }
                        _events.value = Finish
                    }
                    is RequestResult.Error -> {
                        _screenState.update { it.copy(isLoading = false) }
                        _events.value = HandlePrivacyConsentFailure
                    }
                    else -> {}
                }
            }
        } else {
            // if the "never ask again" checkbox has been checked for any of the permissions
            // then, report the permissions as missing instead of asking again
            if (storage.preferences.getBoolean("is_never_ask_again_checked", false)) {
                // Example: on the first denial, with isNeverAskAgainActive true, the flag was just
                // stored above. So the missing message is shown at once instead of a retry prompt.
                _events.value = ShowPermissionsMissing(deniedPermissions)
            } else {
                _events.value = ShowRetryPermissionsPrompt(deniedPermissions)
            }
        }
    }

    override fun onRetryPermissionsClicked(deniedPermissions: List<PermissionType>) {
        // Sends only the given list, not domainConfig.requiredPermissions.
        _events.value = RequestPermissions(deniedPermissions)
    }

    override fun onSecondConsentCheckedChanged(checked: Boolean) {
        _screenState.update {

            // Mirrors the first box: the stored first-box state and the new value decide.
            // Whichever box is toggled last, the CTA needs both boxes satisfied.
            val isCtaVisible = uiConfig.isCtaAlwaysVisible ||
                ((uiConfig.firstCheckBoxType == null || it.isFirstCheckBoxChecked) &&
                    (uiConfig.secondCheckBoxType == null || checked))

            it.copy(
                isSecondCheckBoxChecked = checked,
                isCtaVisible = isCtaVisible
            )
        }
    }

    override fun onPrivacyPolicyClicked() {
        // The navigation event is sent before the tap is logged. The URL for each destination
        // comes from the matching getter above.
        _events.value = NavigationDestination.PrivacyPolicy
        analytics.logButtonTap("privacy")
    }

    override fun onTermsClicked() {
        _events.value = NavigationDestination.TermsAndCondition
        analytics.logButtonTap("terms")
    }

    override fun onThirdPartyTermsClicked() {
        _events.value = NavigationDestination.ThirdPartyTermsAndConditions
        // Both third-party links log the same "terms" tag as the main terms link, so analytics
        // records these three taps the same way.
        analytics.logButtonTap("terms")
    }

    override fun onThirdPartyProductConditionsClicked() {
        _events.value = NavigationDestination.ThirdPartyProductConditions
        analytics.logButtonTap("terms")
    }
}
