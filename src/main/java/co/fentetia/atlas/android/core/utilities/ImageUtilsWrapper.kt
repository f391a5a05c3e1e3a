/*
 * Declares a public marker interface that has no members.
 */
package co.fentetia.atlas.android.core.utilities

public interface ImageUtilsWrapper
