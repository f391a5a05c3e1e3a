/*
 * Dependency-injection factory for TopUpCardMapper: create wraps a LimitAmountMapper provider, and
 * every get call resolves that provider and builds a new mapper through newInstance.
 */
package co.fentetia.atlas.topup.data.model

import di.Factory
import di.Provider2

class TopUpCardMapper_Factory private constructor(
  private val limitAmountMapper: Provider2<LimitAmountMapper>,
) : Factory<TopUpCardMapper> {
  /**
   * The provider is resolved again on each call, and the result is not cached.
   */
  override fun `get`(): TopUpCardMapper =
      newInstance(limitAmountMapper.get())

  companion object {
    @JvmStatic
    fun create(limitAmountMapper: Provider2<LimitAmountMapper>): TopUpCardMapper_Factory =
        TopUpCardMapper_Factory(limitAmountMapper)

    @JvmStatic
    public fun newInstance(limitAmountMapper: LimitAmountMapper): TopUpCardMapper =
        TopUpCardMapper(limitAmountMapper)
  }
}
