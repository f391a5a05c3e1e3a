/*
 * Walks a ViewGroup tree depth-first and collects EditText fields that look sensitive. With
 * occludeAllTextFields set, every field counts; otherwise it checks for a password transformation,
 * password input types, or credit-card and OTP autofill hints. Results keep discovery order in a
 * LinkedHashSet and stop at MAX_AUTO_VIEWS. The scan time and count go to SensitiveViewTelemetry,
 * plus a limit event when the cap was hit. scan accepts screenName and enableWebView but does not
 * read them.
 */
package com.uxcam.screenshot.viewocclusion

import android.os.Build
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/**
 * Implementation of SensitiveViewScanner that detects sensitive EditText fields
 * in the View hierarchy.
 */
class SensitiveViewScannerImpl : SensitiveViewScanner {

    companion object {
        private const val TAG = "UXCam_Scanner"
        /**
         * Cap on collected views per scan; reaching it stops the whole walk early.
         */
        private const val MAX_AUTO_VIEWS = 100
    }

    /**
     * Checks if an EditText is sensitive based on inputType and autofill hints.
     */
    private fun isEditTextSensitive(editText: EditText, occludeAll: Boolean): Boolean {
        // occludeAll short-circuits every other check, so any EditText qualifies.
        if (occludeAll) return true
        if (isEditTextPasswordSensitive(editText)) return true
        if (hasSensitiveAutofillHints(editText)) return true
        return false
    }
    
    /**
     * Checks if an EditText has sensitive input type based on password/number patterns.
     */
    private fun isEditTextPasswordSensitive(editText: EditText): Boolean {
        // Check transformation method (most explicit signal)
        if (editText.transformationMethod is PasswordTransformationMethod) {
            return true
        }
        
        // Check input type
        val inputType = editText.inputType
        val typeMask = InputType.TYPE_MASK_CLASS
        val variationMask = InputType.TYPE_MASK_VARIATION
        // inputType packs class and variation into separate bit fields; for example, a text
        // password field gives class TYPE_CLASS_TEXT and variation TYPE_TEXT_VARIATION_PASSWORD.
        val cls = inputType and typeMask
        val variation = inputType and variationMask
        
        // Check for password/secure variations
        return when {
            cls == InputType.TYPE_CLASS_TEXT && (
                variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            ) -> true
            // Numeric fields count only with the number password variation; plain number input
            // does not.
            cls == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD -> true
            else -> false
        }
    }
    
    /**
     * Checks if an EditText has sensitive autofill hints (credit card fields or OTP).
     */
    private fun hasSensitiveAutofillHints(editText: EditText): Boolean {
        // autofillHints exists only from API 26, so older devices never match on hints.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        
        val hints = editText.autofillHints ?: return false
        
        for (hint in hints) {
            val normalizedHint = hint.lowercase()
            // Credit-card hints match exactly and case-sensitively on the raw hint, while the OTP
            // test uses the lowercased copy, so "smsOTPCode" matches through "otp".
            when (hint) {
                "creditCardExpirationMonth",
                "creditCardSecurityCode",
                "creditCardNumber",
                "creditCardExpirationDate",
                "creditCardExpirationYear" -> return true
            }
            if (normalizedHint.contains("otp")) return true
        }
        return false
    }
    
    /**
     * Recursively scans a ViewGroup tree for sensitive EditText fields.
     */
    private fun scanRecursive(
        parent: ViewGroup,
        occludeAllTextFields: Boolean,
        results: MutableSet<View>
    ): Boolean {
        // Checked on entry so that a nested group returns at once when the cap is already reached.
        if (results.size >= MAX_AUTO_VIEWS) {
            return true
        }
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // EditText is not a ViewGroup, so the first branch never takes one; other leaf views
            // are skipped.
            when (child) {
                is ViewGroup -> {
                    // A true result means the cap was hit somewhere below, and it propagates up to
                    // stop the whole walk.
                    if (scanRecursive(child, occludeAllTextFields, results)) return true
                }
                is EditText -> {
                    if (isEditTextSensitive(child, occludeAllTextFields)) {
                        results.add(child)
                        // Checked after each add, so at most MAX_AUTO_VIEWS views are kept.
                        if (results.size >= MAX_AUTO_VIEWS) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }
    
    override fun scan(
        root: ViewGroup,
        screenName: String?,
        enableWebView: Boolean,
        occludeAllTextFields: Boolean
    ): Set<View> {
        val startTime = System.currentTimeMillis()
        // LinkedHashSet keeps tree order and ignores a view seen twice.
        val results = java.util.LinkedHashSet<View>()
        val hitLimit = scanRecursive(root, occludeAllTextFields, results)
        val duration = System.currentTimeMillis() - startTime
        SensitiveViewTelemetry.recordScan(duration, results.size)
        // Also true when the cap was reached on the very last field, so exactly 100 results still
        // report the limit.
        if (hitLimit) {
            SensitiveViewTelemetry.recordAutoLimitReached(
                currentCount = results.size,
                limit = MAX_AUTO_VIEWS
            )
        }
        return results
    }
}
