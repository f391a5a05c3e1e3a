/*
 * Wraps registration result data in BaseResponseAtlas. Data's nullable fields have no defaults, so
 * every value must be passed explicitly, even when it is null.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class RegisterUserResponseDto: BaseResponseAtlas<RegisterUserResponseDto.Data>() {
    data class Data (

        val userId: Long?,
        val internalStatus: String?,
        val remainingTime: Long?,
        val verification: EmailVerificationData?,

        ): ResponseDataAtlas

}
