/*
 * Defines how a ValidateInputRequestDto is built from a channel and the user's entries for its
 * required data.
 */
package co.fentetia.atlas.tiab.cashout.data.validation.requests

import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel

interface ValidateUserInputRequestMapper {
    fun build(channel: Channel, requiredDataInputList: List<RequiredDataInput>): ValidateInputRequestDto
}
