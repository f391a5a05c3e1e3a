/*
 * Assembles GetAndUpdateSardineKeyUseCaseImpl for dependency injection from five sources: four
 * Provider2 instances and one concrete UpdateSardineSdkSessionKeyUseCaseImpl_Factory. create only
 * stores these sources without resolving anything, get resolves every dependency anew on each call
 * and hands them to newInstance, and newInstance calls the constructor. Argument order must match
 * the constructor exactly.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.analytics.SardineKeyAmplitudeAnalytics
import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.domain.usecase.IsSardineEnabledUseCase
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkSessionKeyUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializer
import ns.Factory
import ns.Provider2

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier"],
)
/**
 * The update use case comes from a concrete factory rather than a Provider2, so its get result
 * must be an UpdateSardineSdkSessionKeyUseCase, and changing that source means changing this field
 * and create's parameter together.
 */
public class GetAndUpdateSardineKeyUseCaseImpl_Factory(
  private val sardineKeyRepo: Provider2<SardineKeyRepo>,
  private val isSardineEnabledUseCase: Provider2<IsSardineEnabledUseCase>,
  private val updateSardineSdkSessionKeyUseCase:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory,
  private val analytics: Provider2<SardineKeyAmplitudeAnalytics>,
  private val sardineInitializer: Provider2<SardineInitializer>,
) : Factory<GetAndUpdateSardineKeyUseCaseImpl> {
  /**
   * Calls each source's get in constructor order, so one get here triggers five lookups; nothing
   * is cached between calls.
   */
  public override fun `get`(): GetAndUpdateSardineKeyUseCaseImpl =
      newInstance(sardineKeyRepo.get(), isSardineEnabledUseCase.get(),
      updateSardineSdkSessionKeyUseCase.get(), analytics.get(), sardineInitializer.get())

  public companion object {
    @JvmStatic
    public fun create(
      sardineKeyRepo: Provider2<SardineKeyRepo>,
      isSardineEnabledUseCase: Provider2<IsSardineEnabledUseCase>,
      updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCaseImpl_Factory,
      analytics: Provider2<SardineKeyAmplitudeAnalytics>,
      sardineInitializer: Provider2<SardineInitializer>,
    ): GetAndUpdateSardineKeyUseCaseImpl_Factory = GetAndUpdateSardineKeyUseCaseImpl_Factory(
        sardineKeyRepo, isSardineEnabledUseCase, updateSardineSdkSessionKeyUseCase,
        analytics, sardineInitializer)

    // Bypasses providers entirely, so callers that already hold all five dependencies can build an
    // instance directly.
    @JvmStatic
    public fun newInstance(
      sardineKeyRepo: SardineKeyRepo,
      isSardineEnabledUseCase: IsSardineEnabledUseCase,
      updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCase,
      analytics: SardineKeyAmplitudeAnalytics,
      sardineInitializer: SardineInitializer,
    ): GetAndUpdateSardineKeyUseCaseImpl = GetAndUpdateSardineKeyUseCaseImpl(sardineKeyRepo,
        isSardineEnabledUseCase, updateSardineSdkSessionKeyUseCase, analytics,
        sardineInitializer)
  }
}
