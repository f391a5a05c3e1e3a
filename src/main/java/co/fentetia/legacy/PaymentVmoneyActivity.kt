/*
 * Bodiless activity class, so every lifecycle method is Activity's default implementation.
 */
package co.fentetia.legacy

import android.app.Activity

class PaymentVmoneyActivity : Activity()
