/*
 * Holds mutable checkbox settings, defaulting to null, false, false and 0.
 */
package co.fentetia.atlas.android.core.view

class CheckBoxBuilder {
        var label: String? = null
        var enabled: Boolean = false
        var checked: Boolean = false
        var textColor: Int = 0
    }
