package co.fentetia.atlas.auth.fragments.setpinsuccess

import androidx.lifecycle.ViewModel

import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PhoneNumberUpdateStorage

import com.squareup.anvil.annotations.ContributesMultibinding

import javax.inject.Inject

/**
 * Contributed to the ViewModel multibinding in ActivityScope, so the shared factory can build it.
 */
@ContributesMultibinding(ActivityScope::class, ViewModel::class)
class SetPinSuccessViewModelImpl @Inject constructor(
    private val authStatesManager: AuthStatesManager,
    private val phoneNumberUpdateStorage: PhoneNumberUpdateStorage
) : SetPinSuccessViewModel() {

    override fun onContinue() {
        // The update state is saved before either navigation branch runs.
        phoneNumberUpdateStorage.saveUpdateState(PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_AND_PIN_UPDATED)
        val authActivity = authStatesManager.authActivity

        // With an auth activity present, it navigates straight to that activity's destination.
        // Otherwise it falls back to the "onSetPin" state event.
        if (authActivity != null) {
            authActivity.viewModel.navigateToTarget(
                resumeFlow = authStatesManager.resumeAuthFlow,
                destination = authActivity.authParams.destination,
                shouldAnimate = true
            )
        } else {
            authStatesManager.handleEvent("onSetPin")
        }

        // The pending pin-reset resume is cleared after either branch.
        authStatesManager.resumePinReset.clear()
    }

    override fun goBack() {
        authStatesManager.handleBack()
    }
}
