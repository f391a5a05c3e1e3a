/*
 * Declares no members, so every instance is stateless and interchangeable.
 */
package co.fentetia.atlas.android.core.utilities.deviceid

class DummyDeviceIdStorage
