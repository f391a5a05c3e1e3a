/*
 * Flattens a ModelBundle's pending supplier lists: kind 0 works on pendingA and any other kind on
 * pendingB. Each supplier is invoked in list order and its list is appended, so suppliers
 * returning [a, b] and [c] give [a, b, c].
 */
package app.state;

import app.work.MutableCollections;

import functions.Supplier2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ListDrainer implements Supplier2 {
    public final int kind;
    public final ModelBundle owner;

    public ListDrainer(ModelBundle modelBundle, int kind) {
        this.kind = kind;
        this.owner = modelBundle;
    }

    @Override // functions.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ModelBundle modelBundle = this.owner;
                List list = modelBundle.pendingA;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each element must be a Supplier2 that returns a List. Otherwise a
                    // ClassCastException ends the drain before pendingA is cleared.
                    MutableCollections.addAll(arrayList, (List) ((Supplier2) list.get(i)).invoke());
                }
                // The pending list is then replaced by EmptyList, so a second invoke returns an
                // empty list and the suppliers are no longer referenced.
                modelBundle.pendingA = EmptyList.INSTANCE;
                return arrayList;
            default:
                ModelBundle bundle = this.owner;
                List pending = bundle.pendingB;
                ArrayList drained = new ArrayList();
                int count = pending.size();
                for (int i = 0; i < count; i++) {
                    MutableCollections.addAll(drained, (List) ((Supplier2) pending.get(i)).invoke());
                }
                bundle.pendingB = EmptyList.INSTANCE;
                return drained;
        }
    }
}
