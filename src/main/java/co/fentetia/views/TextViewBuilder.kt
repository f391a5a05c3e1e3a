/*
 * Concrete BaseTextViewBuilder with no additions, so the abstract base can be instantiated.
 */
package co.fentetia.views

import android.content.Context

internal class TextViewBuilder(context: Context) : BaseTextViewBuilder(context)
