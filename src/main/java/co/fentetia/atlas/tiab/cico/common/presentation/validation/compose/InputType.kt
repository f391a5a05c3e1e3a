/*
 * Lists the kinds of account input as a sealed set, so a `when` over InputType must cover every
 * case; only Generic and PhoneNumber carry data.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import co.fentetia.m3.theme.models.DisplayText

@Immutable
sealed interface InputType {
    /**
     * Wraps a DataType instead of naming one fixed kind of field.
     */
    @Stable
    data class Generic(val dataType: DataType) : InputType

    @Stable
    data object Skip : InputType

    /**
     * Carries a country code as display text next to the number field.
     */
    @Stable
    data class PhoneNumber(val countryCode: DisplayText) : InputType

    @Stable
    data object Clabe : InputType

    @Stable
    data object UpiId : InputType

    @Stable
    data object AccountNumber : InputType

    @Stable
    data object DebitCard : InputType
}
