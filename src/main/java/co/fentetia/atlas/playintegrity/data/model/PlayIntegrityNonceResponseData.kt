/*
 * Nonce payload from the backend; either field may be null.
 */
package co.fentetia.atlas.playintegrity.data.model

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

data class PlayIntegrityNonceResponseData(
  val uniqueId: String?,
  val status: String?
) : ResponseDataAtlas
