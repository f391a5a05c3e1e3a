/*
 * Immutable node that pairs an x_2 type with a parent TypeNode, so nodes can be linked into a
 * parent chain.
 */
package typechecker;

import o20.x_2;

public final class TypeNode {
    public final x_2 type;
    public final TypeNode parent;

    public TypeNode(x_2 type, TypeNode parent) {
        this.type = type;
        this.parent = parent;
    }
}
