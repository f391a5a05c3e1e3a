/*
 * Undoes a registration when disposed, with kind choosing the case. Kind 0 drops a key from the
 * set its creator added it to. If that key is also absent from the active set, kind 0 passes it to
 * every decorator's onRemove. The other kind stores the result of manager.g0 for the fragment in
 * the i8.b_2 holder, then builds a transaction on that fragment.
 */
package app.messaging.ui

import androidx.fragment.app.FragmentManager
import java.util.RandomAccess
import kotlin.jvm.internal.Ref
import l3.c1_2
import l3.h0_2
import app.work.v_2

class SubscriptionHandle private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : h0_2 {

    constructor(
        manager: FragmentManager,
        fragment: androidx.fragment.app.Fragment,
        state: i8.b_2,
        removeOnDispose: Ref.BooleanRef,
    ) : this(1, manager, fragment, state, removeOnDispose)

    constructor(
        keys: MutableSet<Any?>,
        key: Any?,
        activeKeys: Set<Any?>,
        decorators: c1_2,
    ) : this(0, keys, activeKeys, key, decorators)

    override fun dispose() {
        when (kind) {
            0 -> {

                val l = first as MutableSet<Any?>
                val subscription = third
                val wasRemoved = l.remove(subscription)

                val subscriptions = second as Set<Any?>
                val map = fourth as c1_2

                // Decorators are told only when this call removed the key and activeKeys no longer
                // holds it. A second handle for the same key finds the key already gone and stays
                // silent.
                if (wasRemoved && !subscriptions.contains(subscription)) {
                    val observers = map.value as List<EntryDecorator>
                    // Notify in reverse registration order
                    if (observers is RandomAccess) {
                        // Only this branch walks from the last index down to 0. Lists that are not
                        // RandomAccess are iterated through v_2.u1 instead.
                        for (i in observers.size - 1 downTo 0) {
                            observers[i].onRemove.invoke(subscription)
                        }
                    } else {
                        val iterator = v_2.u1(observers).iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as EntryDecorator).onRemove.invoke(subscription)
                        }
                    }
                }
            }

            else -> {

                val manager = first as FragmentManager
                val tag = second as androidx.fragment.app.Fragment
                val fragment = manager.g0(tag)
                (third as i8.b_2).a.value = fragment
                // removeOnDispose picks the path. When it is set, i is checked and j is cleared
                // before the transaction goes to transaction.t.A with true. Otherwise the
                // transaction is built and run with n() only while manager.S() is false, so no
                // transaction is made when it is true.
                if ((fourth as Ref.BooleanRef).element) {
                    val transaction = androidx.fragment.app.a_2(
                        manager,
                    )
                    transaction.g(tag)
                    if (transaction.i) {
                        throw IllegalStateException("This transaction is already being added to the back stack")
                    }
                    transaction.j = false
                    transaction.t.A(transaction, true)
                } else if (!manager.S()) {
                    val transaction = androidx.fragment.app.a_2(
                        manager,
                    )
                    transaction.g(tag)
                    transaction.n()
                }
            }
        }
    }
}
