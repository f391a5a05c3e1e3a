package app.dispatch5;

import app.core2.qf_2;
import functions.Supplier2;
import layout.LayoutUtils2;

/** Produces a value or the image retry backoff log message from {@code config}, selected by {@code kind}. */
public final class ConfigSupplier implements Supplier2 {
	public final int kind;
	public final qf_2 config;

	public ConfigSupplier(final qf_2 defaultPollingStrategy, final int ordinal) {
		kind = ordinal;
		config = defaultPollingStrategy;
	}

	@Override
	public final Object invoke() {
		// Only kind 0 delegates to qf_2.a. Any other kind formats the backoff message.
		switch (kind) {
			default:
				qf_2 blobStrategy = config;
				// The message labels k() as the minimum, j() as the maximum and l() as the scale,
				// each read once per call.
				int blobMin = blobStrategy.k();
				int blobMax = blobStrategy.j();
				int blobScale = blobStrategy.l();
				return LayoutUtils2.concatIntsWithStrings(blobMin, blobMax,
						"Configured image download retry backoff from server config: min=", "ms, max=",
						"ms, scale=").append(blobScale).toString();
			case 0:
				return qf_2.a(config);
		}
	}
}
