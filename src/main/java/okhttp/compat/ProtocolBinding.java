/*
 * Final class with no members that implements the Marker interface.
 */
package okhttp.compat;

import common.Marker;

public final class ProtocolBinding implements Marker {
}
