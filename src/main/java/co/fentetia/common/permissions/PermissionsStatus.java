/*
 * Defines four permission states: NEW, GRANTED, DENIED and BLOCKED.
 */
package co.fentetia.common.permissions;

public enum PermissionsStatus {
    NEW, GRANTED, DENIED, BLOCKED
}
