/*
 * Runs the screen shown while mandatory permissions remain denied. It keeps the denied-permission
 * list for the UI, emits one-shot events through a shared flow, and records clicks and screen
 * views. The host first passes in the missing permissions, and retry asks it to open app settings.
 * When the user comes back, the required permissions are checked again. If none are still denied,
 * the configured privacy consents are submitted behind a progress flag, and the screen finishes
 * only on success; otherwise the still-denied list is published again.
 */
package co.fentetia.atlas.auth.permissions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.auth.permissions.analytics.PermissionsDeniedAmplitudeAnalytics
import co.fentetia.atlas.auth.permissions.analytics.PermissionsDeniedAmplitudeAnalyticsImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.permissions.PermissionType
import co.fentetia.userconsent.data.repository.UserConsentRepoImpl
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCase
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCaseImpl
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@ContributesMultibinding(
    boundType = ViewModel::class,
    scope = ActivityScope::class,
)
class RequestDeniedMandatoryPermissionsViewModelImpl
@Inject
constructor(
    private val permissionsChecker: PermissionsChecker,
    private val analytics: PermissionsDeniedAmplitudeAnalytics,
    private val consentsConfig: PermissionsConsentsConfig,
    private val domainConfig: PermissionsDomainConfig,
    private val submitPrivacyConsentUseCase: SubmitPrivacyConsentStatusUseCase,
) : RequestDeniedMandatoryPermissionsViewModel() {
    // Built with no replay and no buffer, so each emit suspends until collectors take the value,
    // and a value emitted while nothing collects is lost.
    override val events: MutableSharedFlow<RequestDeniedEvents> = MutableSharedFlow()
    private val deniedPermissions = MutableLiveData<List<PermissionType>>()
    // Returns the same LiveData instance as deniedPermissions, so every write to that field
    // reaches observers of uiState.
    override val uiState: MutableLiveData<List<PermissionType>>
        get() = deniedPermissions

    // Written with postValue because it is set from inside a coroutine.
    override val progressVisibility: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCancelClicked() {
        // Emit suspends, so it runs in viewModelScope; the analytics call below does not wait for
        // it.
        viewModelScope.launch { events.emit(RequestDeniedEvents.Finish) }
        (analytics as PermissionsDeniedAmplitudeAnalyticsImpl).trackClickEvent(AmplitudeEvents.Click.Value.Close.value)
    }

    override fun onReturnedFromSettings() {
        // Required permissions that the checker still reports as not granted, read fresh on every
        // return from settings.
        val deniedPermissions =
            permissionsChecker.filterUngranted(domainConfig.requiredPermissions)
        if (deniedPermissions.isEmpty()) {
            // Every required permission is granted, so the privacy consents can be submitted
            viewModelScope.launch {
                progressVisibility.postValue(true)
                val consentSubmissionResult =
                    ((submitPrivacyConsentUseCase as SubmitPrivacyConsentStatusUseCaseImpl).userConsentRepo as UserConsentRepoImpl)
                        .submitPrivacyConsents(consentsConfig.consents)
                // Only a Success result finishes the screen. An Error hides the progress flag and
                // keeps the screen open so the user can act again. Any other result leaves the
                // flag shown.
                if (consentSubmissionResult is RequestResult.Success) {
                    progressVisibility.postValue(false)
                    viewModelScope.launch { events.emit(RequestDeniedEvents.Finish) }
                } else if (consentSubmissionResult is RequestResult.Error) {
                    progressVisibility.postValue(false)
                }
            }
        } else {
            // The local list shadows the field, so the qualifier is needed. setValue updates
            // observers at once and must run on the main thread.
            this.deniedPermissions.value = deniedPermissions
        }
    }

    override fun onRetryClicked() {
        // The event tells the host to open settings and then call onReturnedFromSettings when the
        // user comes back.
        viewModelScope.launch { events.emit(RequestDeniedEvents.OpenAppSettingsAndNotifyOnReturn) }
        (analytics as PermissionsDeniedAmplitudeAnalyticsImpl).trackClickEvent("go_to_config")
    }

    override fun setMissingPermissions(permissions: ArrayList<PermissionType>) {
        // The list is shown right away with setValue, and each call is recorded as one screen
        // view.
        deniedPermissions.value = permissions
        (analytics as PermissionsDeniedAmplitudeAnalyticsImpl).trackScreenViewed()
    }
}
