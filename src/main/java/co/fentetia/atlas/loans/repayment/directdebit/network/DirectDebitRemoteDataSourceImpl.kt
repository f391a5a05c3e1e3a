/*
 * Wraps the Retrofit intent calls for coroutine callers. Each method runs its API request through
 * the inherited safeApiCall on the injected dispatcher. It then passes that result, together with
 * a response mapper, to mapDataOrDefineError, whose result type becomes the method's inferred
 * return type.
 */
package co.fentetia.atlas.loans.repayment.directdebit.network

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentDetailsMapper
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentMapper
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitCreateIntentRequestBody
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(boundType = DirectDebitRemoteDataSource::class, scope = AppScope::class)
class DirectDebitRemoteDataSourceImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val api: DirectDebitApi,
    private val intentMapper: DirectDebitIntentMapper,
    private val intentDetailsMapper: DirectDebitIntentDetailsMapper,
) : CoroutinesDataSourceAtlas(), DirectDebitRemoteDataSource {

    /**
     * Results from intent creation go through intentMapper, while getIntent uses
     * intentDetailsMapper, because the two endpoints return different response types.
     */
    suspend fun createIntent(product: String, requestBody: DirectDebitCreateIntentRequestBody) = mapDataOrDefineError(
        result = safeApiCall(dispatcher) {
            api.createIntent(
                product = product,
                requestBody = requestBody,
            )
        },
        mapper = intentMapper,
    )

    suspend fun getIntent(intentId: Long) = mapDataOrDefineError(
        result = safeApiCall(dispatcher) {
            // Only the id is sent; reading an intent needs no product segment.
            api.getIntent(
                intentId = intentId,
            )
        },
        mapper = intentDetailsMapper,
    )
}
