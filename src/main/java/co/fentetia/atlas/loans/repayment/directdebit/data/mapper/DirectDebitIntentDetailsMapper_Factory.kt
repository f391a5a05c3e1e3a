/*
 * Supplies DirectDebitIntentDetailsMapper instances through d_2's get. It keeps an i_2 of
 * ServerDateToDateMapper and resolves it on every call. The mapper's constructor takes no
 * arguments, so newInstance builds it without the resolved value.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data.mapper

import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import ss.d_2
import ss.i_2

public class DirectDebitIntentDetailsMapper_Factory(
    serverDateToDateMapper: i_2<ServerDateToDateMapper>): d_2<DirectDebitIntentDetailsMapper> {
  private val serverDateToDateMapper: i_2<ServerDateToDateMapper>

  init {
    this.serverDateToDateMapper = serverDateToDateMapper
  }

  public override fun `get`(): DirectDebitIntentDetailsMapper {
    return newInstance(serverDateToDateMapper.`get`())
  }

  public companion object {
    @JvmStatic
    public fun newInstance(serverDateToDateMapper: ServerDateToDateMapper): DirectDebitIntentDetailsMapper
        = DirectDebitIntentDetailsMapper()
  }
}
