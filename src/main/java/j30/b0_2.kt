package j30

/** [kotlinx.coroutines.CoroutineScope] under the renamed name that some suspending blocks take. */
typealias b0_2 = kotlinx.coroutines.CoroutineScope
