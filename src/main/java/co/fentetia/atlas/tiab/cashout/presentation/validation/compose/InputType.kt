/*
 * Closed set of input kinds a user input can take; phone numbers carry a country code, and generic
 * inputs carry a data type.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import co.fentetia.m3.theme.models.StringDisplayText

sealed interface InputType {
    data object Skip : InputType
    data object DebitCard : InputType
    data object AccountNumber : InputType
    data object Clabe : InputType
    data object UpiId : InputType
    data class PhoneNumber(val countryCode: StringDisplayText) : InputType
    data class Generic(val dataType: DataType) : InputType
}
