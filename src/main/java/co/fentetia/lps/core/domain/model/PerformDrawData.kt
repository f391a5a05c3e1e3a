/*
 * Holds an account's draw amount, currency and optional due date.
 */
package co.fentetia.lps.core.domain.model

data class PerformDrawData(
    val accountId: Long,
    val amount: Double,
    val currency: String,
    val dueDate: String? = null
)
