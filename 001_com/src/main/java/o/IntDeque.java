/*
 * Keeps a growable sequence of ints in an array whose occupied slice runs from head up to but not
 * including tail, so either end can gain or lose an element without moving the rest. Indexes
 * passed to get, insert, remove and increment are relative to head. When one end runs out of room,
 * grow and growFront first slide the slice across free slots at the other end, and allocate a
 * larger array only when free space at both ends together is too small. growAt instead reallocates
 * while opening a gap in the middle.
 */
package o;

import java.util.Arrays;

public class IntDeque {

    /**
     * Slots outside the head to tail slice hold no elements and are never read by get or toArray.
     */
    private int[] elements;

    // the deque is empty when tail == head
    private int tail;
    private int head;

    /**
     * Counts structural changes: adds, inserts, removes and clears of a non-empty deque; increment
     * leaves it unchanged.
     */
    private int modCount;

    public IntDeque() {
        this(10);
    }

    public IntDeque(int initialCapacity) {
        if (initialCapacity < 0)
            throw new IllegalArgumentException();
        this.tail = this.head = 0;
        this.elements = new int[initialCapacity];
    }

    public boolean addLast(int x) {
        // Only a full back end triggers grow, which reclaims free slots before head before it
        // would reallocate.
        if (tail == elements.length)
            grow(1);
        elements[tail++] = x;
        modCount++;
        return true;
    }

    /**
     * Inserts the specified element at the specified position of this list.
     *
     * @param index index at which the specified element is to be inserted
     * @param element element to be inserted
     */
    public void insert(int index, int element) {
        int elementCount = tail - head;
        // Both ends go to the cheaper end-insert paths below; only a middle index shifts elements.
        if (index > 0 && index < elementCount) {
            // index lies strictly inside the deque
            if (head == 0 && tail == elements.length) {
                // need to grow
                growAt(index, 1);
            } else if (index < elementCount / 2 && head > 0) {
                // fewer elements before than after. shift head
                System.arraycopy(elements, head, elements, --head, index);
            } else if (tail != elements.length){
                // shift tail
                System.arraycopy(elements, head+index, elements, head + index + 1, elementCount - index);
                tail++;
            } else {
                // The back is full but head > 0, so the front part slides left even when it is the
                // longer side.
                System.arraycopy(elements, head, elements, --head, index);
            }
            // After any of the three branches the gap sits at head + index, so this write lands at
            // the requested position.
            elements[index + head] = element;
        } else if (index == 0) {
            if (head == 0)
                growFront(1);
            elements[--head] = element;
        } else if (index == elementCount) {
            if (tail == elements.length)
                grow(1);
            elements[tail++] = element;
        } else {
            throw new IndexOutOfBoundsException();
        }
        modCount++;
    }

    public void clear() {
        if (head != tail) {
            // modCount moves only when something was actually removed.
            Arrays.fill(elements, head, tail, -1);
            head = tail = 0;
            modCount++;
        }
    }

    public int get(int index) {
        if (index < 0 || index >= tail - head)
            throw new IndexOutOfBoundsException("" + index);
        return elements[head + index];
    }

    private void grow(int amount) {
        int elementCount = tail - head;
        // True when free slots before head plus free slots after tail cover amount. For example
        // length 10, head 3, tail 10, amount 1: 3 >= 1, so the 7 elements move to slots 0 to 6.
        if (head >= amount - (elements.length - tail)) {
            // enough free room: move the elements to the front of the array
            if (elementCount > 0)
                System.arraycopy(elements, head, elements, 0, elementCount);
            head = 0;
            tail = elementCount;
        } else {
            // For 20 elements and amount 1, growth is 10, the 12-slot minimum wins, and the new
            // array has 32 slots.
            int growth = Math.max(amount, elementCount / 2);
            int[] expanded = new int[Math.max(growth, 12) + elementCount];
            if (elementCount > 0) {
                System.arraycopy(elements, head, expanded, 0, elementCount);
                head = 0;
                tail = elementCount;
            }
            elements = expanded;
        }
    }

    private void growFront(int amount) {
        int elementCount = tail - head;
        if (elements.length - tail + head >= amount) {
            // enough free room: move the elements to the back of the array
            int newHead = elements.length - elementCount;
            if (elementCount > 0)
                System.arraycopy(elements, head, elements, newHead, elementCount);
            head = newHead;
            tail = elements.length;
        } else {
            int growth = Math.max(amount, elementCount / 2);
            int[] expanded = new int[Math.max(growth,12) + elementCount];

            if (elementCount > 0) {
                // Elements are packed at the end of the new array, so every free slot lies before
                // head, ready for front inserts.
                System.arraycopy(elements, head, expanded, expanded.length-elementCount, elementCount);
            }
            head=expanded.length-elementCount;
            tail=expanded.length;
            elements = expanded;
        }
    }

    private void growAt(int index, int amount) {
        int elementCount = tail - head;
        // With 5 elements, index 2 and amount 1: growth 12, array of 17, padding 11; elements 0
        // and 1 go to slots 11 and 12, slot 13 stays empty, elements 2 to 4 fill 14 to 16.
        int growth = Math.max(Math.max(amount, 12), elementCount / 2);
        int[] expanded = new int[elementCount + growth];

        int front_padding = growth - amount;

        System.arraycopy(elements, head + index, expanded, front_padding + index + amount, elementCount - index);
        System.arraycopy(elements, head, expanded, front_padding, index);

        head = front_padding;
        tail = expanded.length;

        elements = expanded;
    }

    public void increment(int index) {
        if (index < 0 || index >= tail - head)
            throw new IndexOutOfBoundsException("" + index);
        // Changes a value, not the structure, so modCount is not bumped.
        elements[head + index]++;
    }

    public boolean isEmpty() {
        return tail == head;
    }

    public int remove(int index) {
        int elementCount = tail - head;
        if (index < 0 || index >= elementCount)
            throw new IndexOutOfBoundsException();
        int removed;
        // End removals only move tail or head; a middle removal shifts whichever side of index is
        // shorter.
        if (index == elementCount - 1) {
            removed = elements[--tail];
            elements[tail] = 0;
        } else if (index == 0) {
            removed = elements[head];
            ++head;
            elements[head-1] = 0;
        } else {
            removed = elements[head + index];
            if (index < elementCount / 2) {
                // The front part slides right by one over the removed slot, then the old head slot
                // is zeroed.
                System.arraycopy(elements, head, elements, head + 1, index);
                elements[head++] = 0;
            } else {
                System.arraycopy(elements, head + index + 1, elements, head + index, elementCount - index - 1);
                elements[--tail] = 0;
            }
        }
        // An emptied deque restarts at slot 0.
        if (head == tail) {
            head = tail = 0;
        }
        modCount++;
        return removed;
    }

    public int size() {
        return tail - head;
    }

    public int[] toArray() {
        int elementCount = tail - head;
        int[] array = new int[elementCount];
        System.arraycopy(elements, head, array, 0, elementCount);
        return array;
    }

    public void addAll(IntDeque otherList) {
        // Reserves room for all of the other deque's elements in one compaction or reallocation,
        // so the addLast calls below do not grow again.
        grow(otherList.size());
        for(int i = 0; i < otherList.size(); i++) {
            this.addLast(otherList.get(i));
        }

    }
}
