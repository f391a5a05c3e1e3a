/*
 * Declares an abstract preview provider that supplies direct debit introduction UI states to
 * Compose previews.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

abstract class DirectDebitIntroductionUiStatePreviewProvider : PreviewParameterProvider<DirectDebitIntroductionUiState>
