/*
 * Carries a width and height and writes them into fields o and p of a c_2. e does this on a fresh
 * instance and l on an existing node. Equality and hashing cover both values.
 */
package lottieanimation

import com.airbnb.lottie.compose.c_2
import b5.m0

internal class LottieAnimationSizeElement(
  private val width: Int,
  private val height: Int
) : m0<c_2>() {
  override fun e(): c_2 {
    return c_2().apply {
      this.o = this@LottieAnimationSizeElement.width
      this.p = this@LottieAnimationSizeElement.height
    }
  }

  override fun l(node: c_2) {
    node.o = width
    node.p = height
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LottieAnimationSizeElement) return false
    if (width != other.width) return false
    return height == other.height
  }

  override fun hashCode(): Int {
    var result = width
    // For example, width 2 and height 3 give 31 * 2 + 3 = 65.
    result = 31 * result + height
    return result
  }

  override fun toString(): String = "LottieAnimationSizeElement(width=$width, height=$height)"
}
