/*
 * Fetches ticket fields from ZdApi and turns them into a ZdTopicField with TicketFieldMapper; any
 * exception from either call reaches the caller.
 */
package co.fentetia.support.domain.data

import co.fentetia.support.domain.model.ZdTopicField
import javax.inject.Inject

class ZdRepository @Inject constructor(
    private val zdApi: ZdApi,
    private val ticketFieldMapper: TicketFieldMapper
) {

    suspend fun getTicketFields(): ZdTopicField {
        val ticketFields = zdApi.getTicketFields()
        return ticketFieldMapper.map(ticketFields)
    }
}
