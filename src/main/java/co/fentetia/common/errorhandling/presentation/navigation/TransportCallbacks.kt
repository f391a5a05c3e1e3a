/*
 * Writes transport events into SQLite and reads them back, chains rollout-state tasks, reacts to
 * fragment results and publishes rollout changes. All four methods share one object that holds
 * three untyped values, and each method casts them to the types it needs. In apply and then, kind
 * picks the branch. Kind 3 in apply stores a single event (its context row, main row, payload
 * chunks and metadata); every other kind reads events from a cursor into a list. A caller must
 * build the object with the owner, state and context types that the chosen method and kind expect,
 * or the casts throw ClassCastException.
 */
package co.fentetia.common.errorhandling.presentation.navigation

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.v1_2
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.v_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import app.layout.Dispatcher
import encoding.Encoding
import app.eventstore.EventStoreConfig
import app.eventstore.PersistedEvent
import eventstore.SQLiteEventStore
import app.eventstore.Transformer
import events.EventInternalBuilder
import app.multi.TaggedHolder
import priority.PriorityMapping
import publish.PublishTarget
import rollouts.RolloutsContinuation
import rollouts.RolloutsRegistrar
import rolloutstate.RolloutsState
import tasks.OnSuccessListener
import tasks.ResultCallback
import tasks.TaskContinuation
import tasks.TaskSource
import transport.EncodedPayload
import transport.EventInternal
import transport.TransportContext
import util.ArrayUtils
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil

// One callback object shared by several call sites; kind selects the behaviour of apply and then.
class TransportCallbacks(
  val owner: Any,
  val state: Any,
  val context: Any,
  val kind: Int
) : v1_2, TaskContinuation, OnSuccessListener, Transformer {

  /**
   * For kind 3, o is the open database, and the result is the new events row id, or -1 when the
   * store is full. For every other kind, o is a cursor, and the method returns null after filling
   * the list held in state.
   */
  override fun apply(o: Any?): Any? {

    return when (kind) {
      3 -> {
        val store = owner as SQLiteEventStore
        val event = state as EventInternal
        val transportContext = context as TransportContext
        val database = o as SQLiteDatabase
        val payload = event.encodedPayload
        val transportName = event.transportName
        // The current file size is page count times page size. For example, 100 pages of 4096
        // bytes gives 409600 bytes.
        val pageBytes =
          store.db().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.db()
            .compileStatement("PRAGMA page_size").simpleQueryForLong()
        val config: EventStoreConfig = store.config
        // Reaching the limit exactly also drops the event. It is logged as one CACHE_FULL drop and
        // nothing is written.
        if (pageBytes >= config.maxStorageSizeInBytes) {
          store.logEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, transportName)
          -1L
        } else {
          var rowId: Long
          // An existing transport_contexts row for this context is reused, so only the first event
          // of a context inserts one.
          val existingContextId = SQLiteEventStore.findContextId(database, transportContext)
          rowId = existingContextId ?: run {
            val values = ContentValues()
            values.put("backend_name", transportContext.backendName)
            values.put("priority", PriorityMapping.toInt(transportContext.priority))
            values.put("next_request_ms", 0)
            val extras = transportContext.extras
            if (extras != null) {
              // The extras are stored as Base64 text with default flags.
              values.put("extras", Base64.encodeToString(extras, 0))
            }
            database.insert("transport_contexts", null, values)
          }
          val maxBlobSize = config.maxBlobByteSizePerRow
          val bytes = payload.bytes
          // A payload exactly at the limit still counts as inline. For example, 100 bytes with a
          // limit of 100 is stored in the events row.
          val isInline = bytes.size <= maxBlobSize
          val contentValues = ContentValues()
          contentValues.put("context_id", rowId)
          contentValues.put("transport_name", transportName)
          contentValues.put("timestamp_ms", event.timestampMs)
          contentValues.put("uptime_ms", event.uptimeMs)
          contentValues.put("payload_encoding", payload.encoding.name)
          contentValues.put("code", event.code)
          contentValues.put("num_attempts", 0)
          contentValues.put("inline", isInline)
          // A chunked event keeps an empty blob here, and its bytes live only in event_payloads.
          contentValues.put("payload", if (isInline) bytes else ByteArray(0))
          contentValues.put("product_id", event.productId)
          contentValues.put("pseudonymous_id", event.pseudonymousId)
          contentValues.put("experiment_ids_clear_blob", event.experimentIdsClearBlob)
          contentValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncryptedBlob)
          val insert = database.insert("events", null, contentValues)
          // Payloads larger than the per-row limit are split into numbered event_payloads rows.
          if (!isInline) {
            // For example, 250 bytes with a limit of 100 gives ceil(2.5) = 3 chunks: [0,100),
            // [100,200) and [200,250), with sequence_num 1 to 3. The last chunk is cut short by
            // min.
            val chunkCount: Double = ceil(bytes.size.toDouble() / maxBlobSize)
            for (i in 1..chunkCount.toInt()) {
              var copyOfRange =
                bytes.copyOfRange((i - 1) * maxBlobSize, java.lang.Math.min(i * maxBlobSize, bytes.size))
              val chunkValues = ContentValues()
              chunkValues.put("event_id", insert)
              chunkValues.put("sequence_num", i)
              chunkValues.put("bytes", copyOfRange)
              database.insert("event_payloads", null, chunkValues)
            }
          }
          // Each metadata entry becomes its own event_metadata row, linked by the new event id.
          for ((key, value) in Collections.unmodifiableMap(event.metadata)) {
            val metadataValues = ContentValues()
            metadataValues.put("event_id", insert)
            metadataValues.put("name", key)
            metadataValues.put("value", value)
            database.insert("event_metadata", null, metadataValues)
          }
          // rowId held the context id until now. From here it carries the event id that the method
          // returns.
          rowId = insert
          rowId
        }
      }

      else -> {
        // Reads every remaining cursor row and appends one PersistedEvent per row to the list.
        // Each row is tied to the same transport context.
        val store = owner as SQLiteEventStore
        val results = state as ArrayList<PersistedEvent>
        val transportContext = context as TransportContext
        val cursor = o as Cursor
        while (cursor.moveToNext()) {
          val id = cursor.getLong(0)
          // The column order this branch expects is: 0 id, 1 transport_name, 2 timestamp_ms, 3
          // uptime_ms, 4 payload_encoding, 5 payload, 6 code, 7 inline, 8 product_id, 9
          // pseudonymous_id, 10 clear blob, 11 encrypted blob.
          val isInline = cursor.getInt(7) != 0
          val builder = EventInternalBuilder()
          builder.metadata = HashMap()
          val transportName = cursor.getString(1)
          // A row without a transport name stops the whole read with NullPointerException, and
          // rows already appended stay in the list.
          if (transportName == null) {
            throw NullPointerException("Null transportName")
          }
          builder.transportName = transportName
          builder.timestampMs = cursor.getLong(2)
          builder.uptimeMs = cursor.getLong(3)
          if (isInline) {
            val encodingName = cursor.getString(4)
            // A null encoding name falls back to the store's default encoding.
            val encoding = if (encodingName == null) SQLiteEventStore.DEFAULT_ENCODING else Encoding(
              encodingName
            )
            builder.payload = EncodedPayload(encoding, cursor.getBlob(5))
          } else {
            val encodingName = cursor.getString(4)
            val encoding = if (encodingName == null) SQLiteEventStore.DEFAULT_ENCODING else Encoding(
              encodingName
            )
            // The chunks are ordered by sequence_num so that concatenating them gives back the
            // bytes in the order they were written.
            val query = store.db()
              .query(
                "event_payloads", arrayOf<String>("bytes"), "event_id = ?",
                arrayOf<String>(java.lang.Long.toString(id)), null, null, "sequence_num"
              )
            var payloadBytes: ByteArray
            // Reassembles the payload from its chunks in sequence order.
            query.use { chunkCursor ->
              val chunks = ArrayList<ByteArray>()
              // The first pass adds up the chunk sizes to size the array, and the second pass
              // copies each chunk in. With no chunks, the payload is an empty array.
              var length = 0
              while (chunkCursor.moveToNext()) {
                val blob = chunkCursor.getBlob(0)
                chunks.add(blob)
                length += blob.size
              }
              payloadBytes = ByteArray(length)
              val chunkIterator = chunks.iterator()
              var offset = 0
              while (chunkIterator.hasNext()) {
                val chunk = chunkIterator.next()
                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.size)
                offset += chunk.size
              }
            }
            builder.payload = EncodedPayload(encoding, payloadBytes)
          }
          // These columns are nullable. A null leaves the builder's own value for that field in
          // place.
          if (!cursor.isNull(6)) {
            builder.code = cursor.getInt(6)
          }
          if (!cursor.isNull(8)) {
            builder.productId = cursor.getInt(8)
          }
          if (!cursor.isNull(9)) {
            builder.pseudonymousId = cursor.getString(9)
          }
          if (!cursor.isNull(10)) {
            builder.experimentIdsClearBlob = cursor.getBlob(10)
          }
          if (!cursor.isNull(11)) {
            builder.experimentIdsEncryptedBlob = cursor.getBlob(11)
          }
          val built = builder.build()
          results.add(PersistedEvent(id, transportContext, built))
        }
        null
      }
    }
  }

  /**
   * Kind 1 compares two rollout-state tasks and upserts only when the state has changed. Every
   * other kind forwards a finished task's outcome to a ResultCallback.
   */
  override fun then(task: Task<*>): Any? {

    return when (kind) {
      1 -> {
        val rolloutsRegistrar = owner as RolloutsRegistrar
        val activeTask = state as Task<*>
        val lastTask = context as Task<*>
        // If the active task failed or has no result, nothing is upserted and the method returns
        // forResult(false).
        if (activeTask.isSuccessful && activeTask.result != null) {
          val active = activeTask.result as RolloutsState
          if (lastTask.isSuccessful) {
            val last = lastTask.result as RolloutsState?
            if (last != null && active.id == last.id) {
              return ArrayUtils.forResult(false)
            }
          }
          // The upsert's task continues with a RolloutsContinuation on the registrar's executor,
          // and that chained task is returned.
          rolloutsRegistrar.registrar.upsertRollouts(active)
            .continueWithTask(rolloutsRegistrar.executor, RolloutsContinuation(rolloutsRegistrar))
        } else {
          ArrayUtils.forResult(false)
        }
      }

      else -> {
        val callback = owner as ResultCallback
        val completed = state as AtomicBoolean
        val dispatcher = context as Dispatcher
        // A success passes the result to onSuccess, and a failure with an exception goes to
        // onFailure. Otherwise, getAndSet(true) returns the flag's earlier value, so the nested
        // TaskSource gets null only when the flag was already set.
        if (task.isSuccessful) {
          callback.onSuccess(task.result)
        } else if (task.exception != null) {
          callback.onFailure(task.exception)
        } else if (completed.getAndSet(true)) {
          ((dispatcher.target as Dispatcher).target as TaskSource).setResult(null)
        }
        // Every path of this branch returns forResult(null), whatever happened to the task.
        ArrayUtils.forResult(null)
      }
    }

  }

  /**
   * Runs callback when the bundle asks for it (the default when the key is absent) and fallback
   * otherwise. It then calls g and l on a new BackStackRecord for the fragment tagged "error
   * fragment tag".
   */
  override fun h(
    bundle: Bundle,
    requestKey: String,
  ) {
    val callback = owner as () -> Unit
    val fallback = state as () -> Unit
    val manager = (context as ActionableErrorNavigatorImpl).fragmentManager
    if (bundle.getBoolean("invoke callback", true)) {
      callback.invoke()
    } else {
      fallback.invoke()
    }
    // When no fragment has that tag, no transaction is made.
    manager.findFragmentByTag("error fragment tag")?.let {
      val transaction = BackStackRecord(manager)
      transaction.g(it)
      transaction.l()
    }
  }

  /**
   * The argument o is not used. The rollout state comes from the task held in state, and a null
   * result publishes nothing.
   */
  override fun onSuccess(o: Any?) {

    val provider = this.owner as v_2
    val stateTask = this.state as Task<*>
    val target = this.context as PublishTarget
    try {
      val rolloutsState = stateTask.result as RolloutsState?
      if (rolloutsState != null) {
        val rollouts = (provider.b as TaggedHolder).parseRollouts(rolloutsState)
        (provider.c as Executor).execute(
          androidx.credentials.playservices.controllers.BeginSignIn.e_2(27, target, rollouts)
        )
      }
    } catch (frce: FirebaseRemoteConfigException) {
      // The exception is logged and not rethrown, so a failed parse does not reach the caller.
      Log.w(
        "FirebaseRemoteConfig",
        "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
        frce
      )
    }

  }


}
