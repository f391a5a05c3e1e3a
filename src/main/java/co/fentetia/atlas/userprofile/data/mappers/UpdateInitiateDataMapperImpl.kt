/*
 * Turns a phone-update initiate response DTO into an InitiateStatus by handing the whole
 * conversion to the DTO's toUi extension, keeping no state.
 */
package co.fentetia.atlas.userprofile.data.mappers

import co.fentetia.atlas.userprofile.domain.models.InitiateStatus
import co.fentetia.atlas.userprofile.domain.models.PhoneUpdateInitiateResponseAuth
import co.fentetia.atlas.userprofile.domain.models.toUi

class UpdateInitiateDataMapperImpl : UpdateInitiateDateMapper {
    override fun mapDataToDomain(input: PhoneUpdateInitiateResponseAuth.PhoneUpdateInitiateResponseAuthDto): InitiateStatus =
        input.toUi()
}
