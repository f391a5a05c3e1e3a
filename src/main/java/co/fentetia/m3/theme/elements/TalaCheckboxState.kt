/*
 * The two states that TalaCheckBox accepts; only Error changes the colours it draws.
 */
package co.fentetia.m3.theme.elements

public sealed class TalaCheckboxState {
    public data object Enabled : TalaCheckboxState()

    public data object Error : TalaCheckboxState()
}
