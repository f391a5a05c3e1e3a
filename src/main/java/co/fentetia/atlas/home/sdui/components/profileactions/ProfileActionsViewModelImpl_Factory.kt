/*
 * Builds a ProfileActionsViewModelImpl from two use case factories. It calls get on each factory
 * once per view model, so every instance receives whatever those factories return.
 */
package co.fentetia.atlas.home.sdui.components.profileactions

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import dagger.internal.Factory

public class ProfileActionsViewModelImpl_Factory(
  private val ggcducFactory: GetGenericComponentDataUseCaseImpl_Factory,
  private val haauncFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : Factory<ProfileActionsViewModelImpl> {
  public override fun `get`(): ProfileActionsViewModelImpl = ProfileActionsViewModelImpl(ggcducFactory.get(),
      haauncFactory.get())

  public companion object
}
