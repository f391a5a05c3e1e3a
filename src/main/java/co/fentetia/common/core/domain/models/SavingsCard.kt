/*
 * Holds one account's card amounts and dates as an immutable, Java-serializable value.
 */
package co.fentetia.common.core.domain.models

import java.io.Serializable
import java.util.Date

/**
 * Both dates may be null, and drawCount is zero unless given.
 */
data class SavingsCard(
    val accountId: Long,
    val availableAmount: Money,
    val payoffAmount: Money,
    val maxPayoffAmount: Money,
    val dueDate: Date?,
    val lastRepaymentOn: Date?,
    val drawCount: Int = 0
) : Serializable
