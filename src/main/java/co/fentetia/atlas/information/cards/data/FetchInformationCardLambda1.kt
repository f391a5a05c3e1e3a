/*
 * Callable that turns incoming data into query parameters for an information card fetch and wraps
 * them with success. With an empty target array the result is an empty parameter map.
 */
package co.fentetia.atlas.information.cards.data

import co.fentetia.atlas.information.cards.domain.InformationCardsTarget
import datavalue.DataValue
import result.ResultWrapper
import result.success

internal class FetchInformationCardLambda1(
    private val targets: Array<out InformationCardsTarget>,
    private val source: InformationCardsDataSource,
) : (Map<String, DataValue>) -> ResultWrapper {
    override fun invoke(data: Map<String, DataValue>): ResultWrapper {
        // LinkedHashMap keeps the parameters in the order they are inserted.
        val queryParams = LinkedHashMap<String, String>()
        if (targets.isNotEmpty()) {
            val target = targets[0]
            // No query parameters can be built for any target here
            throw NullPointerException()
        }
        return success(queryParams)
    }
}
