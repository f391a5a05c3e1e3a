/*
 * Pairs a list of banks with saved cashout input in one serializable value.
 */
package co.fentetia.cashout.domain

import java.io.Serializable

data class PopularBanksData(val banks: List<Bank>, val savedInput: CashoutSavedInput) : Serializable
