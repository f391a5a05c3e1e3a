/*
 * Lists the two colour choices a button section can carry.
 */
package co.fentetia.atlas.sdui.sections

public enum class ButtonColor {
  Orange,
  Teal,
}
