package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.sardine.domain.SardineRepoResponse

/** Entry point for exchanging Sardine identifiers with backend. */
interface SardineKeyRepo {
    suspend fun clearSessionKey()
    suspend fun getSessionKey(forceKeyUpdate: Boolean): SardineRepoResponse
}
