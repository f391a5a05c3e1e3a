/*
 * Declares no members; being abstract, it cannot be instantiated directly.
 */
package co.fentetia.utilities.playservices;

public abstract class PlayServices {
}
