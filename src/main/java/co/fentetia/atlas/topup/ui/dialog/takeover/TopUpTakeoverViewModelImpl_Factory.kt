/*
 * Builds the takeover view model for dependency injection. get takes the repo from the supplied
 * provider and builds a new analytics helper on every call through the helper factory's shared
 * instance. It then hands both to newInstance, which can also be called directly with ready-made
 * dependencies.
 */
package co.fentetia.atlas.topup.ui.dialog.takeover

import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.atlas.topup.ui.dialog.takeover.analytics.TopUpTakeoverAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.dialog.takeover.analytics.TopUpTakeoverAmplitudeHelper_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class TopUpTakeoverViewModelImpl_Factory(
  private val provider: Provider<TopUpCardRepo>,
) : Factory<TopUpTakeoverViewModelImpl> {
  override fun `get`(): TopUpTakeoverViewModelImpl {
    val repo = provider.`get`()
    val analytics = TopUpTakeoverAmplitudeHelper_Factory.instance.`get`()
    return TopUpTakeoverViewModelImpl_Factory.newInstance(repo, analytics)
  }

  public companion object {
    @JvmStatic
    public fun newInstance(repo: TopUpCardRepo, analytics: TopUpTakeoverAmplitudeAnalytics):
        TopUpTakeoverViewModelImpl = TopUpTakeoverViewModelImpl(repo, analytics)
  }
}
