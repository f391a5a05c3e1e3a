/*
 * Chooses between the standard and signup looks of the phone entry.
 */
package co.fentetia.m3.theme.elements.entries

enum class PhoneNumberInputStyle {
    Standard,
    Signup
}
