package auth

import co.fentetia.atlas.auth.data.datasource.exception.validation.LoginAlreadyExistsException
import co.fentetia.common.core.domain.models.PhoneNumber
import io.reactivex.Completable
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The old-stack account check of the "not ready" screens (missing from the first commit; written from
 * AtlasAvailabilityStateRepositoryImpl): completes when the phone number has no account on the old
 * stack; a conflict (409) means that it has one, already moved to this platform.
 */
class AuthRepository(private val api: Api) {

    fun doesAccountExistOnOldStack(phoneNumber: PhoneNumber): Completable =
        api.oldStackAccount("+${phoneNumber.fullPhoneNumber}").onErrorResumeNext { error ->
            Completable.error(if (error is HttpException && error.code() == 409) LoginAlreadyExistsException() else error)
        }

    interface Api {
        @GET("authentication/v3/users/old-stack/{phoneNumber}")
        fun oldStackAccount(@Path("phoneNumber") phoneNumber: String): Completable
    }
}
