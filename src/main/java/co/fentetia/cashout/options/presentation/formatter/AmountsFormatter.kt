/*
 * Declares a class that keeps an Android Context as a public property.
 */
package co.fentetia.cashout.options.presentation.formatter

import android.content.Context

class AmountsFormatter(val context: Context)
