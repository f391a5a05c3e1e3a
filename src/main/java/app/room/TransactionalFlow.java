/*
 * Wraps an upstream Flow so that collecting it sends emissions through an IncodeButtonKt collector
 * built from the downstream collector, the Room database and the stored block. The upstream does
 * the actual emitting. This class only builds a fresh wrapper for each collect call and forwards
 * the continuation.
 */
package app.room;

import androidx.room.RoomDatabase;

import app.coroutine.Continuation;
import app.flow.Flow;
import app.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class TransactionalFlow
		implements Flow {

	public final Flow upstream;
	public final RoomDatabase database;
	public final Function1 block;


	public TransactionalFlow(Flow upstream, RoomDatabase database, Function1 block) {
		this.upstream = upstream;
		this.database = database;
		this.block = block;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		Function1 block = this.block;
		RoomDatabase database = this.database;
		IncodeButtonKt wrapped = new IncodeButtonKt(collector, database, block, 0);
		Object result = upstream.collect(wrapped, continuation);
		// When the upstream suspends, the COROUTINE_SUSPENDED marker must be passed back unchanged
		// so the caller resumes later. Otherwise the upstream result is dropped and Unit is
		// returned.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
