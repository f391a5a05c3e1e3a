/*
 * Each get() call builds a new GetProjectedFeesUseCaseImpl, fetching LpsRepo from repo at that
 * moment.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo

import ns.d_2
import ns.i_2

public class GetProjectedFeesUseCaseImpl_Factory(
  private val repo: i_2<LpsRepo>
) : d_2<GetProjectedFeesUseCaseImpl> {
  public override fun `get`(): GetProjectedFeesUseCaseImpl =
      GetProjectedFeesUseCaseImpl(repo.get())

  public companion object
}
