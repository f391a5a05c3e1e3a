/*
 * get() builds an AmortizationScheduleMapper using the date mapper from DateStringMapper_Factory.
 * The companion exposes newFactory and create as static methods for Java callers, and create lets
 * a caller supply its own date mapper.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import ns.d_2

class AmortizationScheduleMapper_Factory : d_2<AmortizationScheduleMapper> {

    override fun get(): AmortizationScheduleMapper {
        return create(dateStringMapper = DateStringMapper_Factory.get())
    }

    companion object {
        @JvmStatic
        fun newFactory() = AmortizationScheduleMapper_Factory()

        @JvmStatic
        fun create(dateStringMapper: DateStringMapper) = AmortizationScheduleMapper(dateStringMapper)
    }
}
