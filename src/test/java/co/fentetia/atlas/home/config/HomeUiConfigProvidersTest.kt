package co.fentetia.atlas.home.config

import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory
import co.fentetia.atlas.home.presentation.config.ContactSupportCardType
import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeUiConfigProvidersTest {

    @Test
    fun `the home cards get the contact-support card type that the country's preset sets`() {
        val provide = { config: HomeUiConfig ->
            HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory.providesContactCustomerSupportCardType(config)
        }
        assertEquals(ContactSupportCardType.DETAILED, provide(HomeUiConfig.Detailed))
        assertEquals(ContactSupportCardType.DETAILED, provide(HomeUiConfig.DetailedWithDecimals))
        assertEquals(ContactSupportCardType.COMPACT, provide(HomeUiConfig.Primary))
        assertEquals(ContactSupportCardType.COMPACT, provide(HomeUiConfig.AllEnabled))
    }
}
