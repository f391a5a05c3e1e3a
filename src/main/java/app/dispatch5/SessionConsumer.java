package app.dispatch5;

import app.core2.se_2;
import app.core2.te_2;
import app.core2.vd;
import events.Listener;

/** Forwards each received object to {@code se_2}, cast to the type selected by {@code kind}. */
public final class SessionConsumer implements Listener {
	public final int kind;
	public final se_2 source;

	public SessionConsumer(final se_2 resourceListener, final int ordinal) {
		kind = ordinal;
		source = resourceListener;
	}

	@Override
	public final void accept(final Object arg) {
		// Kind 0 expects a vd and any other kind a te_2. A mismatched argument throws
		// ClassCastException.
		switch (kind) {
			default:
				se_2.a(source, (te_2) arg);
				break;
			case 0:
				se_2.a(source, (vd) arg);
				break;
		}
	}
}
