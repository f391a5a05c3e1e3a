/*
 * Plays slide_in_top for the entering screen and no exit animation; call it right after
 * startActivity or finish.
 */
package co.fentetia.common.core.presentation.activities

import android.app.Activity
import mx.com.tala.R

fun Activity.applySlideInTop() {
    overridePendingTransition(R.anim.slide_in_top, 0)
}
