/*
 * Walks a mutable d_2 vector whose elements are stored in a tree rooted at f, followed by a tail
 * array g. The inherited cursor b indexes the whole list. An i_2 leaf iterator serves positions
 * inside the tree, and positions past the tree's end are read from the tail directly. Each
 * operation first compares modCount with the vector's k(). After the iterator's own add, remove or
 * set, it resyncs modCount and rebuilds the leaf iterator.
 */
package persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import persistent.d_2;
import persistent.i_2;

public final class PersistentVectorMutableIterator extends e30.a_2 {
    public int lastIndex;
    public final d_2 global;
    public int modCount;
    public i_2 leafIterator;

    /**
     * lastIndex starts at -1, so calling remove or set before next or previous throws
     * IllegalStateException.
     */
    public PersistentVectorMutableIterator(d_2 vector, int index) {
        super(index, vector.h, 1);
        this.global = vector;
        this.modCount = vector.k();
        this.lastIndex = -1;
        resetLeaf();
    }

    public final void checkForComodification() {
        if (this.modCount != this.global.k()) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * With a null root, every element is in the tail, and next and previous index the tail
     * directly. Otherwise rootSize is (size-1) rounded down to a multiple of 32. For size 70 this
     * is 69 & -32 = 64, so the tree holds 0..63 and the tail holds 64..69. The cursor is clamped
     * to rootSize, and the tree height is d/5 + 1.
     */
    public final void resetLeaf() {
        d_2 vector = this.global;
        Object[] root = vector.f;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        int size = vector.h;
        int rootSize = (size - 1) & (-32);
        int index = this.b;
        if (index > rootSize) {
            index = rootSize;
        }
        int depth = vector.d / 5;
        i_2 iterator = this.leafIterator;
        if (iterator == null) {
            this.leafIterator = new i_2(index, rootSize, depth + 1, root);
            return;
        }
        // An existing i_2 is reused: its fields are reset, and its path array e is only
        // reallocated when it is shorter than the new height.
        iterator.b = index;
        iterator.c = rootSize;
        iterator.d = depth + 1;
        if (iterator.e.length < depth + 1) {
            iterator.e = new Object[depth + 1];
        }
        iterator.e[0] = root;
        boolean atEnd = index == rootSize;
        iterator.f = atEnd;
        // When the cursor sits exactly at rootSize, the iterator is positioned on rootSize-1 and
        // flag f records that it is at the end.
        iterator.c(index - (atEnd ? 1 : 0), 1);
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        checkForComodification();
        d_2 vector = this.global;
        // b is advanced past the inserted element so that the next call to next returns what
        // followed it. lastIndex is cleared, so remove or set straight after add throws.
        vector.add(this.b, element);
        this.b++;
        this.c = vector.a();
        this.modCount = vector.k();
        this.lastIndex = -1;
        resetLeaf();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = this.b;
        this.lastIndex = index;
        i_2 iterator = this.leafIterator;
        d_2 vector = this.global;
        if (iterator == null) {
            Object[] tail = vector.g;
            this.b = index + 1;
            return tail[index];
        }
        if (iterator.hasNext()) {
            this.b++;
            return iterator.next();
        }
        // Once the tree is exhausted, the tail offset is the cursor minus rootSize (iterator.c).
        // For b = 66 and rootSize 64, this reads tail[2].
        Object[] tail = vector.g;
        int current = this.b;
        this.b = current + 1;
        return tail[current - iterator.c];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.b;
        this.lastIndex = index - 1;
        i_2 iterator = this.leafIterator;
        d_2 vector = this.global;
        if (iterator == null) {
            Object[] tail = vector.g;
            this.b = index - 1;
            return tail[index - 1];
        }
        int rootSize = iterator.c;
        // For index 65 and rootSize 64, this returns tail[0] and leaves the cursor at 64.
        if (index > rootSize) {
            this.b = index - 1;
            Object[] tail = vector.g;
            return tail[index - 1 - rootSize];
        }
        this.b = index - 1;
        return iterator.previous();
    }

    @Override // java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int index = this.lastIndex;
        if (index == -1) {
            throw new IllegalStateException();
        }
        d_2 vector = this.global;
        vector.e(index);
        int last = this.lastIndex;
        // After next, lastIndex is b-1, so the cursor steps back onto the removed slot. After
        // previous, lastIndex equals b, so the cursor stays put.
        if (last < this.b) {
            this.b = last;
        }
        this.c = vector.a();
        this.modCount = vector.k();
        this.lastIndex = -1;
        resetLeaf();
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        checkForComodification();
        int index = this.lastIndex;
        if (index == -1) {
            throw new IllegalStateException();
        }
        d_2 vector = this.global;
        // lastIndex is kept, so set may be repeated on the same element. The leaf iterator is
        // still rebuilt from the vector's current root.
        vector.set(index, element);
        this.modCount = vector.k();
        resetLeaf();
    }
}
