/*
 * Puts either a LongAdder or a DoubleAdder, chosen once by the int code, behind both accumulator
 * interfaces. Each method casts adder to the type it needs. So the long methods work only for code
 * 1, the double methods only for other codes, and a call from the wrong family throws
 * ClassCastException.
 */
package util.counter;

import compat.AdderFactory;

import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

/**
 * A simple {@link DoubleAdder} or {@link LongAdder} wrapper providing the {@link DoubleAccumulator} and
 * {@link LongAccumulator} interfaces. Kind 1 wraps a {@link LongAdder}, any other kind a {@link DoubleAdder}.
 */
public final class AdderCell implements DoubleAccumulator, LongAccumulator {

    public final int kind;

    public final Number adder;

    public AdderCell(final int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                adder = AdderFactory.createLongAdder();
                break;
            default:
                adder = AdderFactory.createDoubleAdder();
                break;
        }
    }

    /**
     * Double-family method: it needs a cell built with any code other than 1.
     */
    @Override
    public void add(final double x) {
        ((DoubleAdder) adder).add(x);
    }

    @Override
    public void add(final long x) {
        ((LongAdder) adder).add(x);
    }

    @Override
    public double drainDouble() {
        // sumThenReset is not atomic with concurrent adds, so an add made during the drain may
        // count in this sum or in the next one.
        return ((DoubleAdder) adder).sumThenReset();
    }

    @Override
    public long drainLong() {
        return ((LongAdder) adder).sumThenReset();
    }

    @Override
    public double sum() {
        return ((DoubleAdder) adder).sum();
    }

    @Override
    public int sumAsInt() {
        // Narrowed with a plain cast, so large sums wrap: a long sum of 2147483648 returns
        // -2147483648.
        return (int) sumLong();
    }

    @Override
    public void increment() {
        // Goes through add(long), so increment needs a cell built with code 1.
        add(1L);
    }

    @Override
    public void reset() {
        // Checks the adder's actual type instead of kind, so reset works for either adder.
        if (adder instanceof LongAdder) {
            ((LongAdder) adder).reset();
        } else {
            ((DoubleAdder) adder).reset();
        }
    }

    @Override
    public long sumLong() {
        return ((LongAdder) adder).sum();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return ((LongAdder) adder).toString();
            default:
                return ((DoubleAdder) adder).toString();
        }
    }
}
