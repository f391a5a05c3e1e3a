/*
 * A spinner that passes each selection event on to every listener in a list, not to a single one.
 * The init block installs one forwarding listener through super, and the override of
 * setOnItemSelectedListener throws, so that forwarder cannot be replaced. Callers register by
 * adding to listeners.
 */
package co.fentetia.views.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class MultiListenerSpinner(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSpinner(
    context,
    attrs,
) {
    /**
     * Listeners are called in the order they were added, and one added twice is called twice.
     */
    val listeners = ArrayList<AdapterView.OnItemSelectedListener>()

    /**
     * The call goes through super because the override below throws.
     */
    init {
        // Forwards every selection event to all registered listeners
        super.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                listeners.forEach {
                    it.onItemSelected(
                        parent,
                        view,
                        position,
                        id,
                    )
                }
            }

            override fun onNothingSelected(view: AdapterView<*>?) {
                listeners.forEach {
                    it.onNothingSelected(view)
                }
            }
        })
    }

    /**
     * Throws for every argument, null included, so the forwarder set in init stays in place.
     */
    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        throw UnsupportedOperationException("Use `addOnItemClickListener` instead")
    }
}
