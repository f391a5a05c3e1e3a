/*
 * Wraps an image loader, a request and an equality delegate into one value. Equality and hashing
 * of the request go through that delegate, so two inputs match when their loaders and delegates
 * are equal and the delegate judges their requests equal.
 */
package asyncimage

import hf.h_2
import app.state.t_2

internal class AsyncImageInput(
  val imageLoader: t_2,
  val request: h_2,
  private val modelEqualityDelegate: AsyncImageModelEqualityDelegate
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AsyncImageInput) return false
    if (imageLoader != other.imageLoader) return false
    if (modelEqualityDelegate != other.modelEqualityDelegate) return false
    return modelEqualityDelegate.isEqual(request, other.request)
  }

  override fun hashCode(): Int {
    var result = imageLoader.hashCode()
    result = 31 * result + modelEqualityDelegate.hashCode()
    // Hashing through the same delegate that equals uses keeps hashCode consistent with equals.
    result = 31 * result + modelEqualityDelegate.hashOf(request)
    return result
  }

  override fun toString(): String {
    return "Input(imageLoader=$imageLoader, request=$request, modelEqualityDelegate=$modelEqualityDelegate)"
  }
}
