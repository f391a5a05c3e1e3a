package j30

/** kotlinx.coroutines' CoroutineScope under the package name that some files import it from. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
