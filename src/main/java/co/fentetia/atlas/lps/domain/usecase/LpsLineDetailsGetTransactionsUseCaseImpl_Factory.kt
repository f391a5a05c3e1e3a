/*
 * Each get() call builds a new LpsLineDetailsGetTransactionsUseCaseImpl, fetching LpsRepo from
 * repo at that moment.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo

import ns.d_2
import ns.i_2

public class LpsLineDetailsGetTransactionsUseCaseImpl_Factory(
  private val repo: i_2<LpsRepo>
) : d_2<LpsLineDetailsGetTransactionsUseCaseImpl> {
  public override fun `get`(): LpsLineDetailsGetTransactionsUseCaseImpl =
      LpsLineDetailsGetTransactionsUseCaseImpl(repo.get())

  public companion object
}
