/*
 * Creates a fresh GetFileFromDssUseCaseImpl on every get(), taking the repository from the stored
 * provider.
 */
package co.fentetia.atlas.invoice.core.domain

import co.fentetia.atlas.invoice.core.data.InvoiceRepo
import ns.d_2
import ns.i_2

class GetFileFromDssUseCaseImpl_Factory(
  val invoiceRepoProvider: i_2<InvoiceRepo>,
) : d_2<GetFileFromDssUseCaseImpl> {
  override fun get(): GetFileFromDssUseCaseImpl = GetFileFromDssUseCaseImpl(
      invoiceRepo = invoiceRepoProvider.get(),
  )

  companion object
}
