/*
 * Exposes one shared scope constant, readable directly or through its getter.
 */
package app.descriptors;

import v00.n_2;

import x10.f_2;

public abstract class Descriptors {
  public static final f_2 ANY_SCOPE = n_2.z;

  public static final f_2 getAnyScope() {
    return ANY_SCOPE;
  }
}
