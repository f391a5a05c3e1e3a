/*
 * Sealed base for cash-in list entries; CashInPoint is one subclass.
 */
package co.fentetia.legacy.model

sealed class CashInItem
