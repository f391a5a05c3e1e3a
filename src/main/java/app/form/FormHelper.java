/*
 * Declares an empty final class with no members, so it holds no state and defines no behaviour.
 */
package app.form;

public final class FormHelper {}
