package co.fentetia.atlas.playintegrity.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas

/**
 * Holds the backend response carrying the Play Integrity nonce data.
 */
class PlayIntegrityNonceResponse : BaseResponseAtlas<PlayIntegrityNonceResponseData>()
