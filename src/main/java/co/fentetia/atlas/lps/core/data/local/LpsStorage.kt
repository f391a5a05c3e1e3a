package co.fentetia.atlas.lps.core.data.local

import co.fentetia.atlas.lps.core.domain.model.ProductType

/**
 * Keeps the id of the user's LPS account between sessions.
 */
interface LpsStorage {
    fun saveAccountId(id: Long)

    /** The saved account id, or -1 when none was saved. */
    fun getAccountId(): Long

    /** The product of the line that the last sync found, or null before one (no file held these; written from their callers). */
    fun getProductType(): ProductType?

    fun setProductType(data: ProductType?)

    /**
     * The longest term of a draw, in days (no file held it; written from the withdrawal's disclaimer,
     * which names it and two days less): 30, as the server gives the app no such term.
     */
    fun getMaxTermLength(): Int = 30
}
