/*
 * Unchecked error type for bad input. The abstract base carries only a message, and
 * InvalidCharacter is its one concrete subtype.
 */
package org.nornetra.utilities;

public abstract class AddressFormatException extends IllegalArgumentException {

    public AddressFormatException(String message) {
        super(message);
    }

    public static class InvalidCharacter extends AddressFormatException {

        public InvalidCharacter(String message) {
            super(message);
        }
    }
}
