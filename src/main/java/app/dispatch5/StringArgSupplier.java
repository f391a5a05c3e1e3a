package app.dispatch5;

import app.core2.g0_2;
import app.core2.q_2;
import functions.Supplier2;
import model.Payload;

/** Produces a value from a string and {@code source}; the constructor used decides the handler. */
public final class StringArgSupplier implements Supplier2 {
	public final int kind;
	public final String text;
	public final Payload source;

	/**
	 * This overload fixes kind 0, which calls g0_2.a with the text first.
	 */
	public StringArgSupplier(final String asccept, final Payload timescale) {
		kind = 0;
		text = asccept;
		source = timescale;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			default:
				return q_2.a(source, text);
			case 0:
				return g0_2.a(text, source);
		}
	}

	/**
	 * The reversed parameter order fixes kind 1, which reaches the default q_2.a branch.
	 */
	public StringArgSupplier(final Payload timescale, final String extractFromResourceKeyExtractor) {
		kind = 1;
		source = timescale;
		text = extractFromResourceKeyExtractor;
	}
}
