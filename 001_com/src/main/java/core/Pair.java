package core;

final class Pair<A, B> {
    private final A first;
    private final B second;

    /**
     * Private, so instances are only made through of.
     */
    private Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Creates a new pair of values.
     * @param a the first value of the pair
     * @param b the second value of the pair
     * @return a new instance of {@link Pair}
     */
    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }

    public A getFirst() {
        return this.first;
    }

    public B getSecond() {
        return this.second;
    }

    @Override
    public int hashCode() {
        // Null parts count as 0, so Pair.of(null, null) hashes to 31 * 31 = 961.
        int result = 31 + ((this.first == null) ? 0 : this.first.hashCode());
        return 31 * result + ((this.second == null) ? 0 : this.second.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // getClass is compared rather than instanceof, so only exact Pair instances are equal. A
        // null part equals only a null part.
        if (getClass() != obj.getClass()) return false;
        final Pair<?, ?> other = (Pair<?, ?>) obj;
        if (this.first == null) {
            if (other.first != null) return false;
        } else if (!this.first.equals(other.first)) return false;
        if (this.second == null) {
            if (other.second != null) return false;
        } else if (!this.second.equals(other.second)) return false;
        return true;
    }
}
