package app.dispatch5;

import app.core2.g0_2;
import app.core2.i0_2;
import app.core2.j0_2;
import app.core2.z3_2;
import events.Event;
import events.Listener;

/** Forwards each received object to {@code g0_2}, cast to the type selected by {@code kind}. */
public final class TargetConsumer implements Listener {
	public final int kind;
	public final g0_2 target;

	public TargetConsumer(final g0_2 emitterStorage, final int ordinal) {
		kind = ordinal;
		target = emitterStorage;
	}

	@Override
	public final void accept(final Object arg) {
		// Any kind other than 0, 1 or 2 takes the default branch. An argument of the wrong type
		// throws ClassCastException.
		switch (kind) {
			default:
				g0_2.a(target, (z3_2) arg);
				break;
			case 1:
				g0_2.a(target, (i0_2) arg);
				break;
			case 0:
				g0_2.a(target, (j0_2) arg);
				break;
			case 2:
				g0_2.a(target, (Event) arg);
				break;
		}
	}
}
