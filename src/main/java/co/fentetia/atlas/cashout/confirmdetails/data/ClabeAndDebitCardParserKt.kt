/*
 * Repeating per-digit weights for the CLABE check in ClabeAndDebitCardParserImpl.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

val weights = arrayOf(3, 7, 1)
