/*
 * Returns a new ServerDateToDateMapper on every get() call, and the object holds no state.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import ns.d_2

object ServerDateToDateMapper_Factory : d_2<ServerDateToDateMapper> {

    override fun get(): ServerDateToDateMapper {
        return ServerDateToDateMapper()
    }
}
