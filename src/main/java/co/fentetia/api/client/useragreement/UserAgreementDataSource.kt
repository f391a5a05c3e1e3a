/*
 * Loads user agreements from a Retrofit API and turns each response into a NetworkResult<String>.
 * The companion builds the Retrofit service on a copy of a given OkHttp client and then hands it
 * to the private constructor. Each fetch runs through executeApiCall on the injected dispatcher.
 * Its result then goes to mapResult with the mapper that belongs to that endpoint. The records
 * lookup also takes the account id from SecuritySettings.
 */
package co.fentetia.api.client.useragreement

import api.UserAgreementApi
import co.fentetia.common.core.data.network.BaseCoroutineRepository
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.createGsonBuilder
import db.SecuritySettings
import kotlinx.coroutines.CoroutineDispatcher
import mapper.UserAgreementFromRecordsMapper
import mapper.UserAgreementMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.SessionInfoStorage

/**
 * The constructor is private, so instances come only from the companion factories. Those factories
 * leave both mappers at their freshly created defaults.
 */
class UserAgreementDataSource private constructor(
    private val userAgreementRetrofit: UserAgreementApi,
    private val dispatcher: CoroutineDispatcher,
    private val securitySettings: SecuritySettings,
    private val userAgreementMapper: UserAgreementMapper = UserAgreementMapper(),
    private val userAgreementFromRecordsMapper: UserAgreementFromRecordsMapper = UserAgreementFromRecordsMapper(),
) : BaseCoroutineRepository(), UserAgreementRepository {

    override suspend fun getUserAgreementById(
        userAgreementId: String,
    ): NetworkResult<String> {
        // Only the response body is handed to userAgreementMapper. The records call below passes
        // the API result through without calling body().
        val userAgreementResult = mapResult(
            executeApiCall(dispatcher) {
                userAgreementRetrofit.getUserAgreementById(
                    userAgreementId = userAgreementId,
                ).body()
            },
            userAgreementMapper,
        )
        return userAgreementResult
    }

    override suspend fun getUserAgreementWithRecords(
        recordType: String,
        recordId: String,
    ): NetworkResult<String> =
        mapResult(
            executeApiCall(dispatcher) {
                // personId is read each time this is called, so the id current at call time is
                // sent as the account id.
                userAgreementRetrofit.getUserAgreementWithRecords(
                    accountId = securitySettings.personId,
                    rsoType = recordType,
                    rsoId = recordId,
                )
            },
            userAgreementFromRecordsMapper,
        )

    companion object {
        // Same as createWithConfigure, but with an empty configure block, so the client gets only
        // the decorator's settings and the defaults.
        fun create(
            baseUrl: String,
            okHttpClient: OkHttpClient,
            sessionInfoStorage: SessionInfoStorage,
            coroutineDispatcher: CoroutineDispatcher,
            okHttpDecorator: OkHttpDecorator,
            securitySettings: SecuritySettings,
        ): UserAgreementRepository =
            createWithConfigure(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                sessionInfoStorage = sessionInfoStorage,
                coroutineDispatcher = coroutineDispatcher,
                okHttpDecorator = okHttpDecorator,
                securitySettings = securitySettings,
                configure = {},
            )

        // The order inside apply matters. The decorator runs first, then applyDefaults, then
        // configure. Because configure runs last, it can replace the retry and timeout settings
        // that applyDefaults just made. Any interceptors it adds come after the header
        // interceptor. newBuilder works on a copy, so the okHttpClient passed in is left
        // unchanged.
        fun createWithConfigure(
            baseUrl: String,
            okHttpClient: OkHttpClient,
            sessionInfoStorage: SessionInfoStorage,
            coroutineDispatcher: CoroutineDispatcher,
            okHttpDecorator: OkHttpDecorator,
            securitySettings: SecuritySettings,
            configure: OkHttpClient.Builder.() -> Unit,
        ): UserAgreementRepository {
            val retrofit: UserAgreementApi = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGsonBuilder().create()))
                .client(
                    okHttpClient
                        .newBuilder()
                        .apply {
                            okHttpDecorator.decorate(this)
                            applyDefaults(sessionInfoStorage)
                            configure()
                        }
                        .build(),
                )
                .build()
                .create(UserAgreementApi::class.java)

            // The mappers are not passed here, so their default instances are used.
            return UserAgreementDataSource(
                userAgreementRetrofit = retrofit,
                dispatcher = coroutineDispatcher,
                securitySettings = securitySettings,
            )
        }
    }
}
