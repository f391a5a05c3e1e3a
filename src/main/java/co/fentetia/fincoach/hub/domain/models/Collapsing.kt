/*
 * Serializable singletons for collapse behavior: non-collapsible, or collapsible and starting
 * either collapsed or expanded.
 */
package co.fentetia.fincoach.hub.domain.models

import java.io.Serializable

sealed class Collapsing : Serializable {
    sealed class Collapsible : Collapsing() {
        object CollapsedByDefault : Collapsible()
        object ExpandedByDefault : Collapsible()
    }

    object NonCollapsible : Collapsing()
}
