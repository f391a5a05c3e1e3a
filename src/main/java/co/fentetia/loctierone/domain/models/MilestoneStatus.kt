/*
 * Lists the statuses a milestone row can have, including UNKNOWN.
 */
package co.fentetia.loctierone.domain.models

enum class MilestoneStatus {
    LOCKED,
    AVAILABLE,
    ACTIVE,
    PAID,
    GRADUATION,
    PREVIOUS,
    CURRENT,
    NEXT,
    MAXIMUM,
    UNKNOWN
}
