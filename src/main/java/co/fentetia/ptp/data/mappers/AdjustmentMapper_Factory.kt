/*
 * Builds a new AdjustmentMapper on each get call, taking a StringProvider from the injected
 * Provider at that moment; create is a static shortcut for the constructor.
 */
package co.fentetia.ptp.data.mappers

import co.fentetia.ptp.presentation.utils.StringProvider
import inject.Factory
import inject.Provider

class AdjustmentMapper_Factory(
    private val stringProvider: Provider<StringProvider>
) : Factory<AdjustmentMapper> {
    override fun get(): AdjustmentMapper {
        val result = AdjustmentMapper(stringProvider.get())
        return result
    }

    companion object {
        @JvmStatic
        fun create(stringProvider: Provider<StringProvider>): AdjustmentMapper_Factory {
            return AdjustmentMapper_Factory(stringProvider)
        }
    }
}
