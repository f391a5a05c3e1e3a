/*
 * Two input modes for an ID number field: numeric or alphanumeric.
 */
package co.fentetia.legacy.talakyc.mvp

enum class InputType {
    NUMERIC,
    ALPHANUMERIC;
}
