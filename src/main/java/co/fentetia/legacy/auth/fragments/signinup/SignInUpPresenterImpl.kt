/*
 * Base presenter for a phone-number step: it stores the number, asks the data source whether a
 * login exists, and routes to sign-in or sign-up. Subclasses supply the UI hooks. The check runs
 * on the io scheduler, results arrive on the Android main thread, and the subscription is passed
 * to the base presenter's tracking.
 */
package co.fentetia.legacy.auth.fragments.signinup

import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import authstorage.AuthDataStorage
import co.fentetia.legacy.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal abstract class SignInUpPresenterImpl(
        private val authDataSource: AuthDataSource,
        private val authStatesManager: AuthStatesManager,
        private val authDataStorage: AuthDataStorage
) : BasePresenter(), SignInUpPresenter {


    protected fun getAuthDataStorage(): AuthDataStorage {
        return authDataStorage
    }

    /**
     * The state manager is updated before the matching screen is shown, so the screen sees the new
     * state.
     */
    private fun onLoginExistsResult(loginExists: Boolean) {
        if (loginExists) {
            authStatesManager.setLoggedIn()
            showSignIn()
        } else {
            authStatesManager.setLoggedOut()
            showSignUp()
        }
    }

    /**
     * Checks whether a login exists for the phone number and routes to sign in or sign up.
     */
    protected fun checkPhoneNumber(phoneNumber: PhoneNumber) {
        // The number is stored before the request, so it stays stored when the check fails unless
        // the error is a BadResponseException.
        authDataStorage.savePhoneNumber(phoneNumber)
        val disposable = authDataSource.checkPhoneNumber(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onPhoneVerifying() }
                .doFinally { onVerifyComplete() }
                .subscribe({ response ->
                    onLoginExistsResult(response.data.isLoginExists)
                }
                ) { e ->
                    onVerifyError(e, phoneNumber)

                    // onVerifyError has already run for every error; only this exception type also
                    // clears stored auth data.
                    if (e is BadResponseException) {
                        getAuthDataStorage().clearAuthData()
                    }
                }
        trackDisposable(disposable)
    }

    override fun verifyPhoneNumber(phoneNumber: PhoneNumber) {
        checkPhoneNumber(phoneNumber)
    }

    abstract fun onVerifyError(t: Throwable, phoneNumber: PhoneNumber)

    abstract fun onPhoneVerifying()

    abstract fun showSignUp()

    abstract fun showSignIn()

    abstract fun onVerifyComplete()
}
