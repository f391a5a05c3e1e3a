/*
 * Dagger factory that builds a ConfirmDetailsUiStateMapperImpl on each get call. The icon mapper,
 * phone formatter and feature flag come from providers held by the factory. The money formatter is
 * a new AtlasMoneyFormatter made directly, which matches the mapper's cast of its formatter to
 * that class.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails

import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import co.fentetia.configs.cashout.CashOutModule_ProvideIsBeDriverInputEnabledFactory

import dagger.internal.Factory
import dagger.internal.Provider

@Suppress(
    "WildcardImport",
    "ClassName",
    "VisibilityModifierFromDerivedType",
    "TooManyFunctions",
    "LongMethod",
)
class ConfirmDetailsUiStateMapperImpl_Factory(
  private val iconMapperProvider: Provider<out IconMapper>,
  private val phoneNumberFormatterProvider: Provider<PhoneNumberFormatterImpl>,
  moneyFormatterFactory: AtlasMoneyFormatter_Factory,
  private val isBeDriverInputEnabledProvider: Provider<Boolean>
) : Factory<ConfirmDetailsUiStateMapperImpl> {
  /**
   * Nothing is cached: every call returns a new mapper and calls get on each provider again.
   */
  override fun `get`(): ConfirmDetailsUiStateMapperImpl =
      newInstance(iconMapperProvider.`get`(), phoneNumberFormatterProvider.`get`(),
      AtlasMoneyFormatter(), isBeDriverInputEnabledProvider.`get`())

  companion object {
    @JvmStatic
    public fun
        // Hands the generated factories straight to the constructor, so each must implement the
        // matching Provider type.
        create(iconMapper: IconMapperImpl_Factory,
        phoneFormatter: PhoneNumberFormatterImpl_Factory,
        moneyFormatter: AtlasMoneyFormatter_Factory,
        isBeDriverInputEnabled: CashOutModule_ProvideIsBeDriverInputEnabledFactory):
        ConfirmDetailsUiStateMapperImpl_Factory = ConfirmDetailsUiStateMapperImpl_Factory(
      iconMapper, phoneFormatter, moneyFormatter,
          isBeDriverInputEnabled)

    // Calls the constructor with ready values and no providers; get goes through here.
    @JvmStatic
    public fun newInstance(iconMapper: IconMapper, phoneNumberFormatter: PhoneNumberFormatterImpl,
        moneyFormatter: PlatformMoneyFormatter, isBeDriverInputEnabled: Boolean):
        ConfirmDetailsUiStateMapperImpl = ConfirmDetailsUiStateMapperImpl(iconMapper,
        phoneNumberFormatter, moneyFormatter, isBeDriverInputEnabled)
  }
}
