package co.fentetia.atlas.utilities;

/**
 * The base class for utility classes.
 */
public abstract class BaseUtility {
}
