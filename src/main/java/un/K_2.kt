package un

/** kotlinx.coroutines' CoroutineDispatcher under the renamed name that the network data sources take. */
typealias K_2 = kotlinx.coroutines.CoroutineDispatcher
