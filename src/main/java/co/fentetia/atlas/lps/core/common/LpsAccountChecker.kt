/*
 * Contract for asking whether an LPS account is currently available.
 */
package co.fentetia.atlas.lps.core.common

public interface LpsAccountChecker {
    public fun isLpsAccountAvailable(): Boolean
}
