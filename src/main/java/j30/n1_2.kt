package j30

import kotlinx.coroutines.NonCancellable
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' NonCancellable under the renamed name that the card delegate launches its navigations with: [f]. */
object n1_2 {
    @JvmField
    val f: CoroutineContext = NonCancellable
}
