/*
 * Builds the provider on demand by pulling its two dependencies from untyped providers and casting
 * them.
 */
package co.fentetia.loan.ui.acceptance.customdate.provider

import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.views.resourceresolver.StringResourceResolver
import ns.Factory
import ns.Provider2

internal class DueDateProviderImpl_Factory(
  private val resolverProvider: Provider2<*>,
  private val localeManagerProvider: Provider2<*>
) : Factory<DueDateProviderImpl> {
  /**
   * Each call creates a fresh instance; a provider that yields the wrong type fails with
   * ClassCastException.
   */
  override fun get(): DueDateProviderImpl {
    return DueDateProviderImpl(
        resolver = resolverProvider.get() as StringResourceResolver,
        localeManager = localeManagerProvider.get() as LocaleManager)
  }

  companion object
}
