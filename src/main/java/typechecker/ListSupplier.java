/*
 * Supplies a stored ArrayList through invoke. Both kind branches return the same items list, so
 * kind never changes the result, and the list is returned as stored, not copied.
 */
package typechecker;

import java.util.ArrayList;

public final class ListSupplier implements i00.a_2 {
    public final int kind;
    public final ArrayList items;

    public ListSupplier(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.items;
            default:
                return this.items;
        }
    }
}
