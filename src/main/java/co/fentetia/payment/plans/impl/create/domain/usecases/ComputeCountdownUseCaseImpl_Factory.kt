/*
 * Supplies a fresh ComputeCountdownUseCaseImpl on each get() call. Each instance gets a time
 * source newly pulled from the GetCurrentTimeUseCaseImpl factory, which is held as a provider of
 * the interface type.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl_Factory
import ns.Factory
import ns.Provider

public class ComputeCountdownUseCaseImpl_Factory(
  getCurrentTimeUseCaseProvider: GetCurrentTimeUseCaseImpl_Factory,
) : Factory<ComputeCountdownUseCaseImpl> {
  private val getCurrentTimeUseCaseProvider: Provider<out GetCurrentTimeUseCase> =
    getCurrentTimeUseCaseProvider

  override fun `get`(): ComputeCountdownUseCaseImpl = ComputeCountdownUseCaseImpl(
    getCurrentTimeUseCaseProvider.get()
  )

  public companion object
}
