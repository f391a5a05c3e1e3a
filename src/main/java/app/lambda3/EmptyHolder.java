/*
 * Has no fields or methods; TextCellActions keeps an instance of it in a static field.
 */
package app.lambda3;

public final class EmptyHolder {
}
