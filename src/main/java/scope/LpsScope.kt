package scope

/** The LPS scope marker ([di.LpsScope]) under the name that some files import. */
typealias LpsScope = di.LpsScope
