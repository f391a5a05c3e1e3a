/*
 * Pairs each sign with its printed character, '-' or '+'.
 */
package co.fentetia.atlas.utilities

enum class Sign(val char: Char) {
    MINUS('-'), PLUS('+')
}
