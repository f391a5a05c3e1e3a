/*
 * Compares and hashes h_2 models by only their fields a, b, d, o, p and q, ignoring any others.
 * For any other value, plain equality and hashCode decide, and null hashes to 0.
 */
package asyncimage

import hf.h_2

internal class AsyncImageModelEqualityDelegateDefault : AsyncImageModelEqualityDelegate {
  override fun hashOf(model: Any?): Int {
    return if (model is h_2) {
      var result = model.a.hashCode()
      result = 31 * result + model.b.hashCode()
      result = 31 * 31 * result + model.d.hashCode()
      result = 31 * 31 * result + model.o.hashCode()
      result = 31 * result + model.p.hashCode()
      result = 31 * result + model.q.hashCode()
      result
    } else {
      model?.hashCode() ?: 0
    }
  }

  override fun isEqual(a: Any?, b: Any?): Boolean {
    if (this === b) return true
    // If either side is not an h_2, ordinary equality decides.
    if (a !is h_2 || b !is h_2) return a == b
    return a.a == b.a &&
      a.b == b.b &&
      a.d == b.d &&
      a.o == b.o &&
      a.p == b.p &&
      a.q == b.q
  }

  override fun toString(): String = "AsyncImageModelEqualityDelegate.Default"
}
