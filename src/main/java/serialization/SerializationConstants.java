/*
 * Declares a final class with no fields, methods or constructors.
 */
package serialization;

public final class SerializationConstants {
}
