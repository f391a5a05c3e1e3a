/*
 * Immutable display state for the introduction screen; every field except isLoading has a default,
 * so callers must always pass isLoading.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

data class DirectDebitIntroductionUiState(
  val accountHolder: String = "",
  val bank: String = "",
  val clabe: String = "",
  val isLoading: Boolean,
  val isError: Boolean = false,
)
