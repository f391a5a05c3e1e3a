/*
 * Publishes a NameResult for a name the user submits, on IncodeWelcome.instance.nameBus.
 * Submitting disables the continue button first. In capture-only mode the name is published at
 * once as a success. Otherwise it is sent through repository.addName, and an AddDataListener
 * publishes success or error; the button is re-enabled once that request ends either way.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import pz.f_2
import uy.b_2
import vy.a_2
import timber.log.Timber

class NamePresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: NameContract.View
) : BaseModulePresenter(view), NameContract.Presenter {

    private val disposables = a_2()

    override fun onDestroy() {
        disposables.d()
    }

    override fun submitName(name: String) {
        view.enableContinueButton(false)
        // In this branch nothing re-enables the continue button, since enableContinue only runs
        // from doFinally in addName.
        if (IncodeWelcome.instance.isCaptureOnlyMode) {
            publishResult(NameResult(ResultCode.SUCCESS, null, name))
        } else {
            addName(
                name,
                object : IncodeWelcome.AddDataListener {
                    override fun onSuccess() {
                        publishResult(
                            NameResult(
                                ResultCode.SUCCESS, null,
                                name
                            )
                        )
                    }

                    override fun onError(throwable: Throwable) {
                        // An error result carries the throwable but no name.
                        publishResult(NameResult(ResultCode.ERROR, throwable))
                    }
                }
            )
        }
    }

    private fun addName(
        userNameInput: String,
        service: IncodeWelcome.AddDataListener?
    ) {
        // doFinally runs after both success and error, so the button comes back even when the
        // request fails.
        repository.addName(userNameInput)
            .subscribeOn(f_2.c)
            .observeOn(b_2.a())
            .doFinally(::enableContinue)
            .subscribe(
                { value ->
                    if (service != null && value.isSuccess) {
                        // If value.isSuccess is false, neither listener callback runs, so no
                        // result is published and only the button is re-enabled.
                        service.onSuccess()
                    }
                },
                { value ->
                    Timber.e(value, "Couldn't add name")
                    // The listener parameter is nullable, but submitName always passes one.
                    service?.onError(value)
                }
            ).also { value -> disposables.c(value) }
    }

    private fun enableContinue() {
        view.enableContinueButton(true)
    }

    override fun publishResult(result: NameResult) {
        publishResult(IncodeWelcome.instance.nameBus, result)
    }

}
