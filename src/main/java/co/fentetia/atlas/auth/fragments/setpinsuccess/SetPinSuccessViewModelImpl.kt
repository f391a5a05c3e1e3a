/*
 * Carries out the set-PIN success actions. Continue records that phone number and PIN were both
 * updated, sends the auth activity to its destination, and empties the state stack. Back defers to
 * the auth state manager.
 */
package co.fentetia.atlas.auth.fragments.setpinsuccess

import androidx.lifecycle.ViewModel

import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl

import com.squareup.anvil.annotations.ContributesMultibinding

import javax.inject.Inject

@ContributesMultibinding(ActivityScope::class, ViewModel::class)
class SetPinSuccessViewModelImpl @Inject constructor(
    private val authStatesManager: AuthStatesManager,
    private val phoneNumberUpdateStorage: PhoneNumberUpdateStorage
) : SetPinSuccessViewModel() {

    /**
     * Saves PHONE_AND_PIN_UPDATED before the branch, so it is stored either way. The cast throws
     * ClassCastException unless the bound storage is PhoneNumberUpdateStorageImpl.
     */
    override fun onContinue() {
        (phoneNumberUpdateStorage as PhoneNumberUpdateStorageImpl).saveUpdateState(PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_AND_PIN_UPDATED)
        // Likewise requires the bound manager to be StatesManager, whose authActivity, signUpFlow
        // and stateStack are read below.
        val statesManager = authStatesManager as StatesManager
        val authActivity = statesManager.authActivity

        // With an auth activity present, it navigates straight to that activity's destination.
        // Otherwise it records that no auth activity was there for "onSetPin".
        if (authActivity != null) {
            authActivity.viewModel.navigateToTarget(statesManager.signUpFlow, authActivity.authParams.destination, true)
        } else {
            statesManager.reportMissingListener("onSetPin")
        }

        // Runs on both branches, after any navigation.
        statesManager.stateStack.clear()
    }

    override fun goBack() {
        authStatesManager.handleBack()
    }
}
