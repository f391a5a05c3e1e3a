/*
 * Hosts the phone-number update screen and picks one of two Compose navigation flows from an
 * intent extra: authenticated or non-authenticated. onCreate injects dependencies, sets the theme
 * before super.onCreate, builds the matching view model from the injected factory, and passes it
 * with onAuthFlowAction to the navigation composable. The navigation reports how it ended through
 * AuthFlowActions. On failure or success the activity writes the outcome to
 * phoneNumberUpdateStorage, then finishes. Only the view-model field for the chosen flow is ever
 * assigned, so the other lateinit field stays unset.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.auth.accountrecovery.dagger.PhoneNumberUpdateActivityComponent
import co.fentetia.atlas.auth.accountrecovery.navigation.AuthFlowNavigation
import co.fentetia.atlas.auth.accountrecovery.navigation.NonAuthFlowNavigation
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl
import javax.inject.Inject
import mx.com.tala.R

class PhoneNumberUpdateActivity : SessionTrackingActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var nonAuthenticatedFlowViewModel: UpdateMobileViewModel
    private lateinit var authenticatedFlowViewModel: AuthenticatedUpdateMobileViewModel

    @Inject
    lateinit var phoneNumberUpdateStorage: PhoneNumberUpdateStorageImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before factory or phoneNumberUpdateStorage are used below,
        // because reading either lateinit field before it is injected throws.
        findBindings<PhoneNumberUpdateActivityComponent.ParentBindings>().phoneNumberUpdateActivityComponentFactory()
            .create(this)
            .inject(this)
        // The theme is set before super.onCreate, which is the usual point at which an activity
        // theme takes effect.
        setTheme(R.style.Common_RebrandTheme_Base)
        super.onCreate(savedInstanceState)

        // A missing extra defaults to false, so callers that omit it get the non-authenticated
        // flow.
        val isAuthenticatedFlow = intent.getBooleanExtra(FROM_AUTHENTICATED_FLOW_EXTRA, false)
        if (isAuthenticatedFlow) {
            // -1 is the default when the extra is missing. Rejecting it below means the
            // authenticated flow requires callers to pass PROFILE_UPDATE_ID, or onCreate throws
            // and the activity crashes.
            val profileUpdateId = intent.getIntExtra(PROFILE_UPDATE_ID, -1)
            if (profileUpdateId == -1) {
                throw IllegalStateException("Profile Id can not be -1")
            }
            // ViewModelProvider scoped to this activity returns the same instance across
            // configuration changes.
            authenticatedFlowViewModel =
                ViewModelProvider(
                    owner = this,
                    factory = factory
                )[AuthenticatedUpdateMobileViewModel::class]
            setContent {
                TalaTheme {
                    AuthFlowNavigation(
                        profileUpdateId = profileUpdateId,
                        viewModel = authenticatedFlowViewModel,
                        authFlowAction = ::onAuthFlowAction
                    )
                }
            }
        } else {
            nonAuthenticatedFlowViewModel = ViewModelProvider(
                owner = this,
                factory = factory
            )[UpdateMobileViewModel::class]
            setContent {
                TalaTheme {
                    NonAuthFlowNavigation(
                        viewModel = nonAuthenticatedFlowViewModel,
                        authFlowAction = ::onAuthFlowAction
                    )
                }
            }
        }
    }

    /**
     * Both navigation graphs share this callback. Failure and success persist a state before
     * finishing, while the OTP-limit and plain Finish actions close without writing to storage.
     */
    private fun onAuthFlowAction(action: AuthFlowActions) {
        when (action) {
            is AuthFlowActions.FinishActivityForUpdateFailed -> {
                phoneNumberUpdateStorage.saveUpdateState(PhoneNumberUpdateStorage.ProfiledUpdateState.FAILED)
                finish()
            }

            is AuthFlowActions.FinishActivityForUpdateSuccess -> {
                phoneNumberUpdateStorage.saveUpdateState(
                    if (action.isAuthenticated) {
                        PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_UPDATED
                    } else {
                        PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_AND_PIN_UPDATED
                    }
                )
                finish()
            }

            is AuthFlowActions.FinishActivityForOtpLimitReached -> finish()
            is AuthFlowActions.Finish -> finish()
        }

    }

    /**
     * The events the navigation graphs send back to the activity; every branch that handles them
     * ends in finish().
     */
    sealed class AuthFlowActions {
        data object FinishActivityForUpdateFailed : AuthFlowActions()
        data class FinishActivityForUpdateSuccess(val isAuthenticated: Boolean) : AuthFlowActions()
        data object FinishActivityForOtpLimitReached : AuthFlowActions()
        data object Finish : AuthFlowActions()
    }

    companion object {
        /**
         * Intent extra keys read in onCreate; callers must use these exact names.
         */
        const val FROM_AUTHENTICATED_FLOW_EXTRA = "from_authenticated_flow"
        const val PROFILE_UPDATE_ID = "profile_update_id"
    }
}
