package coroutines

/** [kotlinx.coroutines.CoroutineScope] under the name that some files import. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
