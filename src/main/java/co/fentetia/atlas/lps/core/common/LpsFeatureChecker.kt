/*
 * Contract for asking, from a coroutine, whether the LPS feature is turned on.
 */
package co.fentetia.atlas.lps.core.common

public interface LpsFeatureChecker {

    public suspend fun isLpsEnabled(): Boolean
}
