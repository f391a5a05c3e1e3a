package j30

import kotlinx.coroutines.CoroutineDispatcher

/** The injected dispatchers under a renamed name: a [CoroutineDispatcher]. */
typealias x_2 = CoroutineDispatcher
