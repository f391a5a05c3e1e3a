/*
 * Puts seventeen unrelated actions behind one Supplier2: invoke picks a branch by type, 0 through
 * 15 or any other value, and casts payload to whatever that branch needs, so a type paired with
 * the wrong payload fails with a ClassCastException. The branches cover iterators, node bounds,
 * enqueueing work chains, cancelling and rescheduling jobs, animation and input setup, state
 * saving, node invalidation, a length warning, an identity return and an observer notification
 * pass. Branches with nothing to return yield Unit, and the two invalidation branches yield true.
 */
package app.work

import android.app.job.JobScheduler
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import bundles.BundleBuilder
import coroutines.CoroutineScope
import storage.room.SqlBlock
import enqueue.EnqueueRunner
import functions.Supplier2
import geometry.Bounds
import input.InputTarget
import app.multi.TaggedHolder
import invalidation.Invalidations
import kotlin.jvm.internal.Ref
import limits.WorkLimits
import modifiers.CachingNode
import modifiers.InvalidatingNode
import nodes.AttachableNode
import saving.SaveableEntry
import saving.StateRegistry
import scheduling.JobSchedulerSupport
import scheduling.JobSchedulers
import snapshots.ObservedScope
import snapshots.ObserverRegistry
import layout.LayoutUtils2
import brush.HeldValue
import workflow.Scheduling
import workflow.WorkChain

class SwitchCallable(
    @JvmField val type: Int,
    @JvmField val payload: Any?
) : Supplier2<Any?> {
    override fun invoke(): Any? = when (type) {
        0 -> (payload as Array<*>).iterator()
        1 -> (payload as Iterable<*>).iterator()
        2 -> {
            val attachable = payload as AttachableNode
            // A detached node yields Bounds.Default, and only attached nodes reach the other call.
            if (attachable.isAttached) androidx.compose.foundation.text.contextmenu.modifier.b_2.a(attachable) else Bounds.Default
        }
        3 -> payload as HeldValue
        4 -> {
            val chain = payload as WorkChain
            val tag = EnqueueRunner.TAG
            val manager = chain.workManager
            // A cyclic chain is rejected before any transaction begins, so nothing is written for
            // it.
            if (WorkChain.hasCycles(chain, HashSet())) {
                throw IllegalStateException("WorkContinuation has cycles (" + chain + ")")
            }
            val database = manager.c
            val configuration = manager.b
            // The limit check and processing share one transaction. It is marked successful only
            // if both return without throwing, and endTransaction in finally closes it either way.
            database.beginTransaction()
            var needsScheduling = false
            try {
                WorkLimits.check(database, configuration, chain)
                needsScheduling = EnqueueRunner.process(chain)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // Scheduling runs only after the transaction has ended, and only when process returned
            // true.
            if (needsScheduling) {
                Scheduling.schedule(configuration, manager.c, manager.e)
            }
            Unit
        }
        5 -> {
            val manager = payload as androidx.work.impl.b_2
            val database = manager.c
            val context = manager.a
            val tag = JobSchedulerSupport.TAG
            // From API 34 on, every job is first cancelled through JobSchedulers. The loop below
            // then cancels each pending job by id on every version.
            if (Build.VERSION.SDK_INT >= 34) {
                JobSchedulers.get(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val jobs = JobSchedulerSupport.getPendingJobs(context, jobScheduler)
            // A null or empty pending list skips the per-job cancellation.
            if (jobs != null && !jobs.isEmpty()) {
                for (info in jobs) {
                    JobSchedulerSupport.cancelJob(jobScheduler, info.id)
                }
            }
            (androidx.room.util.a_2.c(database.x().a, false, true, SqlBlock(2)) as Number).toInt()
            // The database call above has its result converted to Int and dropped. Scheduling then
            // runs whether or not any job was cancelled.
            Scheduling.schedule(manager.b, database, manager.e)
            Unit
        }
        6 -> androidx.compose.animation.core.f_2.h((payload as CoroutineScope).coroutineContext)
        7 -> {
            val animation = payload as androidx.compose.animation.core.e_2
            val clock = animation.e
            // A null e sets f to 0 instead of leaving its earlier value.
            animation.f = if (clock != null) clock.longValue() else 0L
            Unit
        }
        // The InputMethodManager comes from the context of the View held as the holder's primary
        // value, so primary must be a View.
        8 -> (((payload as TaggedHolder).primary as View).context.getSystemService("input_method") as InputMethodManager)
        // The connection is created with fullEditor set to false.
        9 -> BaseInputConnection((payload as InputTarget).view, false)
        10 -> {
            // A null value throws IllegalArgumentException before the saver is called; otherwise
            // the saver's result is returned as is.
            val entry = payload as SaveableEntry

            (entry.saver.save(entry, entry.value ?: throw IllegalArgumentException("Value should be initialized")))
        }
        11 -> {
            val registry = payload as StateRegistry
            var bundle: Bundle? = null
            val provider = registry.provider
            // The result is null, not an empty Bundle, when there is no provider or when the
            // provider writes nothing into the fresh bundle.
            if (provider != null) {
                kotlin.collections.a_2.m0()
                val state = BundleBuilder.bundleOf(
                    *arrayOf<kotlin.Pair<String, Any?>>()
                )
                provider.saveState(state)
                if (!state.isEmpty) bundle = state
            }
            bundle
        }
        12 -> {
            val invalidating = payload as InvalidatingNode
            // The cached value is dropped first, then semantics, measurement and draw are
            // invalidated in that order; the branch always reports true.
            invalidating.cachedValue = null
            Invalidations.invalidateSemantics(invalidating)
            Invalidations.invalidateMeasurement(invalidating)
            Invalidations.invalidateDraw(invalidating)
            true
        }
        13 -> {
            val caching = payload as CachingNode
            // Same steps as type 12, applied to a CachingNode.
            caching.cachedValue = null
            Invalidations.invalidateSemantics(caching)
            Invalidations.invalidateMeasurement(caching)
            Invalidations.invalidateDraw(caching)
            true
        }
        // Builds a warning from the length of the String held in the ObjectRef. The string itself
        // is not shortened here.
        14 -> LayoutUtils2.concatIntToString(
            ((payload as Ref.ObjectRef<*>).element as String).length,
            "Provided string field is too long [",
            "]. The max length is 255, truncating provided field."
        )
        // Type 15 hands the payload back unchanged.
        15 -> payload
        else -> {
            // Any other type runs notification passes over the registry's observed scopes.
            val registry = payload as ObserverRegistry
            // The loop repeats as long as drainChanges returns true, and drainChanges is called
            // even when a pass was skipped.
            do {
                synchronized(registry.lock) {
                    // isNotifying blocks a nested pass. synchronized is reentrant, so without the
                    // flag an onChanged callback on the same thread could start walking the same
                    // scopes again.
                    if (!registry.isNotifying) {
                        registry.isNotifying = true
                        try {
                            val observers = registry.observers
                            val content = observers.content
                            val size = observers.size
                            var i = 0
                            while (i < size) {
                                val scope = content[i] as ObservedScope
                                val changed = scope.invalidated
                                val onChanged = scope.onChanged
                                val elements = changed.elements
                                val metadata = changed.metadata
                                // The metadata array has one more word than the groups scanned, so
                                // lastIndex is the last group visited. With fewer than two words
                                // nothing is scanned.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var j = 0
                                    while (true) {
                                        var slot = metadata[j]
                                        // Skip groups whose eight slots are all empty
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // slotCount is 8 for every group but the last. There,
                                            // j - lastIndex is 0, its inverse is -1 and ushr 31
                                            // gives 1, so only 7 slots are read.
                                            val slotCount = 8 - ((j - lastIndex).inv() ushr 31)
                                            for (k in 0 until slotCount) {
                                                // A byte below 128 has its top bit clear, which
                                                // marks a slot that holds an element.
                                                if ((slot and 255L) < 128L) {
                                                    onChanged(elements[(j shl 3) + k])
                                                }
                                                slot = slot shr 8
                                            }
                                            // A group of 7 slots is the final one, so the walk
                                            // ends here.
                                            if (slotCount != 8) break
                                        }
                                        if (j == lastIndex) break
                                        j++
                                    }
                                }
                                // Each scope's invalidated set is emptied after its callbacks run,
                                // so a later pass does not report the same entries again.
                                changed.clear()
                                i++
                            }
                        } finally {
                            // The flag is reset even when a callback throws, so later passes are
                            // not blocked.
                            registry.isNotifying = false
                        }
                    }
                }
            } while (registry.drainChanges())
            Unit
        }
    }
}
