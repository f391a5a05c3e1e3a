/*
 * Plain mutable holder of counters, positions and two delimiter characters.
 */
package com.telrofen.recogkit;

public class RecordingState {
    public int count;
    public int flags;
    public int index;
    public int length;
    public int offset;
    public char separator;
    public char terminator;
}
