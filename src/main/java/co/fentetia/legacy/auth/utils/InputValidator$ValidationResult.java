/*
 * Outcome of an input check: valid, empty or invalid.
 */
package co.fentetia.legacy.auth.utils;

public enum InputValidator$ValidationResult {
  VALID, EMPTY, INVALID
}
