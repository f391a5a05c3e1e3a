/*
 * Long counter contract; AdderCell backs it with a LongAdder for code 1.
 */
package util.counter;

public interface LongAccumulator {

    void add(long value);

    long drainLong();

    int sumAsInt();

    void increment();

    void reset();

    long sumLong();

}
