/*
 * Payload holding an optional account id, also typed as ResponseDataAtlas.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

data class CreateAccountV2DataResponse(
    val accountId: Long? = null
) : ResponseDataAtlas
