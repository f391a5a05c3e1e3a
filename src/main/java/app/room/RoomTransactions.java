/*
 * Declares one transactional-run method, which takes a boolean mode, a two-argument block and a
 * continuation, plus the close() inherited from AutoCloseable.
 */
package app.room;

import app.coroutine.Continuation;

import kotlin.jvm.functions.Function2;

public interface RoomTransactions extends AutoCloseable {
    Object runInTransaction(boolean mode, Function2 block, Continuation continuation);
}
