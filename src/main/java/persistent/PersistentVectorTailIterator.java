/*
 * Read-only list iterator over a vector split into a tree root and a tail array, both passed in by
 * the caller. The i_2 root iterator serves every index below the tail start. Later indices are
 * read from the tail at an offset of index minus the tail start.
 */
package persistent;

import java.util.NoSuchElementException;

import persistent.i_2;

public final class PersistentVectorTailIterator extends e30.a_2 {
    public final Object[] tail;
    public final i_2 rootIterator;

    public PersistentVectorTailIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size, 1);
        this.tail = tail;
        int lastIndex = size - 1;
        // start of the tail: last index rounded down to a multiple of 32
        int rootSize = lastIndex & (-32);
        // For size 40 and index 35, the tail starts at 32. The root iterator is clamped to 32, its
        // end, and next reads tail[35 - 32 = 3].
        int rootIndex = index > rootSize ? rootSize : index;
        this.rootIterator = new i_2(rootIndex, rootSize, height, root);
    }

    @Override // java.util.ListIterator
    public final Object next() {
        Object[] tailArray;
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        i_2 iterator = this.rootIterator;
        if (iterator.hasNext()) {
            this.b++;
            return iterator.next();
        }
        int index = this.b;
        this.b = index + 1;
        tailArray = this.tail;
        return tailArray[index - iterator.c];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        Object[] tailArray;
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.b;
        i_2 iterator = this.rootIterator;
        int rootSize = iterator.c;
        // Indices above rootSize step back inside the tail. At rootSize or below, the root
        // iterator moves back instead.
        if (index > rootSize) {
            this.b = index - 1;
            tailArray = this.tail;
            return tailArray[index - 1 - rootSize];
        }
        this.b = index - 1;
        return iterator.previous();
    }
}
