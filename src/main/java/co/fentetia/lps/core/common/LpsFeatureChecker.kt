/*
 * Declares a suspending check for whether the LPS feature is switched on.
 */
package co.fentetia.lps.core.common

interface LpsFeatureChecker {
    suspend fun isLpsEnabled(): Boolean
}
