/*
 * Carries a draw request's account, amount and currency, with optional schedule fields defaulting
 * to null.
 */
package co.fentetia.atlas.lps.core.domain.model

data class PerformDrawData(
    val accountId: Long,
    val amount: Double,
    val currency: String,
    val dueDate: String? = null,
    val cycleCount: Int? = null,
    val cadence: InstallmentsCadence? = null,
    val consentFlowType: DrawConsentFlowType?,
)
