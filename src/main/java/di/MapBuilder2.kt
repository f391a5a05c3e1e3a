package di

/** The view model map builder ([ns.MapBuilder2]) under the name that some components use. */
typealias MapBuilder2 = ns.MapBuilder2
