/*
 * Builds a ConsentLpsDrawUseCaseImpl around the repo its provider yields, and create accepts an
 * LpsRepoImpl_Factory as that provider.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import ns.d_2
import ns.i_2

public class ConsentLpsDrawUseCaseImpl_Factory(
  private val lpsRepoProvider: i_2<out LpsRepo>,
) : d_2<ConsentLpsDrawUseCaseImpl> {
  /**
   * Each call constructs a new use case instance.
   */
  override fun `get`(): ConsentLpsDrawUseCaseImpl = ConsentLpsDrawUseCaseImpl(lpsRepoProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(lpsRepo: LpsRepoImpl_Factory): ConsentLpsDrawUseCaseImpl_Factory =
        ConsentLpsDrawUseCaseImpl_Factory(lpsRepo)
  }
}
