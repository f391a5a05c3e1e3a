/*
 * Abstract contract for a sign-up screen's view model. The view feeds name, email and password
 * edits through the on...Changed methods and triggers onSubmit or signUp. It observes LiveData for
 * the overall state, whether sign-up is enabled, loading, and per-field error text, where null
 * means no error. Validation and submission are left to implementations.
 */
package co.fentetia.atlas.auth.signup

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.switchover.common.domain.models.SignInCredentials

abstract class SignUpViewModel : BaseFragmentRxViewModel(), PresenterContract {
    abstract val state: LiveData<SignUpState>
    abstract val isSignUpEnabled: LiveData<Boolean>
    abstract val isLoading: LiveData<Boolean>

    abstract val emailError: LiveData<String?>
    abstract val nameError: LiveData<String?>

    abstract fun onSubmit()
    abstract fun signUp(credentials: SignInCredentials)

    abstract fun onNameChanged(name: String?)
    abstract fun onEmailChanged(email: String?)
    abstract fun onPasswordChanged(password: String?)

    sealed class SignUpState {
        object Idle : SignUpState()

        // Grouping the failures under one sealed subtype lets an observer catch every error case
        // with a single is SignUpErrorState check, while Idle, Completed and Dismissed stay
        // outside it.
        sealed class SignUpErrorState : SignUpState() {
            object InvalidEmail : SignUpErrorState()
            object WeakPassword : SignUpErrorState()
            object EmailTaken : SignUpErrorState()
            object NetworkError : SignUpErrorState()
        }

        object Completed : SignUpState()
        object Dismissed : SignUpState()
    }
}
