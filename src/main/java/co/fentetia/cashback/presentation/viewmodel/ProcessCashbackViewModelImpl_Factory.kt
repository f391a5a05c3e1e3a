/*
 * Holds the two factories the cashback processing view model depends on, keeping the mapper
 * factory under its own type and the use-case factory under a star-projected field type.
 */
package co.fentetia.cashback.presentation.viewmodel

import co.fentetia.cashback.domain.usecase.RedeemCashbackUseCaseImpl_Factory
import co.fentetia.cashback.presentation.mapper.ProcessCashbackUiStateMapper_Factory
import ns.i_2

class ProcessCashbackViewModelImpl_Factory(
  redeemUseCaseFactory: RedeemCashbackUseCaseImpl_Factory,
  uiStateMapperFactory: ProcessCashbackUiStateMapper_Factory
) {
  val redeemUseCaseFactory: i_2<*> = redeemUseCaseFactory
  val uiStateMapperFactory: ProcessCashbackUiStateMapper_Factory = uiStateMapperFactory

  public companion object
}
