/*
 * Closed set of selfie authentication outcomes; only Error carries data, its throwable.
 */
package co.fentetia.atlas.selfie.auth.domain

sealed interface SelfieAuthResult {
    data object VerdictReady : SelfieAuthResult
    data object UserCancelled : SelfieAuthResult
    data class Error(val throwable: Throwable) : SelfieAuthResult
}
