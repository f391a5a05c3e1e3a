/*
 * Adapts a DataStore of EncryptedStoreData, which arrives through a Deferred, to the
 * SharedPreferences interface. Every read goes to an in-memory snapshot in an AtomicReference,
 * which a coroutine started in init overwrites with each value the store emits. Before the first
 * emission, reads see a default-constructed EncryptedStoreData. Writes are buffered in a
 * PendingEditor, copied out by takeEdit and applied by mergeState: commit blocks until the store
 * write finishes, while apply updates memory at once and persists in the scope. Listeners are told
 * on the main dispatcher about each key whose value differs between the before and after maps.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

internal class DataStoreSharedPreferences(
    private val dataStore: Deferred<DataStore<EncryptedStoreData>>,
    private val scope: CoroutineScope,
) : SharedPreferences {

    /**
     * Copy-on-write lets notifyListeners iterate while other threads register or unregister, and
     * addIfAbsent keeps each listener at most once.
     */
    private val listeners = CopyOnWriteArrayList<SharedPreferences.OnSharedPreferenceChangeListener>()
    /**
     * This is the snapshot every getter reads; the store collector, commit and the compare-and-set
     * loop in apply each replace it.
     */
    private val state = AtomicReference(EncryptedStoreData())

    init {
        // The collector lives as long as scope does, and each emission overwrites whatever commit
        // or apply last set.
        scope.launch {
            dataStore.await().data.collect { data ->
                state.set(data)
            }
        }
    }

    private val current: EncryptedStoreData
        get() = state.get()

    /**
     * Each Value is unwrapped to its plain type. The result is a new map, so changing it never
     * reaches the snapshot or the store.
     */
    override fun getAll(): MutableMap<String, *> {
        val snapshot = current.getValuesOrEmpty()
        return snapshot.mapValues { entry ->
            when (val value = entry.value) {
                is Value.StringValue -> value.value
                is Value.IntValue -> value.value
                is Value.LongValue -> value.value
                is Value.FloatValue -> value.value
                is Value.BooleanValue -> value.value
                is Value.StringSetValue -> value.values
            }
        }.toMutableMap()
    }

    override fun getString(key: String?, defValue: String?): String? {
        // A null key, a missing key or a stored value of another type all yield defValue; for
        // example, a key holding IntValue(3) makes getString return defValue.
        val value = key?.let { current.getValuesOrEmpty()[it] }
        return (value as? Value.StringValue)?.value ?: defValue
    }

    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        val value = key?.let { current.getValuesOrEmpty()[it] }
        // The stored set is copied, so a caller changing the returned set does not change the
        // snapshot.
        return (value as? Value.StringSetValue)?.values?.toMutableSet() ?: defValues
    }

    override fun getInt(key: String?, defValue: Int): Int {
        val value = key?.let { current.getValuesOrEmpty()[it] }
        return (value as? Value.IntValue)?.value ?: defValue
    }

    override fun getLong(key: String?, defValue: Long): Long {
        val value = key?.let { current.getValuesOrEmpty()[it] }
        return (value as? Value.LongValue)?.value ?: defValue
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        val value = key?.let { current.getValuesOrEmpty()[it] }
        return (value as? Value.FloatValue)?.value ?: defValue
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        val value = key?.let { current.getValuesOrEmpty()[it] }
        return (value as? Value.BooleanValue)?.value ?: defValue
    }

    override fun contains(key: String?): Boolean {
        return key != null && current.getValuesOrEmpty().containsKey(key)
    }

    override fun edit(): SharedPreferences.Editor {
        // Each call returns a fresh editor, and its changes stay invisible to readers until commit
        // or apply.
        return PendingEditor()
    }

    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?,
    ) {
        if (listener != null) {
            listeners.addIfAbsent(listener)
        }
    }

    override fun unregisterOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?,
    ) {
        listeners.remove(listener)
    }

    /**
     * Buffers one batch of changes; a batch applies clear first, then removes, then puts, whatever
     * order the calls came in.
     */
    inner class PendingEditor : SharedPreferences.Editor {
        private var clear = false
        /**
         * removes and puts never share a key, because each put drops the key from removes and each
         * remove drops it from puts.
         */
        private val removes = linkedSetOf<String>()
        private val puts = linkedMapOf<String, Value>()

        override fun putString(key: String?, value: String?): SharedPreferences.Editor {
            if (key != null) {
                // A null value is treated as a remove of that key.
                if (value == null) {
                    remove(key)
                } else {
                    // Dropping the key from removes lets a later put override an earlier remove
                    // within the same batch.
                    removes.remove(key)
                    puts[key] = Value.StringValue(value)
                }
            }
            return this
        }

        override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor {
            if (key != null) {
                if (values == null) {
                    remove(key)
                } else {
                    removes.remove(key)
                    // The set is copied, so the caller changing it after this call does not alter
                    // the buffered edit.
                    puts[key] = Value.StringSetValue(values.toSet())
                }
            }
            return this
        }

        override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
            if (key != null) {
                removes.remove(key)
                puts[key] = Value.IntValue(value)
            }
            return this
        }

        override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
            if (key != null) {
                removes.remove(key)
                puts[key] = Value.LongValue(value)
            }
            return this
        }

        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
            if (key != null) {
                removes.remove(key)
                puts[key] = Value.FloatValue(value)
            }
            return this
        }

        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
            if (key != null) {
                removes.remove(key)
                puts[key] = Value.BooleanValue(value)
            }
            return this
        }

        override fun remove(key: String?): SharedPreferences.Editor {
            if (key != null) {
                puts.remove(key)
                removes.add(key)
            }
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            // Because mergeState clears before putting, both clear().putInt("a", 1) and
            // putInt("a", 1).clear() leave a=1.
            clear = true
            return this
        }

        override fun commit(): Boolean {
            var changes: Pair<Map<String, Value>, Map<String, Value>>? = null
            // Blocks the calling thread until the store is ready and written. The edit is taken
            // only after the Deferred resolves.
            val result = runBlocking(Dispatchers.IO) {
                val store = dataStore.await()
                val update = takeEdit()
                try {
                    val before = current.getValuesOrEmpty().toMap()
                    // updateData hands over the persisted value, so the merge is applied to stored
                    // data rather than to the in-memory snapshot.
                    val updated = store.updateData { current -> mergeState(current, update) }
                    state.set(updated)
                    changes = before to updated.getValuesOrEmpty()
                    true
                } catch (error: Exception) {
                    Timber.e(error, "Failed to commit SharedPreferences changes")
                    // takeEdit has already emptied the buffer, so a failed batch is not kept for a
                    // later commit.
                    false
                }
            }
            // Listeners are launched only after runBlocking returns, and only when the write
            // succeeded.
            changes?.let { (before, after) -> scope.launch { notifyListeners(before, after) } }
            return result
        }

        override fun apply() {
            val update = takeEdit()
            val before = current.getValuesOrEmpty().toMap()
            // The loop retries when the collector or another apply replaced state between get and
            // compareAndSet. Reads straight after apply therefore see the new values before
            // anything is persisted.
            while (true) {
                val current = state.get()
                val next = mergeState(current, update)
                if (state.compareAndSet(current, next)) {
                    break
                }
            }
            val after = state.get()

            scope.launch {
                try {
                    // Listeners are notified before the store write, so they fire even when
                    // persisting then fails.
                    notifyListeners(before, after.getValuesOrEmpty())
                    dataStore.await().updateData { current -> mergeState(current, update) }
                } catch (error: Exception) {
                    Timber.e(error, "Failed to apply SharedPreferences changes")
                    // Reload the persisted snapshot so the in-memory state matches what was stored.
                    runCatching {
                        // Replaces the optimistic in-memory state with the store's current value.
                        state.set(dataStore.await().data.first())
                    }.onFailure {
                        Timber.e(it, "Failed to resync snapshot after apply failure")
                    }
                }
            }
        }

        /**
         * Copies and resets the buffer under the editor's lock, so the same editor can collect the
         * next batch. For example, after putInt("a", 1) it returns puts={a=1} and leaves puts
         * empty.
         */
        @Synchronized
        private fun takeEdit(): PendingEdit {
            val update = PendingEdit(
                clear = clear,
                removes = removes.toSet(),
                puts = puts.toMap(),
            )
            clear = false
            removes.clear()
            puts.clear()
            return update
        }

        private suspend fun notifyListeners(before: Map<String, Value>, after: Map<String, Value>) {
            if (listeners.isEmpty()) {
                return
            }
            // For example, before {a=1, b=2} and after {a=1, c=3} gives b and c, because a
            // compares equal.
            val changedKeys = (before.keys + after.keys).filter { before[it] != after[it] }
            if (changedKeys.isEmpty()) {
                return
            }
            // Every listener hears every changed key, and an exception from one call is logged
            // without stopping the rest.
            withContext(Dispatchers.Main) {
                for (listener in listeners) {
                    for (key in changedKeys) {
                        try {
                            listener.onSharedPreferenceChanged(this@DataStoreSharedPreferences, key)
                        } catch (error: Exception) {
                            Timber.e(error, "OnSharedPreferenceChangeListener threw for key: $key")
                        }
                    }
                }
            }
        }

        private fun mergeState(current: EncryptedStoreData, update: PendingEdit): EncryptedStoreData {
            // An empty batch returns the same instance, so nothing is rebuilt.
            if (update.isNoop()) {
                return current
            }

            val values = if (update.isClear()) {
                mutableMapOf()
            } else {
                current.getValuesOrEmpty().toMutableMap()
            }

            if (update.removes.isNotEmpty()) {
                values.keys.removeAll(update.removes.toSet())
            }
            if (update.puts.isNotEmpty()) {
                values.putAll(update.puts)
            }

            // For example, current {a=1, b=2} with removes {b} and puts {c=3} gives {a=1, c=3}.
            return EncryptedStoreData(values = values)
        }
    }

    /**
     * This is the immutable copy of one editor batch that mergeState consumes, and both commit and
     * apply may merge it more than once.
     */
    data class PendingEdit(
        val clear: Boolean,
        val removes: Set<String>,
        val puts: Map<String, Value>,
    ) {
        fun isClear(): Boolean = clear

        fun isNoop(): Boolean = !clear && removes.isEmpty() && puts.isEmpty()
    }
}
