package app.util;

import java.util.Objects;

/**
 * Immutable pair whose equality and hash depend only on both components; either one may be null.
 */
public final class Pair<F, S> {
    public final F first;
    public final S second;

    /**
     * Constructor for a Pair.
     *
     * @param first the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Pair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered equal
     */
    @Override
    public final boolean equals(Object o) {
        // Generic types are erased, so any Pair with equal components counts as equal.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public final int hashCode() {
        int hashCode1 = 0;
        int hashCode2 = 0;
        if (first != null) {
            hashCode1 = first.hashCode();
        }
        if (second != null) {
            hashCode2 = second.hashCode();
        }

        // XOR makes Pair(a, b) and Pair(b, a) hash alike, and Pair(x, x) hash to 0.
        return hashCode1 ^ hashCode2;
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
