/*
 * Holds the RedeemCashbackUiStateMapper_Factory given at construction; its companion object
 * declares no members.
 */
package co.fentetia.cashback.presentation.viewmodel

import co.fentetia.cashback.presentation.RedeemCashbackUiStateMapper_Factory

public class RedeemCashbackViewModelImpl_Factory(
  val uiStateMapperFactory: RedeemCashbackUiStateMapper_Factory,
) {
  public companion object
}
