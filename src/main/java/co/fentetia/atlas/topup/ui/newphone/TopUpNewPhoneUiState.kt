/*
 * Lists the states of the new-phone top-up screen: no phone yet, phone errors, contact picking and
 * its outcomes; only SetSelectedContact carries data, the picked number.
 */
package co.fentetia.atlas.topup.ui.newphone

import co.fentetia.common.core.domain.models.PhoneNumber

sealed interface TopUpNewPhoneUiState {
    object PhoneNotSet : TopUpNewPhoneUiState

    object InvalidPhoneNo : TopUpNewPhoneUiState

    object ClearPhoneError : TopUpNewPhoneUiState

    object SelectContactFromContactBook : TopUpNewPhoneUiState

    object NoContactSelected : TopUpNewPhoneUiState

    data class SetSelectedContact(val phoneNumber: PhoneNumber) :
        TopUpNewPhoneUiState
}
