package app.sdk.core.support;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

/**
 * Values drawn at random, each as often as its weight is to the total.
 */
public final class WeightedPool<T> {
    private final List<Listener<T>> entries = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();
    private int total;

    public void add(Listener<T> entry, int weight) {
        entries.add(entry);
        weights.add(weight);
        total += weight;
    }

    public T next() {
        return pick(Random.Default.nextInt(total));
    }

    /** The value at point (0 <= point < total weight) of the pool. */
    public T pick(int point) {
        for (int i = 0; i < entries.size(); i++) {
            point -= weights.get(i);
            if (point < 0) {
                return entries.get(i).value;
            }
        }
        throw new IllegalArgumentException("point past the total weight " + total);
    }

    /** A value of the pool. */
    public static final class Listener<T> {
        public final T value;

        public Listener(T value) {
            this.value = value;
        }
    }
}
