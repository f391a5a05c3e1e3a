package co.fentetia.atlas.lps.core.domain.model

/**
 * For ONE_DRAW, productName ("onedraw") differs from the constant name.
 */
enum class ProductType(val productName: String) {
    INSTALLMENTS("installments"),
    LOAN("loan"),
    ONE_DRAW("onedraw")
}
