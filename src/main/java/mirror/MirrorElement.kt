package mirror

import b5.m0

internal object MirrorElement : m0<MirrorNode>() {
    override fun e(): MirrorNode = MirrorNode()

    // The node holds no state, so there is nothing to update.
    override fun l(node: MirrorNode) = Unit

    override fun hashCode(): Int = 124586589
    /**
     * All instances compare equal and share one hash, matching the stateless node.
     */
    override fun equals(other: Any?): Boolean = other is MirrorElement
    override fun toString(): String = "MirrorElement"
}
