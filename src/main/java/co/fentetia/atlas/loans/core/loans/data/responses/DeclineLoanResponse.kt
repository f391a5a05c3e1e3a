package co.fentetia.atlas.loans.core.loans.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

/**
 * The answer to declining a loan offer; only its status and metadata are read.
 */
class DeclineLoanResponse : BaseResponseAtlas<NoResponseDataAtlas>()
