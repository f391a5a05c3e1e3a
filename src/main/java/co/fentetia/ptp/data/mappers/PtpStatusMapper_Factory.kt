/*
 * Returns a new PtpStatusMapper, which has no dependencies, on each get call; create is a static
 * shortcut for the constructor.
 */
package co.fentetia.ptp.data.mappers

import inject.Factory

class PtpStatusMapper_Factory : Factory<PtpStatusMapper> {
    override fun get(): PtpStatusMapper {
        val result = PtpStatusMapper()
        return result
    }

    companion object {
        @JvmStatic
        fun create(): PtpStatusMapper_Factory {
            return PtpStatusMapper_Factory()
        }
    }
}
