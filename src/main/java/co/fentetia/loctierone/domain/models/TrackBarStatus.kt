/*
 * Lists the three states of a milestone's top or bottom track bar.
 */
package co.fentetia.loctierone.domain.models

enum class TrackBarStatus {
    ENABLED,
    DISABLED,
    GONE
}
