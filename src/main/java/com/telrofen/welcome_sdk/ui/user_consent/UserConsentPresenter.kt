/*
 * Stores a user consent decision through the repository and publishes the outcome as a
 * UserConsentResult on the SDK's user consent bus. submitUserConsent wraps the request in a
 * listener. subscribeUserConsent runs the repository call on the IO scheduler and calls that
 * listener back on the main thread.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import disposables.CompositeDisposables
import logging.Logger
import mainthread.MainThreadSchedulers
import schedulers.IoSchedulers

class UserConsentPresenter(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    view: UserConsentContract.View
) : BaseModulePresenter(view), UserConsentContract.Presenter {

    /**
     * Holds the subscription of each consent request so that onDestroy can dispose of all of them
     * together.
     */
    private val disposables = CompositeDisposables()

    override fun onDestroy() = disposables.dispose()

    private fun subscribeUserConsent(title: String, content: String, status: Boolean, listener: IncodeWelcome.AddDataListener) {
        val subscription = mIncodeWelcomeRepository.addUserConsent(title, content, status)
            .subscribeOn(IoSchedulers.io)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    listener.onSuccess()
                } else {
                    listener.onError(IllegalStateException("User consent was not stored"))
                }
            }, { error ->
                Logger.instance.e(error, "Couldn't add user consent")
                listener.onError(error)
            })
        disposables.add(subscription)
    }

    override fun submitUserConsent(title: String, content: String, status: Boolean) {
        subscribeUserConsent(title, content, status, object : IncodeWelcome.AddDataListener {
            override fun onError(error: Throwable) {
                dispatchResult(UserConsentResult(ResultCode.ERROR, error))
            }

            override fun onSuccess() {
                // Storage succeeded in either case, and status picks the result. True gives
                // SUCCESS with the consent flag set. False gives USER_CANCELLED, even though the
                // declined consent was stored.
                if (status) {
                    dispatchResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    dispatchResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }
        })
    }

    private fun dispatchResult(result: UserConsentResult) = publishResult(IncodeWelcome.instance.userConsentBus, result)
}
