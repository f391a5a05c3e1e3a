/*
 * Creates a SelectBankUseCaseImpl on each get call, passing in whatever the data-source factory's
 * own get returns.
 */
package co.fentetia.atlas.cashoutoptions.domain.usecase

import co.fentetia.atlas.cashoutoptions.datasource.CashoutRemoteDataSourceImpl_Factory

import dagger.internal.Factory

class SelectBankUseCaseImpl_Factory(val sourceFactory: CashoutRemoteDataSourceImpl_Factory) : Factory<SelectBankUseCaseImpl> {
  override fun get(): SelectBankUseCaseImpl = SelectBankUseCaseImpl(sourceFactory.get())

  companion object
}
