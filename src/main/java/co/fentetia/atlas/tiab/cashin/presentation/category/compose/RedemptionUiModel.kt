/*
 * Marker type without members that groups redemption states; WalletUiModel extends it.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

sealed interface RedemptionUiModel
