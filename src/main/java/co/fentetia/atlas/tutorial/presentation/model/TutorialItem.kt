/*
 * Sealed root of tutorial entries, so a when over it covers every subclass.
 */
package co.fentetia.atlas.tutorial.presentation.model

sealed class TutorialItem
