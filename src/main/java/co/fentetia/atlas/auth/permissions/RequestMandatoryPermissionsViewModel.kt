/*
 * Defines the contract for the screen that asks for mandatory permissions. It lists the events the
 * screen reacts to, the URLs behind its legal links, and a state flow holding two checkbox flags,
 * a call-to-action flag and a loading flag. It also declares the input handlers an implementation
 * must provide. Events are delivered through LiveData, while the screen state goes through a
 * StateFlow.
 */
package co.fentetia.atlas.auth.permissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.utilities.permissions.PermissionType
import kotlinx.coroutines.flow.StateFlow

abstract class RequestMandatoryPermissionsViewModel : ViewModel() {
    /**
     * Because the class is sealed, a when over these events can cover every case without an else
     * branch, including each navigation destination.
     */
    sealed class RequestMandatoryPermissionsEvent {
        data class ShowPermissionsMissing(
            val deniedPermissions: List<PermissionType>,
        ) : RequestMandatoryPermissionsEvent()

        data class RequestPermissions(
            val permissions: List<PermissionType>,
        ) : RequestMandatoryPermissionsEvent()

        data class ShowRetryPermissionsPrompt(
            val deniedPermissions: List<PermissionType>,
        ) : RequestMandatoryPermissionsEvent()

        object Finish : RequestMandatoryPermissionsEvent()

        object HandlePrivacyConsentFailure : RequestMandatoryPermissionsEvent()

        /**
         * The data objects get a readable toString and equality. The plain objects compare by
         * identity, which works the same way for a singleton.
         */
        sealed class NavigationDestination : RequestMandatoryPermissionsEvent() {
            object PrivacyPolicy : NavigationDestination()

            object TermsAndCondition : NavigationDestination()

            data object ThirdPartyTermsAndConditions : NavigationDestination()

            data object ThirdPartyProductConditions : NavigationDestination()
        }
    }

    abstract val events: LiveData<RequestMandatoryPermissionsEvent>
    abstract val privacyPolicyUrl: String
    abstract val termsAndConditionUrl: String
    abstract val thirdPartyProductConditionsUrl: String
    abstract val thirdPartyTermsAndConditionsUrl: String
    abstract val screenState: StateFlow<PermissionScreenState>

    abstract fun onFirstConsentCheckedChanged(value: Boolean)

    abstract fun onSecondConsentCheckedChanged(value: Boolean)

    /**
     * The flag tells the implementation whether the system will no longer show the permission
     * prompt. That affects whether asking again is possible.
     */
    abstract fun onPermissionsResult(
        deniedPermissions: List<PermissionType>,
        isNeverAskAgainActive: Boolean,
    )

    abstract fun onRetryPermissionsClicked(deniedPermissions: List<PermissionType>)

    abstract fun onAllowClicked()

    abstract fun onScreenStarted()

    abstract fun onPrivacyPolicyClicked()

    abstract fun onTermsClicked()

    abstract fun onThirdPartyTermsClicked()

    abstract fun onThirdPartyProductConditionsClicked()

    /**
     * A data class, so a StateFlow holding it skips emitting a new state equal to the current one.
     */
    data class PermissionScreenState(
        val isFirstCheckBoxChecked: Boolean,
        val isSecondCheckBoxChecked: Boolean,
        val isCtaVisible: Boolean,
        val isLoading: Boolean,
    )
}
