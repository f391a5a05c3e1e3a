package app.dispatch5;

import app.core2.bc;
import app.core2.k2_2;
import app.core2.p2_2;
import app.core2.p9_2;

public abstract class RequestSender {
	/** Bit 0 of {@code retry} replaces {@code success} with a new default; the flag is always UNKNOWN. */
	public static void sendRequest(p9_2 card, bc success, int retry) {
		// Other bits of retry are ignored. The card must be a k2_2, or the cast throws.
		boolean success_default = ((retry & 1) != 0);
		if (success_default) {
			success = new bc();
		}
		p2_2 flag = p2_2.UNKNOWN;
		((k2_2) card).a(success, flag);
	}
}
