/*
 * Private abstract class that declares only an empty companion object.
 */
package co.fentetia.atlas.android.core.markup

private abstract class MarkupLinkBounds {
    companion object
}
