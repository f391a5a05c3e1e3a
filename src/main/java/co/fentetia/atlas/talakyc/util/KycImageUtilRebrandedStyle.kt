/*
 * KycImageUtil implementation with nothing but an empty companion object.
 */
package co.fentetia.atlas.talakyc.util

class KycImageUtilRebrandedStyle : KycImageUtil {
    companion object
}
