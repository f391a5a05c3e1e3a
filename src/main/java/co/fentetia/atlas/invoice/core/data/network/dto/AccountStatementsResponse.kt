package co.fentetia.atlas.invoice.core.data.network.dto

import co.fentetia.atlas.datasource.model.BaseResponseAtlas

/** Data representing client account statement summary response. */
class AccountStatementsResponse(data: AccountStatementsResponseDto? = null) :
    BaseResponseAtlas<AccountStatementsResponseDto>(data = data)
