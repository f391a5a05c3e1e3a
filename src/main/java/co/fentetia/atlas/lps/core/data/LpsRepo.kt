package co.fentetia.atlas.lps.core.data

interface LpsRepo {
  /**
   * The receiver must be an LpsRepoImpl. The middle argument to fetchDefault is always null here.
   */
  suspend fun fetchAndStoreLatest(accountId: Long, isDelinquent: Boolean) =
    (this as LpsRepoImpl).fetchDefault(accountId, null, isDelinquent)
}
