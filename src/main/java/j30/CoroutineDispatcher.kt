package j30

/** kotlinx.coroutines' CoroutineDispatcher under the package name that some files import it from. */
typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
