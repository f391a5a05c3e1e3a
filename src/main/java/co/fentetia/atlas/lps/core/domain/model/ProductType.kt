package co.fentetia.atlas.lps.core.domain.model

/**
 * For ONE_DRAW, productName ("onedraw") differs from the constant name.
 */
enum class ProductType(val productName: String) {
    INSTALLMENTS("installments"),
    LOAN("loan"),
    ONE_DRAW("onedraw");

    /**
     * The line products (one draw and installments) are the LPS products; a plain loan is not.
     */
    fun isLpsProduct(): Boolean = this == ONE_DRAW || this == INSTALLMENTS
}
