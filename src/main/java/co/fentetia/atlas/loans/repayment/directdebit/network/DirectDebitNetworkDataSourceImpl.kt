/*
 * Calls the direct-debit API to create and fetch payment intents, and turns each raw response into
 * a NetworkResult of a domain model. Both methods follow the same two steps: the request runs
 * inside safeApiCall on the injected dispatcher, then mapDataOrDefineError converts the response
 * with the mapper that matches that call. Both helpers come from CoroutinesDataSourceAtlas. The
 * class is contributed to AppScope under the BaseConfirmDetailsViewModel type.
 */
package co.fentetia.atlas.loans.repayment.directdebit.network

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitCreateIntentRequestBody
import co.fentetia.common.core.data.network.NetworkResult
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentDetailsMapper
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentMapper
import co.fentetia.dagger.scopes.AppScope
import un.K_2

@ContributesBinding(scope = AppScope::class, boundType = BaseConfirmDetailsViewModel::class)
class DirectDebitNetworkDataSourceImpl @Inject constructor(
    private val dispatcher: K_2,
    private val api: DirectDebitApi,
    private val directDebitIntentMapper: DirectDebitIntentMapper,
    private val directDebitIntentDetailsMapper: DirectDebitIntentDetailsMapper
) : CoroutinesDataSourceAtlas(), BaseConfirmDetailsViewModel {
    /**
     * Suspends until the request completes, then maps the reply to DirectDebitIntent.
     */
    override suspend fun createIntent(
        product: String,
        productItemId: Long,
        requestBody: DirectDebitCreateIntentRequestBody
    ): NetworkResult<DirectDebitIntent> {
        val response = safeApiCall(dispatcher) {
            api.createIntent(
                product = product,
                requestBody = requestBody
            )
        }
        // Any error case is left to mapDataOrDefineError, so callers receive a NetworkResult
        // rather than the raw response.
        return mapDataOrDefineError(response, directDebitIntentMapper)
    }

    /**
     * Fetches one intent by its id.
     */
    override suspend fun getIntent(
        intentId: Long
    ): NetworkResult<DirectDebitIntentDetails> {
        val response = safeApiCall(dispatcher) {
            api.getIntent(
                intentId = intentId,
            )
        }

        // Uses the details mapper, not the intent mapper, because this call yields
        // DirectDebitIntentDetails.
        return mapDataOrDefineError(response, directDebitIntentDetailsMapper)
    }
}
