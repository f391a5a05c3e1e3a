/*
 * Declares an empty mapper contract with no methods, used as a binding type.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper

interface AmountSelectionUiModelMapper
