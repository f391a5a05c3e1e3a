package dagger.internal

/** Dagger's [Provider] under the renamed name that the KYC upload worker's factories hold. */
typealias i<T> = Provider<T>
