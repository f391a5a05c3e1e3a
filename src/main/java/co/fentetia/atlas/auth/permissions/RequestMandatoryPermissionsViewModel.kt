package co.fentetia.atlas.auth.permissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the screen that requests mandatory permissions. The UI reacts to one-off events and
 * renders screenState.
 */
abstract class RequestMandatoryPermissionsViewModel : ViewModel() {
    /**
     * ShowPermissionsMissing and ShowRetryPermissionsPrompt carry the denied permissions.
     * RequestPermissions carries the permissions to ask for.
     */
    sealed class RequestMandatoryPermissionsEvent {
        data class ShowPermissionsMissing(
            val deniedPermissions: List<String>,
        ) : RequestMandatoryPermissionsEvent()

        data class RequestPermissions(
            val permissions: List<String>,
        ) : RequestMandatoryPermissionsEvent()

        data class ShowRetryPermissionsPrompt(
            val deniedPermissions: List<String>,
        ) : RequestMandatoryPermissionsEvent()

        object Finish : RequestMandatoryPermissionsEvent()

        object HandlePrivacyConsentFailure : RequestMandatoryPermissionsEvent()

        /**
         * Navigation targets are subtypes of the event, so a single when over events can also
         * cover them.
         */
        sealed class NavigationDestination : RequestMandatoryPermissionsEvent() {
            object PrivacyPolicy : NavigationDestination()

            object TermsAndCondition : NavigationDestination()

            data object ThirdPartyTermsAndConditions : NavigationDestination()

            data object ThirdPartyProductConditions : NavigationDestination()
        }
    }

    abstract val events: LiveData<RequestMandatoryPermissionsEvent>
    abstract val title: String
    abstract val subtitle: String
    abstract val ctaLabel: String
    abstract val footerText: String
    abstract val screenState: StateFlow<PermissionScreenState>

    abstract fun setFirstCheckBoxChecked(value: Boolean)

    abstract fun setSecondCheckBoxChecked(value: Boolean)

    abstract fun onPermissionsResult(
        grantedPermissions: List<String>,
        hasCameraPermission: Boolean,
    )

    abstract fun onPermissionsDenied(deniedPermissions: List<String>)

    abstract fun onCtaClicked()

    abstract fun onScreenStarted()

    abstract fun onPrivacyPolicyClicked()

    abstract fun onTermsClicked()

    abstract fun onThirdPartyTermsClicked()

    abstract fun onThirdPartyProductConditionsClicked()

    /**
     * The state is immutable, so each change produces a new copy. CTA visibility and loading are
     * kept separate from the two checkbox flags.
     */
    data class PermissionScreenState(
        val isFirstCheckBoxChecked: Boolean,
        val isSecondCheckBoxChecked: Boolean,
        val isCtaVisible: Boolean,
        val isLoading: Boolean,
    )
}
