/*
 * Constant list that also keeps its element type, exposed through c() and passed to b_2 wrapped in
 * a20.j_2 with tag 5.
 */
package c20;

import java.util.List;

public final class a0_2 extends b_2 {
    public final o20.x_2 c;

    public a0_2(List list, o20.x_2 type) {
        super(list, new a20.j_2(5, type));
        this.c = type;
    }

    public final o20.x_2 c() {
        return c;
    }
}
