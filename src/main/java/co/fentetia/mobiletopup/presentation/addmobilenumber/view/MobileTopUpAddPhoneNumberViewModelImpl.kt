/*
 * Backs the add-number screen with two server calls: validating a number as the user types and
 * saving it on continue. Each call runs on a background scheduler, delivers on the main thread, is
 * tied to isLoading and is tracked for disposal. Success sets validatedPhone or finishEvent, and a
 * failure given to the common failure observer becomes errorMessage.
 */
package co.fentetia.mobiletopup.presentation.addmobilenumber.view

import androidx.lifecycle.MutableLiveData

import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.trackFor
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.BadRequestException

import usecase.GetMobileTopUpSavePhoneUseCase
import usecase.GetMobileTopUpValidatePhoneUseCase

import javax.inject.Inject

import validation.PhoneNumberValidator

import navigation.TabNavigator

import tb0.q_2

import b90.AndroidSchedulers

import x90.Schedulers

class MobileTopUpAddPhoneNumberViewModelImpl @Inject constructor(
    private val phoneNumberValidator: PhoneNumberValidator,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val tabNavigator: TabNavigator,
    private val getMobileTopUpValidatePhoneUseCase: GetMobileTopUpValidatePhoneUseCase,
    private val getMobileTopUpSavePhoneUseCase: GetMobileTopUpSavePhoneUseCase
) : MobileTopUpAddPhoneNumberViewModel() {

    override val validatedPhone = MutableLiveData<String>()
    override val finishEvent = MutableLiveData<Unit>()
    override val errorMessage = MutableLiveData<String>()

    /**
     * Starts false; it is handed to trackFor on both requests and exposed as loadingState for the
     * activity's progress dialog.
     */
    private val isLoading = MutableLiveData(false)
    private val backNavigationEvent = NavigationEvent<Unit>()

    /**
     * Bad-request failures show the errorMessages of the BadRequestException passed through q_2.Y;
     * every other failure type shows a fixed text.
     */
    private fun ActionSpecificFailure.showFailure() {
        errorMessage.value = if (type is ActionSpecificFailureType.BadRequestError) {
            q_2.Y((reason as BadRequestException).errorMessages)
        } else {
            "Network not supported"
        }
    }

    override fun onDoneClicked() {
        // Leaves this flow by going to the home tab; no save request is made.
        tabNavigator.navigateHome()
    }

    /**
     * A number the local validator rejects clears validatedPhone and stops here, with no request
     * and no error message, so continue stays disabled. validatedPhone is set only after the
     * server accepts the number.
     */
    override fun validatePhoneNumber(phone: String) {
        if (!phoneNumberValidator.isValid(phone)) {
            validatedPhone.value = null
            return
        }
        getMobileTopUpValidatePhoneUseCase.execute(phone)
            .L(Schedulers.c())
            .B(AndroidSchedulers.mainThread())
            .trackFor(isLoading)
            .H(
                commonFailureRxObserver(
                    { validatedPhone.value = phone },
                    { it.showFailure() }
                )
            ).trackDisposable()
    }

    override fun navigateBackEvent() = backNavigationEvent

    override fun loadingState() = isLoading

    override fun onNavigateBack() {
        navigateBackEvent().call()
    }

    /**
     * Unlike validatePhoneNumber, this does no local check first. The save request's success emits
     * finishEvent, which the activity turns into RESULT_OK and finish.
     */
    override fun onContinueClicked(phone: String) {
        getMobileTopUpSavePhoneUseCase.execute(phone)
            .L(Schedulers.c())
            .B(AndroidSchedulers.mainThread())
            .trackFor(isLoading)
            .H(
                commonFailureRxObserver(
                    { finishEvent.value = Unit },
                    { it.showFailure() }
                )
            ).trackDisposable()
    }
}
