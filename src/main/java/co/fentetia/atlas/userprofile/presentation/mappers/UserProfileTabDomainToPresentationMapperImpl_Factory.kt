/*
 * Supplies UserProfileTabDomainToPresentationMapperImpl instances from three value providers: one
 * for the context, one for the phone formatter and one for the profile tab config. Each get() call
 * asks every provider for a value and builds a new mapper, so any reuse depends on the providers.
 */
package co.fentetia.atlas.userprofile.presentation.mappers

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideUserProfileTabConfigFactory
import co.fentetia.atlas.userprofile.presentation.config.ProfileTabUiConfig
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import ss.BindingFactory
import ss.ValueProvider

public class UserProfileTabDomainToPresentationMapperImpl_Factory :
  BindingFactory<UserProfileTabDomainToPresentationMapperImpl> {
  private val contextProvider: ValueProvider<Context>

  private val phoneNumberFormatterProvider: ValueProvider<PhoneNumberFormatterImpl>

  private val configProvider: ValueProvider<ProfileTabUiConfig>

  public constructor(
    contextProvider: ValueProvider<Context>,
    phoneNumberFormatterProvider: ValueProvider<PhoneNumberFormatterImpl>,
    configProvider: ValueProvider<ProfileTabUiConfig>,
  ) {
    this.contextProvider = contextProvider
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider
    this.configProvider = configProvider
  }

  /**
   * Arguments are passed in the mapper constructor's order: context, formatter, config.
   */
  override fun `get`(): UserProfileTabDomainToPresentationMapperImpl =
      UserProfileTabDomainToPresentationMapperImpl(contextProvider.get(),
          phoneNumberFormatterProvider.get(), configProvider.get())

  public companion object {
    // Takes the concrete factories for the context, the phone formatter and the tab config and
    // uses them directly as the three providers.
    @JvmStatic
    public fun create(
      context: AppInitializerModule_ProvideContextFactory,
      phoneFormatter: PhoneNumberFormatterImpl_Factory,
      profileTabUiConfig: HomeConfigModule_ProvideUserProfileTabConfigFactory,
    ): UserProfileTabDomainToPresentationMapperImpl_Factory =
        UserProfileTabDomainToPresentationMapperImpl_Factory(context,
            phoneFormatter, profileTabUiConfig)
  }
}
