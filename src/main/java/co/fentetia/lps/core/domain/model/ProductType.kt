/*
 * Maps each product kind to its lowercase product name string.
 */
package co.fentetia.lps.core.domain.model

enum class ProductType(val productName: String) {
    MULTIDRAW("multidraw"),
    CYC("cyc");
}
