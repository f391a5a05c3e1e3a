package inject

/** The javax.inject Provider under the name that some factories import. */
typealias JvmProvider<T> = javax.inject.Provider<T>
