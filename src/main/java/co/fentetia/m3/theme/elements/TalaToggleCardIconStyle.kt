/*
 * Selects how iconSlot draws the icon: a tinted circle or a plain image.
 */
package co.fentetia.m3.theme.elements

public enum class TalaToggleCardIconStyle {
    Tinted,
    Illustration,
}
