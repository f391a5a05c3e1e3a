package inject

/** The view model map builder ([ns.MapBuilder2]) under the name that some components import. */
typealias MapBuilder2 = ns.MapBuilder2
