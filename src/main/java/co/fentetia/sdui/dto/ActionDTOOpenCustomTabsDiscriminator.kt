/*
 * Implements the JsonClassDiscriminator annotation interface as an ordinary class, so the
 * discriminator name is supplied at construction time; equality, hashing and text form depend only
 * on that name.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.json.JsonClassDiscriminator

// Runtime instance of the JsonClassDiscriminator annotation used when serializing ActionDTO.OpenCustomTabs.
class ActionDTOOpenCustomTabsDiscriminator(
  private val discriminatorValue: String,
) : JsonClassDiscriminator {
  fun annotationType(): Class<out Annotation> =
    JsonClassDiscriminator::class.java

  override val discriminator: String
    get() = discriminatorValue

  /**
   * Accepts any JsonClassDiscriminator, not only this class, so an instance equals another
   * annotation object carrying the same discriminator string.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is JsonClassDiscriminator) {
      return false
    }
    val that = other
    if (discriminator != that.discriminator) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Uses only the discriminator string, matching equals, which compares nothing else.
    return discriminatorValue.hashCode() xor 0x2a300764
  }

  override fun toString(): String =
    "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=$discriminatorValue)"
}
