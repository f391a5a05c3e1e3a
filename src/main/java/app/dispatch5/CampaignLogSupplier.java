package app.dispatch5;

import app.core2.bd_2;
import functions.Supplier2;

/** Produces a value or log message from a campaign key and timestamp, selected by {@code kind}. */
public final class CampaignLogSupplier implements Supplier2 {
	public final int kind;
	public final String name;
	public final Long timestamp;

	public CampaignLogSupplier(final String arg, final Long resolver, final int ordinal) {
		kind = ordinal;
		name = arg;
		timestamp = resolver;
	}

	@Override
	public final Object invoke() {
		// Kind 0 delegates, while kind 1 and every other value build log text. A null name or
		// timestamp appears there as the word null.
		switch (kind) {
			case 1:
				return "Added PDE with campaign ID: " + name + " and timestamp: " + timestamp
						+ " from SharedPreferences";
			case 0:
				return bd_2.a(name, timestamp);
			default:
				return "Added push max campaign from SharedPreferences key: " + name + " with timestamp: "
						+ timestamp;
		}
	}
}
