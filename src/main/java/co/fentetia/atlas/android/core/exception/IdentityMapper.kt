/*
 * Concrete mapper whose overrides return their input, just like the base defaults. It holds no
 * state, so the one shared instance can serve wherever a pass-through HttpExceptionMapper is
 * needed.
 */
package co.fentetia.atlas.android.core.exception

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import retrofit2.HttpException

/**
 * Mapper that returns every exception unchanged.
 */
class IdentityMapper : HttpExceptionMapper() {
    override fun mapHttpException(httpException: HttpException): Exception = httpException

    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception = invalidResponseException

    companion object {
        val instance = IdentityMapper()
    }
}
