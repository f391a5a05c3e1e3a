/*
 * Builds a new CoverPageViewModelImpl on every get, taking one instance from each of its five
 * providers. Three providers arrive as concrete factory types and are stored under their Provider
 * supertypes, while the two navigators arrive as plain Providers. Whether dependencies are shared
 * between view models depends on what each provider returns.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.navigation.presentation.SendEmailNavigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.Factory
import ns.Provider

class CoverPageViewModelImpl_Factory(
  rowsBuilderProvider: CoverPageRowsBuilder_Factory,
  private val customTabsNavigatorProvider: Provider<CustomTabsNavigator>,
  securitySettingsProvider: SecuritySettingsImpl_Factory,
  stringResourceResolverProvider: StringResourceResolver_Factory,
  private val sendEmailNavigatorProvider: Provider<SendEmailNavigator>
) : Factory<CoverPageViewModelImpl> {
  private val rowsBuilderProvider: Provider<out CoverPageRowsBuilder> = rowsBuilderProvider
  private val securitySettingsProvider: Provider<out SecuritySettings> = securitySettingsProvider
  private val stringResourceResolverProvider: Provider<out StringResourceResolver> =
      stringResourceResolverProvider

  /**
   * Arguments are fetched in the constructor's parameter order, so each provider's result lands in
   * the matching parameter.
   */
  override fun `get`(): CoverPageViewModelImpl = CoverPageViewModelImpl(rowsBuilderProvider.`get`(),
      customTabsNavigatorProvider.`get`(), securitySettingsProvider.`get`(),
      stringResourceResolverProvider.`get`(), sendEmailNavigatorProvider.`get`())

  companion object
}
