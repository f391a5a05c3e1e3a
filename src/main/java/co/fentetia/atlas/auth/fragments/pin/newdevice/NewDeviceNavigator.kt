/*
 * Declares no members; NewDeviceNavigatorImpl is bound to this type.
 */
package co.fentetia.atlas.auth.fragments.pin.newdevice

public interface NewDeviceNavigator
