package app.pair;

import util.scatter.Buffer2;

/**
 * Holds two separate Buffer2 instances, created for each DualBuffer.
 */
public final class DualBuffer {
    public final Buffer2 first = new Buffer2();
    public final Buffer2 second = new Buffer2();
}
