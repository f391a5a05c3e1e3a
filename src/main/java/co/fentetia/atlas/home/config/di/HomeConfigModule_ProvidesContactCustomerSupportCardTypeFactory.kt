/*
 * Supplies the contact support card type: get() reads a HomeUiConfig from its provider on each
 * call and passes it to the static providesContactCustomerSupportCardType.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.ContactSupportCardType
import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

public class
    HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory(`module`:
    HomeConfigModule, public val homeUiConfigProvider: i_2<HomeUiConfig>) :
    d_2<ContactSupportCardType> {
  public override fun `get`(): ContactSupportCardType {
    val result = providesContactCustomerSupportCardType(homeUiConfigProvider.get())
    return result
  }

  public companion object {
    /**
     * Wires the factory to the concrete home UI config factory, which fills the i_2<HomeUiConfig>
     * constructor slot.
     */
    @JvmStatic
    public fun create(
      `module`: HomeConfigModule,
      config: HomeConfigModule_ProvidesHomeUiConfigFactory,
    ): HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory =
        HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory(module, config)

    /**
     * Returns homeUiConfig.customerSupportCardType as it is.
     */
    @JvmStatic
    public fun providesContactCustomerSupportCardType(homeUiConfig: HomeUiConfig):
        ContactSupportCardType {
      // The value is read from the customerSupportCardType property and handed to b_2.m with the
      // non-@Nullable message before it is returned as the declared non-null
      // ContactSupportCardType.
      val contactSupportCardType = homeUiConfig.customerSupportCardType
      b_2.m(contactSupportCardType, "Cannot return null from a non-@Nullable @Provides method")
      return contactSupportCardType
    }
  }
}
