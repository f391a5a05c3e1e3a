/*
 * Abstract base for an immutable list in which every change returns a new PersistentVectorBase.
 * Bulk additions go through a mutable builder and are frozen with f. Membership tests rest on
 * indexOf. Iteration always starts from listIterator(0), and sublists are views built by o3.a_2
 * over this list.
 */
package persistent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import persistent.d_2;

public abstract class PersistentVectorBase extends tz.f_2 implements List, Collection, j00.a_2 {

    /**
     * Every element goes into a single builder, so only one new vector is produced for the whole
     * batch instead of one per element.
     */
    public PersistentVectorBase addAllElements(Collection elements) {
        d_2 builder = builder();
        builder.addAll(elements);
        return builder.f();
    }

    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    public final boolean containsAll(Collection elements) {
        // An empty collection returns true at once. Otherwise the loop stops at the first element
        // that indexOf cannot find.
        Iterable iterable = (Iterable) elements;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        return new o3.a_2(this, fromIndex, toIndex);
    }

    /**
     * Subclasses return a mutable d_2 seeded with their contents; addAllElements relies on it and
     * freezes the result with f.
     */
    public abstract d_2 builder();

    public abstract PersistentVectorBase filter(e30.f_2 predicate);

    public abstract PersistentVectorBase addElement(Object element);

    public abstract PersistentVectorBase removeAt(int index);

    public abstract PersistentVectorBase setAt(int index, Object element);

    public abstract PersistentVectorBase withElementAt(int index, Object element);

    public PersistentVectorBase() {
        super(0);
    }
}
