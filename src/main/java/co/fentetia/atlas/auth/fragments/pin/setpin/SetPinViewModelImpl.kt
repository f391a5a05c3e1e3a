/*
 * Drives the set-PIN screen through LiveData for the error state, the three PIN rule results, PIN
 * visibility and submit availability, and reports user actions to SetPinAmplitudeAnalytics. Call
 * initialize first: it records the confirm-step flag that every analytics event carries and sets
 * any starting error. Each PIN edit goes through onPinChanged into validatePin, which rewrites the
 * rule statuses. submitPin validates again, stores the PIN, then pushes CONFIRM_PIN onto
 * AuthStatesManager.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.fentetia.atlas.auth.analytics.PinAmplitudeAnalytics.PinSelectionFailureReason
import co.fentetia.atlas.auth.analytics.SetPinAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.preferences.SecurePreferences

import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(ActivityScope::class, boundType = ViewModel::class)
class SetPinViewModelImpl @Inject constructor(
    private val authStatesManager: AuthStatesManager,
    private val analytics: SetPinAmplitudeAnalytics,
) : SetPinViewModel() {
    /**
     * Only initialize and a null PIN write this, so an error set at initialize stays in place
     * while non-null PINs arrive.
     */
    override val errorState: MutableLiveData<ErrorState> = MutableLiveData()
    override val ascendingStatus: MutableLiveData<PinRequirementStatus> = MutableLiveData()
    override val descendingStatus: MutableLiveData<PinRequirementStatus> = MutableLiveData()
    override val sameDigitStatus: MutableLiveData<PinRequirementStatus> = MutableLiveData()
    /**
     * Stays false until initialize runs.
     */
    private var isConfirmStep: Boolean = false
    private val pinValid: MutableLiveData<Boolean> = MutableLiveData()
    override val pinVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Returns the same LiveData instance as pinValid, so submit is enabled exactly when the latest
     * onPinChanged result passed validation.
     */
    override val submitEnabled: MutableLiveData<Boolean>
        get() = pinValid

    override fun initialize(mode: Mode, isInvokedFromConfirmStep: Boolean) {
        isConfirmStep = isInvokedFromConfirmStep
        when (mode) {
            Mode.WITH_VALIDATION_ERROR -> errorState.value = ErrorState.PIN_NOT_MATCHING
            Mode.WITH_PIN_POLICY_ERROR -> errorState.value = ErrorState.PIN_POLICY
            Mode.WITH_PIN_ASCENDING_ERROR -> errorState.value = ErrorState.PIN_ASCENDING
            Mode.WITH_PIN_DESCENDING_ERROR -> errorState.value = ErrorState.PIN_DESCENDING
            Mode.WITH_PIN_SAME_DIGIT_ERROR -> errorState.value = ErrorState.PIN_SAME_DIGIT
            else -> {}
        }
        analytics.logSetPinScreenViewed(isInvokedFromConfirmStep)
    }

    override fun onNextClicked() {
        authStatesManager.handleBack()
        analytics.logOnBackButtonClicked(isConfirmStep)
    }

    override fun togglePinVisibility(isVisible: Boolean) {
        analytics.logShownPinClicked(isConfirmStep)
        pinVisible.value = isVisible
    }

    override fun onPinChanged(pin: String?) {
        // A null PIN resets everything: no error, all three rules UNCHECKED, and submit disabled.
        if (pin == null) {
            errorState.value = ErrorState.NO_ERROR
            ascendingStatus.value = PinRequirementStatus.UNCHECKED
            descendingStatus.value = PinRequirementStatus.UNCHECKED
            sameDigitStatus.value = PinRequirementStatus.UNCHECKED
            pinValid.value = false
        } else {
            // validatePin also rewrites the rule statuses and may log a failure, so each edit can
            // produce analytics events.
            val pinIsValid = validatePin(pin)
            if (pinIsValid) {
                analytics.logPinSelectedValidationPassed(isConfirmStep)
            }
            pinValid.value = pinIsValid
        }
    }

    override fun submitPin(pin: String) {
        // Validation runs again here, so an invalid PIN stores nothing and pushes no state, and
        // any failure reason is logged a second time.
        if (!validatePin(pin)) return
        // Storing pin to confirm for future step
        val editor = SecurePreferences.Editor()
        editor.putString("pin_to_confirm", pin)
        editor.apply()
        authStatesManager.pushState(State.CONFIRM_PIN, false)
        analytics.logOnNextButtonClicked(isConfirmStep)
    }

    /**
     * Each flag starts true and is cleared by the first adjacent digit pair that breaks its
     * pattern, so a flag still true means the whole PIN follows it; "1234" keeps only isAscending,
     * "3333" keeps only sameDigit, and "1357" clears all three and is valid.
     */
    private fun validatePin(pin: String): Boolean {
        var isAscending = true
        var isDescending = true
        var sameDigit = true

        for ((index, c) in pin.withIndex()) {
            val previousChar = if ((index - 1) in pin.indices) pin[index - 1] else null
            val previousDigit = previousChar?.digitToIntOrNull()
            val currentDigit = c.digitToIntOrNull()

            // Pairs where either character is not a digit are skipped and break no pattern, so an
            // empty or one-character PIN leaves all three flags true and is rejected.
            if (currentDigit != null && previousDigit != null) {
                if (currentDigit != previousDigit + 1) {
                    isAscending = false
                }
                if (currentDigit != previousDigit - 1) {
                    isDescending = false
                }
                if (currentDigit != previousDigit) {
                    sameDigit = false
                }
            }
        }

        // A status is FAILED when its pattern holds; for example, "9876" marks descending FAILED
        // and the other two PASSED.
        ascendingStatus.value =
            if (isAscending) PinRequirementStatus.FAILED else PinRequirementStatus.PASSED
        descendingStatus.value =
            if (isDescending) PinRequirementStatus.FAILED else PinRequirementStatus.PASSED
        sameDigitStatus.value =
            if (sameDigit) PinRequirementStatus.FAILED else PinRequirementStatus.PASSED

        // Only one reason is logged, checked in the order ascending, descending, repeat; an empty
        // PIN therefore logs ASCENDING.
        if (isAscending) {
            analytics.logPinSelectedValidationFailed(
                PinSelectionFailureReason.ASCENDING,
                isConfirmStep
            )
        } else if (isDescending) {
            analytics.logPinSelectedValidationFailed(
                PinSelectionFailureReason.DESCENDING,
                isConfirmStep
            )
        } else if (sameDigit) {
            analytics.logPinSelectedValidationFailed(
                PinSelectionFailureReason.REPEAT,
                isConfirmStep
            )
        }

        // If any case is wrong give pin validation error
        return !isAscending && !isDescending && !sameDigit
    }
}
