package co.fentetia.atlas.lps.core.common

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

/**
 *
 *  LpsSingletonHolder is a singleton instance that holds the current [LpsAccount]
 *
 */
object LpsSingletonHolder {
    /**
     * Starts null; anything can reassign it, so readers must handle null.
     */
    var lpsAccount: LpsAccount? = null
}
