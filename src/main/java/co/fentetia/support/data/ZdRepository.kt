/*
 * Suspends to fetch ticket fields from zdApi, then converts the raw result into a ZdTopicField
 * with TicketFieldMapper.
 */
package co.fentetia.support.data

import co.fentetia.support.domain.model.ZdTopicField
import javax.inject.Inject

class ZdRepository
    @Inject
    constructor(
        private val zdApi: LocChangeDatePresenter,
        private val ticketFieldMapper: TicketFieldMapper,
    ) {
        suspend fun getTicketFields(): ZdTopicField {
            return ticketFieldMapper.map(zdApi.getTicketFields())
        }
    }
