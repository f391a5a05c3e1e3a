/*
 * Chooses a PollLpsAccountUseCase on each get call. When the demo-app flag from DemoAppModule is
 * set, it returns NoOpPollLpsAccountUseCaseImpl, whose flow emits nothing. Otherwise it takes the
 * real implementation from its factory.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.android.core.dagger.DemoAppModule_ProvideIsDemoAppFactory
import dagger.internal.Factory

class PollLpsAccountUseCaseBinding_ProvideUseCaseFactory(
  private val useCaseFactoryProvider: PollLpsAccountUseCaseImpl_Factory,
) : Factory<PollLpsAccountUseCase> {
  override fun `get`(): PollLpsAccountUseCase {
    val isDemoApp: Boolean = DemoAppModule_ProvideIsDemoAppFactory.INSTANCE.`get`()
    return when {
      isDemoApp -> NoOpPollLpsAccountUseCaseImpl()
      else -> useCaseFactoryProvider.`get`()
    }
  }

  public companion object
}
