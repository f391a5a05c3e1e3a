/*
 * Declares KycImageUtil, an interface with no members at all.
 */
package co.fentetia.atlas.talakyc.util

interface KycImageUtil
