/*
 * Builds a new GetAccountStatementsUseCaseImpl on each get() call. It pulls the repository and
 * person id storage from the providers passed in at construction, calling each provider once per
 * call.
 */
package co.fentetia.atlas.invoice.core.domain

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.invoice.core.data.InvoiceRepoImpl_Factory
import co.fentetia.preferences.PersonIdStorage
import ns.d_2
import ns.i_2

class GetAccountStatementsUseCaseImpl_Factory(
  val invoiceRepoProvider: InvoiceRepoImpl_Factory,
  personIdStorageProvider: SecuritySettingsImpl_Factory,
) : d_2<GetAccountStatementsUseCaseImpl> {
  /**
   * Kept under the wider declared type, and only its get() result is used below, which must be a
   * PersonIdStorage.
   */
  val personIdStorageProvider: i_2<out PersonIdStorage> = personIdStorageProvider

  /**
   * Each call builds a fresh instance, since nothing is cached here.
   */
  override fun get(): GetAccountStatementsUseCaseImpl = GetAccountStatementsUseCaseImpl(
      invoiceRepo = invoiceRepoProvider.get(),
      personIdStorage = personIdStorageProvider.get()
  )

  companion object
}
