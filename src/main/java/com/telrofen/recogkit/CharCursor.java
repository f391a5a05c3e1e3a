/*
 * Plain mutable holder pairing an int position with a char value.
 */
package com.telrofen.recogkit;

public class CharCursor {
    public int position;
    public char value;
}
