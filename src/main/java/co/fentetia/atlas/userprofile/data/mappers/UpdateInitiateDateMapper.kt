/*
 * Fixes the data-to-domain mapper contract to the pair of phone-update initiate response DTO and
 * InitiateStatus, which UpdateInitiateDataMapperImpl implements.
 */
package co.fentetia.atlas.userprofile.data.mappers

import co.fentetia.atlas.userprofile.domain.models.InitiateStatus
import co.fentetia.atlas.userprofile.domain.models.PhoneUpdateInitiateResponseAuth
import co.fentetia.common.core.data.mappers.DataToDomainMapper

interface UpdateInitiateDateMapper :
    DataToDomainMapper<PhoneUpdateInitiateResponseAuth.PhoneUpdateInitiateResponseAuthDto, InitiateStatus>
