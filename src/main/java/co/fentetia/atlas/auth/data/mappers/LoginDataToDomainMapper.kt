/*
 * Converts a login response into LoginData and requires the payload and each of its three fields
 * to be present.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.LoginResponseDto
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Mapper for converting LoginResponseDto to LoginData domain model
 */
class LoginDataToDomainMapper : DataToDomainMapper<LoginResponseDto, LoginData> {

    override fun mapDataToDomain(input: LoginResponseDto): LoginData {
        // requireNotNull throws IllegalArgumentException; this data check gives no message, while
        // each field check names the field that was null.
        val data = requireNotNull(input.data)
        return LoginData(
            userId = requireNotNull(data.userId) { "userId is null" },
            resetRequired = requireNotNull(data.resetRequired) { "resetRequired is null" },
            sessionId = requireNotNull(data.sessionId) { "sessionId is null" }
        )
    }
}
