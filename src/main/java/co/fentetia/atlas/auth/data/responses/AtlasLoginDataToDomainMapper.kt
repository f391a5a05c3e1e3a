/*
 * Converts the login payload nested in LoginResponseDto into the presentation-layer LoginData by
 * overriding the DataSourceToDomainMapperImpl mapping hook.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl

import javax.inject.Inject

class AtlasLoginDataToDomainMapper @Inject constructor(): DataSourceToDomainMapperImpl<LoginResponseDto.LoginData, LoginData>() {
    override fun mapDataToDomain(input: LoginResponseDto.LoginData): LoginData {
        // requireNotNull throws IllegalArgumentException when userId, resetRequired or sessionId
        // is null, so a partial payload fails here instead of being mapped.
        return LoginData(requireNotNull(input.userId), requireNotNull(input.resetRequired), requireNotNull(input.sessionId))
    }
}
