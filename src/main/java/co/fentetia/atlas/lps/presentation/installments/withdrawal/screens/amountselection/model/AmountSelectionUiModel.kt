/*
 * Holds the localized display texts for the amount selection screen's headers and buttons as one
 * value, which is Java Serializable provided every DisplayText field also serializes.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model

import co.fentetia.m3.theme.models.DisplayText
import java.io.Serializable

data class AmountSelectionUiModel(
    val amountSelectionHeader: DisplayText,
    val uniqueAmountSelectionHeader: DisplayText,
    val installmentOptionsHeader: DisplayText,
    val selectedDueDateHeader: DisplayText,
    val editDueDateButton: DisplayText,
    val chooseDateHereButton: DisplayText,
    val chooseDifferentDueDateButton: DisplayText,
    val continueButton: DisplayText,
) : Serializable
