package co.fentetia.configs

import co.fentetia.atlas.config.Country
import co.fentetia.common.core.domain.models.KeFormat
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesLearnMoreUrlFactory
import co.fentetia.thirdpartykyc.config.domain.KycPartner
import ns.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalConfigModuleTest {

    private fun configsFor(country: Country): GlobalConfigs =
        GlobalConfigModule_ProvideGlobalConfigFactory(e_2.a(country)).get()

    @Test
    fun eachCountryGetsThePresetsOfItsOwnCountry() {
        for (country in Country.values()) {
            val domainConfig = configsFor(country).androidCoreConfig.androidCoreDomainConfig
            assertEquals(country.name, domainConfig.phoneNumberFormat.countryCodeIso)
        }
    }

    @Test
    fun kenyaReadsKenyanPhoneNumbersAndOffersTheKycLearnMoreLink() {
        val configs = configsFor(Country.KE)
        assertSame(KeFormat, configs.androidCoreConfig.androidCoreDomainConfig.phoneNumberFormat)
        assertEquals("254", KeFormat.countryCode)

        val module = KycsdkConfigModule()
        val domainConfig = KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory(
            module,
            GlobalConfigModule_ProvidesKycIncodeConfigFactory(GlobalConfigModule_ProvideGlobalConfigFactory(e_2.a(Country.KE))),
        )
        assertEquals(KycPartner.INCODE, domainConfig.get().kycPartner)
        assertNotNull(KycsdkConfigModule_ProvidesLearnMoreUrlFactory(module, domainConfig).get())
    }
}
