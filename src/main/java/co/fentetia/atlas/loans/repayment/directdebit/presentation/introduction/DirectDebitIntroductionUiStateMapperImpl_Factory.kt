/*
 * Supplies mapper instances, and each get call builds a new mapper around a fresh ClabeMaskerImpl
 * rather than a shared one.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import co.fentetia.atlas.loans.repayment.directdebit.presentation.ClabeMaskerImpl

import ss.d_2

class DirectDebitIntroductionUiStateMapperImpl_Factory : d_2<DirectDebitIntroductionUiStateMapperImpl> {
  override fun get(): DirectDebitIntroductionUiStateMapperImpl = DirectDebitIntroductionUiStateMapperImpl(
      ClabeMaskerImpl()
    )

  companion object {
    // The factory holds no state, so every instance that create returns behaves the same.
    @JvmStatic
    fun create(): DirectDebitIntroductionUiStateMapperImpl_Factory =
        DirectDebitIntroductionUiStateMapperImpl_Factory()
  }
}
