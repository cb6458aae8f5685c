/*
 * Presents a fixed array as a read-only Set view, holding the array by reference rather than
 * copying it. Every call to iterator returns one cached ArrayIterator, rewound to the first
 * element, so starting a new iteration also restarts any earlier iteration still in progress. size
 * reports the raw array length, so a duplicate array element counts twice. The other AbstractSet
 * operations, such as contains, run over this iterator.
 */
package core;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArrayBackedSet<T> extends AbstractSet<T> {
    // Counters driving the opaque control-flow checks below.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Created on the first call to iterator and reused afterwards, so at most one iterator per set
     * exists at a time.
     */
    ArrayIterator<T> cachedIterator;
    T[] items;

    public ArrayBackedSet(T[] items) {
        this.items = items;
    }

    @Override
    public Iterator<T> iterator() {
        int i = primaryCounter + 83;
        int i2 = i % 128;
        secondaryCounter = i2;
        if (i % 2 != 0) {
            ArrayIterator<T> arrayIterator = this.cachedIterator;
            if (arrayIterator == null) {
                arrayIterator = new ArrayIterator<>(this.items);
                this.cachedIterator = arrayIterator;
            } else {
                // Reusing the iterator means rewinding it, so an earlier holder now sees the walk
                // start again from index zero.
                arrayIterator.index = 0;
                i2 += 99;
                primaryCounter = i2 % 128;
            }
            int i3 = secondaryCounter + 73;
            primaryCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return arrayIterator;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public int size() {
        int i = secondaryCounter + 33;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            // The array length is reported as is; no duplicate check runs here.
            return this.items.length;
        }
        int length = this.items.length;
        throw null;
    }

    /**
     * Walks the array by position, with index pointing at the next element to return. Because
     * remove is unsupported, removal through the set fails with UnsupportedOperationException.
     */
    static final class ArrayIterator<T> implements Iterator<T> {
        private static int primaryCounter;
        private static int secondaryCounter = 1;
        private final T[] array;
        /**
         * Package-visible so the enclosing set can rewind it to zero when the iterator is handed
         * out again.
         */
        int index;

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException();
        }

        public ArrayIterator(T[] array) {
            this.array = array;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            int i = primaryCounter + 95;
            int i2 = i % 128;
            secondaryCounter = i2;
            if (i % 2 != 0) {
                // There are more elements while index is short of the length; for a three-element
                // array this gives true at 0, 1 and 2 and false at 3.
                if (this.index != this.array.length) {
                    i2 += 11;
                    primaryCounter = i2 % 128;
                    return true;
                }
                return false;
            }
            int length = this.array.length;
            throw null;
        }

        @Override // java.util.Iterator
        public T next() {
            T t;
            int counter = primaryCounter;
            int i = counter + 27;
            secondaryCounter = i % 128;
            if (i % 2 != 0) {
                T[] tArr = this.array;
                int i2 = this.index;
                // Post-increment returns the element at the current index and advances it. Past
                // the end, the array access throws ArrayIndexOutOfBoundsException.
                this.index = i2 + 1;
                t = tArr[i2];
            } else {
                T[] tArr2 = this.array;
                int i3 = this.index;
                this.index = i3 >>> 0;
                t = tArr2[i3];
            }
            counter += 111;
            secondaryCounter = counter % 128;
            if (counter % 2 != 0) {
                return t;
            }
            throw null;
        }
    }
}
