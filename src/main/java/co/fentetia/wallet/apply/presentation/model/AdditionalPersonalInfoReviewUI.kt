/*
 * Groups four additional personal details as non-null strings, with none optional.
 */
package co.fentetia.wallet.apply.presentation.model

data class AdditionalPersonalInfoReviewUI(
    val birthPlace: String,
    val civilStatus: String,
    val mothersMaidenName: String,
    val sourceOfFunds: String,
)
