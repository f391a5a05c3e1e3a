/*
 * Wraps a list of account data as ResponseDataAtlas; a null results list differs from an empty
 * one.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

data class AccountV3ResultResponse(
    val results: List<AccountV3DataResponse>? = null,
) : ResponseDataAtlas
