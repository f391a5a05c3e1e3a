/*
 * Supplies InvisibleComponentViewModelImpl instances, each built on demand around a use case taken
 * from the held HandleAnalyticsActionUseCaseImpl_Factory.
 */
package co.fentetia.atlas.sdui.presentation.error

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2

public class InvisibleComponentViewModelImpl_Factory(
  @JvmField
  public val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<InvisibleComponentViewModelImpl> {
  override fun get(): InvisibleComponentViewModelImpl {
    // Every get call creates a new view model and asks the provider for a use case. The result is
    // cast to the interface type the constructor takes.
    val instance = InvisibleComponentViewModelImpl(
        handleAnalyticsActionUseCaseProvider.get() as HandleAnalyticsActionUseCase
    )
    val componentType = ComponentType.BiometricBannerProfile
    return instance
  }

  public companion object
}
