/*
 * Supplies ResetPinDataToDomainMapper instances from a Provider of LocaleManager. create wraps the
 * provider in a factory. Each get call pulls a LocaleManager from it and builds a new mapper
 * through newInstance.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.common.core.i18n.LocaleManager

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The constructor is private, so instances come only from create.
 */
class ResetPinDataToDomainMapper_Factory private constructor(
    private val localeManager: Provider<LocaleManager>
) : Factory<ResetPinDataToDomainMapper> {
    override fun get(): ResetPinDataToDomainMapper {
        return newInstance(localeManager.get())
    }

    companion object {
        @JvmStatic
        fun create(
            localeManager: Provider<LocaleManager>
        ): ResetPinDataToDomainMapper_Factory {
            return ResetPinDataToDomainMapper_Factory(localeManager)
        }

        @JvmStatic
        fun newInstance(
            localeManager: LocaleManager
        ): ResetPinDataToDomainMapper {
            return ResetPinDataToDomainMapper(localeManager)
        }
    }
}
