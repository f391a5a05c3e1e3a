package to

/** The view bindings' child lookup under the renamed name that some bindings call: [to.ViewLookup]. */
typealias ViewFinder = to.ViewLookup
