/*
 * Turns the data part of a selfie verification response into LoginData, failing fast when the user
 * id or session id is missing, and always marks the result as needing a PIN reset.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import javax.inject.Inject

class VerifySelfieAuthDataToDomainMapper @Inject constructor() :
    DataSourceToDomainMapperImpl<VerifySelfieAuthResponseDto.Data, LoginData>() {
    override fun mapDataToDomain(input: VerifySelfieAuthResponseDto.Data): LoginData {
        // require throws IllegalArgumentException with the given message on null; passing both
        // checks lets Kotlin smart-cast userId and sessionId to non-null in the constructor call.
        require(input.userId != null) { "user id can't be null" }
        require(input.sessionId != null) { "session id can't be null" }

        // A PIN reset is always required on this path.
        return LoginData(
            userId = input.userId,
            resetRequired = true,
            sessionId = input.sessionId
        )
    }
}
