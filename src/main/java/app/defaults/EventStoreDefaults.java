/*
 * Holds one shared DefaultValues instance as a static, class-wide configuration.
 */
package app.defaults;

public final class EventStoreDefaults {
	public static final DefaultValues config = new DefaultValues();
}
