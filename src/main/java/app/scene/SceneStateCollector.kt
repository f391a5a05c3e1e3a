/*
 * Collects emitted values in one of three ways chosen by kind. These are pruning stored scene
 * state down to the transition's current target, recording back-gesture progress, or mapping
 * emitted preferences to a single value. Each kind casts the captured first, second and third
 * values to what it needs. Any kind other than 0 and 1 takes the preference branch.
 */
package app.scene

import app.back.BackEvent
import app.collection.ObjectFloatTable
import app.datastore.PreferenceKey
import app.datastore.Preferences
import app.flow.ValueCollector
import app.lists.Lists
import app.navigation.SceneState
import app.runtime.FloatValue
import app.runtime.FloatValueImpl
import app.runtime.MutableValue
import app.state.StateSet
import app.transition.SceneTransition

class SceneStateCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val currentKey = AnimatedSceneKey((first as SceneTransition).targetState.value as SceneState)
                val keys = second as StateSet
                // Iterates over a copy, so removing keys does not disturb the loop; only the key
                // equal to the target scene's key survives.
                for (key in Lists.copyOf(keys.items) as List<AnimatedSceneKey>) {
                    if (key != currentKey) {
                        keys.remove(key)
                    }
                }
                // Drops every entry of the open-addressing table whose key is not
                // the current one, marking its slot as deleted.
                val table = third as ObjectFloatTable
                val metadata = table.metadata
                val lastGroup = metadata.size - 2
                // Each metadata long covers eight slots, one byte per slot, and a slot is visited
                // as an entry when its byte is below 128.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group gets 8 slots except the last, which gets 7. For group 0
                            // with lastGroup 2 the shifted term is 0; for group 2 it is 1. The
                            // shorter count then ends the loop.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = table.keys[index]
                                    val entryValue = table.values[index]
                                    // A null key also counts as different from the current one, so
                                    // it is removed too.
                                    if ((key as AnimatedSceneKey?) != currentKey) {
                                        table.size--
                                        val tableMetadata = table.metadata
                                        val capacity = table.capacity
                                        val metadataIndex = index shr 3
                                        // shift is the bit offset of the slot's byte within its
                                        // metadata long; for example, index 10 lies in word 1 at
                                        // bit 16.
                                        val shift = (index and 7) shl 3
                                        tableMetadata[metadataIndex] =
                                            (tableMetadata[metadataIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        // The same updated word is also written at a second
                                        // position derived from index, capacity and 7.
                                        tableMetadata[(((index - 7) and capacity) + (capacity and 7)) shr 3] =
                                            tableMetadata[metadataIndex]
                                        // Only the key is cleared; the float value stays in its
                                        // slot.
                                        table.keys[index] = null
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            1 -> {
                val event = value as BackEvent
                // Progress is recorded only when the list held in first has more than one entry.
                // Otherwise the event is ignored and neither value changes.
                if (((first as MutableValue).value as List<*>).size > 1) {
                    (second as MutableValue).value = true
                    val progress = third as FloatValue
                    (progress as FloatValueImpl).setFloat(event.progress)
                }
            }
            else -> {
                val downstream = first as ValueCollector
                // A missing preference is replaced by third before being passed on, so downstream
                // receives the default instead of null.
                val stored = (value as Preferences).get(second as PreferenceKey)
                downstream.emit(stored ?: third)
            }
        }
    }
}
