/*
 * Singleton factory whose get() returns a new AccumulatedAmountsMapper on every call.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import ns.d_2

object AccumulatedAmountsMapper_Factory : d_2<AccumulatedAmountsMapper> {
    override fun get(): AccumulatedAmountsMapper {
        return AccumulatedAmountsMapper()
    }
}
