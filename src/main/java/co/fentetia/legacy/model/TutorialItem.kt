/*
 * Sealed base shared by TutorialButtonBar and TutorialFooter, allowing exhaustive when checks.
 */
package co.fentetia.legacy.model

sealed class TutorialItem
