/*
 * Carries one transaction's id, date, amount and type description, all as display strings.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

data class LpsTransactionUiModel(val transactionId: String, val date: String, val amount: String, val typeDescription: String)
