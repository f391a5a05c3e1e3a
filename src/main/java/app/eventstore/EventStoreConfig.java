/*
 * Immutable settings for an event store: storage cap, load batch size, critical-section entry
 * timeout in milliseconds, event cleanup age and per-row blob limit. Instances compare by value,
 * so two configs with equal fields are equal and hash alike, and toString lists every field.
 */
package app.eventstore;

import java.util.concurrent.TimeUnit;

import layout.StringBuilderUtils;

public final class EventStoreConfig {
	/**
	 * In the defaults, 10485760 bytes is 10 × 1024 × 1024 (10 MiB), the cleanup age is seven days
	 * in milliseconds (604800000), and 81920 bytes is 80 KiB per row.
	 */
	public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, TimeUnit.DAYS.toMillis(7L), 81920);

	public final long maxStorageSizeInBytes;
	public final int loadBatchSize;
	public final int criticalSectionEnterTimeoutMs;
	public final long eventCleanUpAge;
	public final int maxBlobByteSizePerRow;

	public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
		this.maxStorageSizeInBytes = maxStorageSizeInBytes;
		this.loadBatchSize = loadBatchSize;
		this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
		this.eventCleanUpAge = eventCleanUpAge;
		this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof EventStoreConfig) {
			EventStoreConfig other = (EventStoreConfig) o;
			if (maxStorageSizeInBytes == other.maxStorageSizeInBytes && loadBatchSize == other.loadBatchSize
					&& criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs
					&& eventCleanUpAge == other.eventCleanUpAge && maxBlobByteSizePerRow == other.maxBlobByteSizePerRow) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		long size = maxStorageSizeInBytes;
		// Each field is XORed in and then multiplied by 1000003, and 0xf4243 is that same
		// constant. A long is first folded by XORing its high and low 32-bit halves, so 10485760,
		// whose high half is zero, folds to itself.
		int h = ((((int) (size ^ size >>> 32) ^ 0xf4243) * 1000003 ^ loadBatchSize) * 1000003 ^ criticalSectionEnterTimeoutMs) * 1000003;
		long age = this.eventCleanUpAge;
		return (h ^ (int) (age ^ age >>> 32)) * 1000003 ^ maxBlobByteSizePerRow;
	}

	@Override
	public final String toString() {
		return StringBuilderUtils.appendAndBuild(new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
				.append(", loadBatchSize=").append(loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
				.append(", eventCleanUpAge=").append(eventCleanUpAge).append(", maxBlobByteSizePerRow="), maxBlobByteSizePerRow, "}");
	}
}
