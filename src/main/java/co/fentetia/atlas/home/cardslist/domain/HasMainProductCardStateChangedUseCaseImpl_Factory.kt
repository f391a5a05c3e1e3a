/*
 * Builds HasMainProductCardStateChangedUseCaseImpl for d_2 and creates a new
 * LoanToLoanStatusMapperImpl on every get call.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.loans.core.mapper.LoanToLoanStatusMapperImpl

import ns.d_2

class HasMainProductCardStateChangedUseCaseImpl_Factory : d_2<HasMainProductCardStateChangedUseCaseImpl> {
  override fun get(): HasMainProductCardStateChangedUseCaseImpl {
    val impl = LoanToLoanStatusMapperImpl()
    return HasMainProductCardStateChangedUseCaseImpl(impl)
  }

  companion object
}
