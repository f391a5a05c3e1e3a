/*
 * Wraps an integer loan id as a Java-serializable LoanId.
 */
package co.fentetia.legacy.legacynetworking.servernavigation

import co.fentetia.common.core.domain.models.LoanId
import java.io.Serializable

data class LoanIdLegacy(
    val value: Int,
) : LoanId,
    Serializable
