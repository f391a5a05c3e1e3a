/*
 * Holds one UI flag: whether the bank supports a tag.
 */
package co.fentetia.cashout.presentation.config

data class CiCoUiConfig constructor(val doesBankSupportTag: Boolean)
