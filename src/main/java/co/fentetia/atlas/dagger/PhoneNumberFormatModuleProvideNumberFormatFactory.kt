/*
 * Supplies the PhoneNumberFormat held in the Android core domain config. get() obtains the config
 * from its factory, reads its phoneNumberFormat property, and checks it for null before returning
 * it.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory
import co.fentetia.atlas.android.core.domain.config.AndroidCoreDomainConfig
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import ls.Preconditions
import ns.Factory

class PhoneNumberFormatModule_ProvideNumberFormatFactory(
    val configProvider: AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory,
) : Factory<PhoneNumberFormat> {
    override fun get(): PhoneNumberFormat {
        val domainConfig: AndroidCoreDomainConfig = configProvider.get()
        val phoneNumberFormat = domainConfig.phoneNumberFormat
        // A config whose format is missing is caught here rather than passed on unchecked to
        // consumers.
        Preconditions.checkNotNullFromProvides(phoneNumberFormat)
        return phoneNumberFormat
    }
}
