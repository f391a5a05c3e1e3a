/*
 * Builds a new PtpScheduleMapper on each get call, asking AdjustmentMapper_Factory for a fresh
 * AdjustmentMapper every time; create wraps the constructor for static callers.
 */
package co.fentetia.ptp.data.mappers

import inject.Factory

class PtpScheduleMapper_Factory(
    private val adjustmentMapperProvider: AdjustmentMapper_Factory
) : Factory<PtpScheduleMapper> {
    override fun get(): PtpScheduleMapper {
        val result = PtpScheduleMapper(adjustmentMapperProvider.get())
        return result
    }

    companion object {
        @JvmStatic
        fun create(adjustmentMapperProvider: AdjustmentMapper_Factory): PtpScheduleMapper_Factory {
            return PtpScheduleMapper_Factory(adjustmentMapperProvider)
        }
    }
}
