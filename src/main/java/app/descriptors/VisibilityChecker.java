/*
 * Single-method contract that decides whether one declaration can see another.
 */
package app.descriptors;

import m20.p_2;
import y00.e_2;

public interface VisibilityChecker {
  boolean isVisible(e_2 from, p_2 to);
}
