package co.fentetia.atlas.topup.data.model

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The private constructor means instances come only from create.
 */
public class UsedAmountMapper_Factory private constructor(
  private val limitAmountMapper: Provider<LimitAmountMapper>,
  private val allottedAmountMapper: Provider<AllottedAmountMapper>,
) : Factory<UsedAmountMapper> {
  /**
   * Each call asks both providers again, so whether the mappers are shared depends on how those
   * providers are scoped.
   */
  public override fun `get`(): UsedAmountMapper =
      newInstance(limitAmountMapper.get(), allottedAmountMapper.get())

  public companion object {
    // @JvmStatic exposes this as a static method to Java callers.
    @JvmStatic
    public fun create(limitAmountMapper: Provider<LimitAmountMapper>,
        allottedAmountMapper: Provider<AllottedAmountMapper>): UsedAmountMapper_Factory =
        UsedAmountMapper_Factory(limitAmountMapper, allottedAmountMapper)

    // Builds the mapper from already resolved dependencies, skipping the providers; get delegates
    // here.
    @JvmStatic
    public fun newInstance(limitAmountMapper: LimitAmountMapper,
        allottedAmountMapper: AllottedAmountMapper): UsedAmountMapper =
        UsedAmountMapper(limitAmountMapper, allottedAmountMapper)
  }
}
