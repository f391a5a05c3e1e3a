/*
 * Builds a new GetCurrentTimeUseCaseImpl on each get call and passes it a freshly constructed
 * CurrentTimeRepoImpl.
 */
package co.fentetia.common.core.time.domain

import co.fentetia.common.core.time.data.CurrentTimeRepoImpl
import ns.d_2

public class GetCurrentTimeUseCaseImpl_Factory : d_2<GetCurrentTimeUseCaseImpl> {
  public override fun `get`(): GetCurrentTimeUseCaseImpl =
    GetCurrentTimeUseCaseImpl(CurrentTimeRepoImpl())

  public companion object
}
