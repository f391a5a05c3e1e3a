/*
 * Pairs the screen title with the payment outlets listed below it.
 */
package co.fentetia.cashin.presentation.wheretopay.view

import co.fentetia.cashout.model.domain.CiCoOutletsItem

data class WhereToPayUiState(val screenTile: String, val paymentOptions: List<CiCoOutletsItem>)
