/*
 * Lists the three visual styles a button section can take.
 */
package co.fentetia.atlas.sdui.sections

public enum class ButtonStyle {
  Primary,
  Secondary,
  Tertiary,
}
