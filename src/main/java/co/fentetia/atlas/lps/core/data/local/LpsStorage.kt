package co.fentetia.atlas.lps.core.data.local

/**
 * Declares no members, so saveAccountId is reachable only through LpsStorageImpl.
 */
interface LpsStorage {


}
