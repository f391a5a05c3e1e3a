package ns

/** The view model map builder ([MapBuilder2]) under the name that some components use. */
typealias ProviderMapBuilder = MapBuilder2
