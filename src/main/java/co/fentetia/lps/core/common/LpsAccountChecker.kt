/*
 * Declares a synchronous yes-or-no check for whether an LPS account is available.
 */
package co.fentetia.lps.core.common

interface LpsAccountChecker {
    fun isLpsAccountAvailable(): Boolean
}
