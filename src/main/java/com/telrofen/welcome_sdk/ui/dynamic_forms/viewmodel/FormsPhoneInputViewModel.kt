package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import Xj.e_2
import Xj.f_2
import Xj.k
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import timber.log.Timber

class FormsPhoneInputViewModel(
    uiState: FormsPhoneInputUiState,
    private val countryList: List<CountryIso2>,
    private val phoneNumberUtil: f_2,
    private val countryCode: String,
) : BaseFormsViewModel<FormsPhoneInputUiState>(uiState) {

    init {
        _state.value = _state.value.copy(
            answer = "",
        )
    }

    fun onTextChanged(newText: String) {
        _state.value = _state.value.copy(
            answer = if (newText.isEmpty()) "" else newText,
            selectedCountry = findCountryIso(newText),
            shouldValidate = false,
        )
    }

    fun onButtonClicked() {
        if (isValidPhone()) {
            _state.value = _state.value.copy(
                nextAction = ActionEvent.NEXT
            )
        } else {
            _state.value = _state.value.copy(shouldValidate = true)
        }
    }

    // Looks up the country whose ISO code matches the region of the entered number
    private fun findCountryIso(phoneNumber: String): String? {
        val phoneObject = formatPhone(phoneNumber) ?: return null
        return countryList.firstOrNull { it.isoCode() == phoneObject }?.country()
    }

    private fun isValidPhone(): Boolean = try {
        val phoneObject: k = phoneNumberUtil.d0(_state.value.answer, countryCode)
        phoneNumberUtil.P(phoneObject)
    } catch (e: e_2) {
        Timber.d("" + e)
        false
    }

    private fun formatPhone(phoneNumber: String): String? = try {
        phoneNumberUtil.H(
            phoneNumberUtil.d0(phoneNumber, countryCode)
                .c()
        )
    } catch (e: e_2) {
        Timber.d("" + e)
        null
    }
}
