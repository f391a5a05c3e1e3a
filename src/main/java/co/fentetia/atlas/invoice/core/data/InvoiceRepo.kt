package co.fentetia.atlas.invoice.core.data

/**
 * Declares no members, so any call needs the concrete InvoiceRepoImpl type.
 */
interface InvoiceRepo
