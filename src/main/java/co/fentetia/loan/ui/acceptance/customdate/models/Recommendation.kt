/*
 * Whether a term is recommended, serializable alongside LoanTermUi.
 */
package co.fentetia.loan.ui.acceptance.customdate.models

import java.io.Serializable

/**
 * Its only subtypes are Normal and Recommended, so when expressions over it can be exhaustive.
 */
sealed class Recommendation : Serializable {
    object Normal : Recommendation() {
        // Keeps the singleton instance after deserialization
        private fun readResolve(): Any = Normal
    }

    data class Recommended(
        val reason: String?
    ) : Recommendation()
}
