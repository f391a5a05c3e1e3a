package inject

/** The components' single-check helpers ([ns.SingleCheck]) under the name that some components import. */
typealias SingleCheck = ns.SingleCheck
