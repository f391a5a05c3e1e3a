/*
 * Double counter contract; in AdderCell, drainDouble returns the sum and resets it.
 */
package util.counter;

public interface DoubleAccumulator {

    void add(double value);

    double drainDouble();

    double sum();

}
