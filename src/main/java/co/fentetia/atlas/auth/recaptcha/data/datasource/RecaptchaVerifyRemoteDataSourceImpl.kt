/*
 * Verifies a reCAPTCHA token remotely by first awaiting attribution device data, then sending it
 * with the token to the verification API. Both steps run inside safeApiCall, whose value is the
 * RequestResult the interface requires. Anvil binds this class as RecaptchaVerifyRemoteDataSource
 * in the activity scope.
 */
package co.fentetia.atlas.auth.recaptcha.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactory
import co.fentetia.atlas.auth.recaptcha.data.requests.RecaptchaVerifyRequestDto
import co.fentetia.atlas.auth.recaptcha.data.services.RecaptchaVerifyApi
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Implementation of [RecaptchaVerifyRemoteDataSource] that verifies reCAPTCHA tokens
 * through the remote API.
 */
@ContributesBinding(ActivityScope::class, boundType = RecaptchaVerifyRemoteDataSource::class)
class RecaptchaVerifyRemoteDataSourceImpl @Inject constructor(
    private val api: RecaptchaVerifyApi,
    private val attributionDeviceDataFactory: AttributionDeviceDataFactory
) : RecaptchaVerifyRemoteDataSource, CoroutineBaseDataSource() {
    /**
     * The return type is inferred from safeApiCall and must match
     * RequestResult<RecaptchaVerifyResponseDto>.
     */
    override suspend fun verifyRecaptcha(
        action: String,
        token: String,
        phone: String,
        tokenFetchLatencyMs: Long,
        sardineSessionKey: String?
    ) =
        safeApiCall {
            // await suspends until the Rx Single emits, and throws its error here inside
            // safeApiCall.
            val deviceData = attributionDeviceDataFactory.deviceDataSingle().await()

            // Arguments are positional and three are Strings, so a swapped order still compiles;
            // keep it matching RecaptchaVerifyRequestDto's constructor.
            api.verify(
                RecaptchaVerifyRequestDto(
                    action,
                    token,
                    phone,
                    tokenFetchLatencyMs,
                    sardineSessionKey,
                    deviceData
                )
            )
        }
}
