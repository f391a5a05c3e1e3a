package co.fentetia.atlas.lps.core.data.local

/**
 * Keeps the id of the user's LPS account between sessions.
 */
interface LpsStorage {
    fun saveAccountId(id: Long)

    /** The saved account id, or -1 when none was saved. */
    fun getAccountId(): Long
}
