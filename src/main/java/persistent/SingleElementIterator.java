/*
 * List iterator with two behaviours, chosen by the constructor used. The array constructor walks
 * an array across the given size. The single-value constructor uses size 1 and returns the same
 * element whenever it moves. Both behaviours throw NoSuchElementException when movement is past
 * the bounds held by e30.a_2.
 */
package persistent;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends e30.a_2 {
    // 0 walks an array held in element, 1 returns element itself at every position
    public final int mode;
    public final Object element;

    public SingleElementIterator(int index, int size, Object[] elements) {
        super(index, size, 1);
        this.mode = 0;
        this.element = elements;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        switch (mode) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Reads first and then advances, so with b = 2 it returns elements[2] and leaves b
                // = 3.
                Object[] elements = (Object[]) this.element;
                int index = this.b;
                this.b = index + 1;
                return elements[index];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.b++;
                return this.element;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (mode) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                Object[] elements = (Object[]) this.element;
                // Decrements first and then reads, so with b = 3 it returns elements[2] and leaves
                // b = 2.
                int index = this.b - 1;
                this.b = index;
                return elements[index];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.b--;
                return this.element;
        }
    }

    /**
     * Size 1 means only positions 0 and 1 exist, so each direction can yield the element at most
     * once before it must turn back.
     */
    public SingleElementIterator(int index, Object element) {
        super(index, 1, 1);
        this.mode = 1;
        this.element = element;
    }
}
