/*
 * Link annotation carrying a tag plus an optional listener and optional styles. Two instances are
 * equal when all three match, and hashCode combines the same three fields, so equal links hash
 * alike.
 */
package app.conversation.rendering

class ClickableLink(
    val tag: String,
    override val listener: LinkListener?,
    override val styles: LinkStyles?
) : LinkAnnotation() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableLink) return false
        if (tag != other.tag) return false
        if (listener != other.listener) return false
        if (styles != other.styles) return false
        return true
    }

    override fun hashCode(): Int {
        return (tag.hashCode() * 31 + (listener?.hashCode() ?: 0)) * 31 + (styles?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LinkAnnotation.Clickable(tag=$tag)"
    }
}
