/*
 * Modifier element carrying a pointer icon: e() creates a fresh o_2 node holding it, and l()
 * updates an existing node in place; equality is by icon alone.
 */
package layout

import b5.m0

public class PointerHoverIconElement(public val icon: a_2) : m0() {
    override fun e(): b4.r_2 {
        return o_2(icon, null)
    }

    override fun l(node: b4.r_2) {
        val pointerHoverIconNode = node as o_2

        val currentIcon = pointerHoverIconNode.p
        val pointerIcon = icon
        // The node is touched only when the icon changed, and F0 runs only if the node's q flag is
        // set.
        if (currentIcon != pointerIcon) {
            pointerHoverIconNode.p = pointerIcon
            if (pointerHoverIconNode.q) {
                pointerHoverIconNode.F0()
            }
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o is PointerHoverIconElement) {
            if (icon == o.icon) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return icon.a * 31 + 1237
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=" + icon + ", overrideDescendants=false)"
    }
}
