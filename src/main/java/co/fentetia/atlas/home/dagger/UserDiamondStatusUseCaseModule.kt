/*
 * Empty internal interface: it has no members or annotations, so it provides nothing on its own.
 */
package co.fentetia.atlas.home.dagger

internal interface UserDiamondStatusUseCaseModule
