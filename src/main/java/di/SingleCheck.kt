package di

/** Single-check scoping under the name that some components use ([ns.SingleCheck]). */
typealias SingleCheck = ns.SingleCheck
