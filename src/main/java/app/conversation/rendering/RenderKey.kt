/*
 * Wraps a LayoutSnapshot so it can serve as a key in hashed collections. equals compares the text,
 * the style by its layout attributes only, the placeholders, the line and wrapping settings, the
 * density and the constraints. It also requires the layout direction and font family resolver to
 * be the same instances. hashCode folds the text, each span style field, the paragraph and
 * platform styles and the remaining snapshot fields into one Int with the multiply-by-31 scheme.
 */
package app.conversation.rendering

import hashing.mixLong
import hashing.mixObject
import units.constraintsEqual
import units.hashUnit

/**
 * Equality key over a [LayoutSnapshot]; the style only takes part through its layout attributes.
 */
class RenderKey(@JvmField val snapshot: LayoutSnapshot) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderKey) return false
        if (snapshot.text != other.snapshot.text) return false
        if (!snapshot.style.hasSameLayoutAttributes(other.snapshot.style)) return false
        if (snapshot.placeholders != other.snapshot.placeholders) return false
        if (snapshot.maxLines != other.snapshot.maxLines) return false
        if (snapshot.softWrap != other.snapshot.softWrap) return false
        if (snapshot.overflow != other.snapshot.overflow) return false
        if (snapshot.density != other.snapshot.density) return false
        // An equal but separate resolver or direction instance makes the keys unequal.
        if (snapshot.layoutDirection !== other.snapshot.layoutDirection) return false
        if (snapshot.fontFamilyResolver !== other.snapshot.fontFamilyResolver) return false
        // Constraints are compared through constraintsEqual rather than with ==.
        if (!constraintsEqual(snapshot.constraints, other.snapshot.constraints)) return false
        return true
    }

    override fun hashCode(): Int {
        val span = snapshot.style.spanStyle
        val textHash = snapshot.text.hashCode() * 31
        var result = hashUnit(span.fontSize) * 31
        result = (result + (span.fontWeight?.weight ?: 0)) * 31
        result = (result + (span.fontStyle?.value ?: 0)) * 31
        result = (result + (span.fontSynthesis?.value ?: 0)) * 31
        result = (result + (span.fontFamily?.hashCode() ?: 0)) * 31
        result = (result + (span.fontFeatureSettings?.hashCode() ?: 0)) * 31
        result = (hashUnit(span.letterSpacing) + result) * 31
        // Uses the raw float bits of the shift multiplier, so 0.0 and -0.0 hash differently.
        result = (result + (span.baselineShift?.let { it.multiplier.toBits() } ?: 0)) * 31
        result = (result + (span.textGeometricTransform?.hashCode() ?: 0)) * 31
        result = (result + (span.localeList?.let { it.locales.hashCode() } ?: 0)) * 31
        result = mixLong(result, 31, span.background)
        result = (result + (span.platformStyle?.hashCode() ?: 0)) * 31
        result = (snapshot.style.paragraphStyle.hashCode() + result) * 31
        // the text hash joins the style hash here
        result = result + (snapshot.style.platformStyle?.hashCode() ?: 0) + textHash
        result = mixObject(result * 31, 31, snapshot.placeholders)
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
        result = (result + snapshot.maxLines) * 31 + (if (snapshot.softWrap) 1231 else 1237)
        result = (result * 31 + snapshot.overflow) * 31
        result = (snapshot.density.hashCode() + result) * 31
        result = (snapshot.layoutDirection.hashCode() + result) * 31
        result = (snapshot.fontFamilyResolver.hashCode() + result) * 31
        // Folds the 64-bit constraints into 32 bits by xoring the high half into the low half, the
        // same way Long.hashCode does.
        return (snapshot.constraints xor (snapshot.constraints ushr 32)).toInt() + result
    }
}
