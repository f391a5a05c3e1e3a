/*
 * Declares the one suspend call that sends a SessionKeyRequest to the external session path and
 * returns a SessionKeyResponse. ServicesGenerator builds the implementation.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.sardine.data.network.model.SessionKeyRequest
import co.fentetia.atlas.sardine.data.network.model.SessionKeyResponse
import app.annotations.a_2
import app.annotations.o_2

interface SardineApi {

  /**
   * Fetches a Sardine session key from the backend.
   */
  @o_2("/play-integrity/session/external")
  suspend fun requestSessionKey(@a_2 sessionKeyRequest: SessionKeyRequest): SessionKeyResponse
}
