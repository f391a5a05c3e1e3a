/*
 * Builds a value from the provider's Context according to caseIndex: case 0 gives the package
 * name, and any other index gives a new database helper.
 */
package app.eventstore;

import android.content.Context;

import app.inject.Factory;

import javax.inject.Provider;

public final class EventStoreModule implements Factory {
	public final int caseIndex;
	public final Provider provider;

	public EventStoreModule(Provider provider, int caseIndex) {
		this.caseIndex = caseIndex;
		this.provider = provider;
	}

	@Override // app.inject.Factory
	public final Object get() {
		switch (this.caseIndex) {
			case 0: {
				String packageName = ((Context) this.provider.get()).getPackageName();
				if (packageName == null) {
					// A null package name is rejected here rather than returned.
					throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
				}
				return packageName;
			}
			default: {
				Context context = (Context) this.provider.get();
				int intValue = Integer.valueOf(DatabaseHelper.SCHEMA_VERSION);
				// Each call builds a new helper with the schema version and a fixed database name.
				return new DatabaseHelper(context, intValue, "com.google.android.datatransport.events");
			}
		}
	}
}
