package co.fentetia.atlas.loans.core.loans.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

/**
 * The answer to submitting the user's consent policies; only its status and metadata are read.
 */
class CollectUserConsentResponse : BaseResponseAtlas<NoResponseDataAtlas>()
