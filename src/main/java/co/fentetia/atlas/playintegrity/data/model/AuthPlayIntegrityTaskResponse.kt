package co.fentetia.atlas.playintegrity.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas

/**
 * Response wrapper typed to AuthPlayIntegrityTaskResponseData; the rest comes from
 * BaseResponseAtlas.
 */
class AuthPlayIntegrityTaskResponse : BaseResponseAtlas<AuthPlayIntegrityTaskResponseData>()
