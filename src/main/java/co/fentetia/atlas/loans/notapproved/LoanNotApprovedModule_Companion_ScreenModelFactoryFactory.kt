/*
 * Supplies ScreenModelFactory by taking a ScreenModelFactoryImpl from one provider and a Boolean
 * flag from a config provider on every get() call. It returns the instance only when the flag is
 * true.
 */
package co.fentetia.atlas.loans.notapproved

import co.fentetia.atlas.loans.notapproved.config.di.LoansNotApprovedConfigModule_ProvideIsScreenModelFactoryImplementedFactory
import ns.Factory
import ns.Provider

class LoanNotApprovedModule_Companion_ScreenModelFactoryFactory(
  screenModelFactoryProvider: ScreenModelFactoryImpl_Factory,
  private val isImplementedProvider: LoansNotApprovedConfigModule_ProvideIsScreenModelFactoryImplementedFactory,
) : Factory<ScreenModelFactory> {
  private val screenModelFactoryProvider: Provider<ScreenModelFactoryImpl> = screenModelFactoryProvider

  override fun `get`(): ScreenModelFactory {
    // The instance is requested before the flag is read, so it is built even when the call then
    // throws NotImplementedError.
    val instance: ScreenModelFactoryImpl = screenModelFactoryProvider.get()
    val isImplemented: Boolean = isImplementedProvider.get()
    // Only the real implementation can be provided; otherwise fail.
    return when (isImplemented) {
      true -> instance
      false -> throw NotImplementedError("No implementation")
    }
  }

  companion object
}
