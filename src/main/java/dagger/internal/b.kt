package dagger.internal

/** Dagger's [Provider] under the renamed name that the KYC image uploader's factory takes. */
typealias b<T> = Provider<T>
