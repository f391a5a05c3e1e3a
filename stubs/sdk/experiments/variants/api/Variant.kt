// Stand-in for the experiments library's variant type (the maker's own, served by no registry): an
// experiment's variant, known by its name. Written from its implementations (LoanNav).
package experiments.variants.api

interface Variant {
    fun getName(): String
}
