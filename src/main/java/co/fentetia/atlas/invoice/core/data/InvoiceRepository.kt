package co.fentetia.atlas.invoice.core.data

/**
 * Declares no members. InvoiceRepositoryImpl is bound to this type in ActivityScope.
 */
interface InvoiceRepository
