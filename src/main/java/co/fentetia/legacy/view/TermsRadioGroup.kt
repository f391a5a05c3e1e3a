/*
 * A RadioGroup whose children check themselves on click, and whose check() clears every
 * CheckableButton child before marking the one with the given id.
 */
package co.fentetia.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

class TermsRadioGroup(context: Context?, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    override fun addView(child: View) {
        super.addView(child)

        child.setOnClickListener {
            onChildClicked(it)
        }
    }

    private fun onChildClicked(view: View) {
        check(view.id)
    }

    /**
     * An index with no child makes getChildAt return null, so nothing changes.
     */
    fun checkChildAt(index: Int) {
        getChildAt(index)?.also {
            check(it.id)
        }
    }

    override fun check(id: Int) {
        // Re-checking the current id returns early; View.NO_ID passes through, clearing all
        // CheckableButton children.
        if (id != View.NO_ID && id == checkedRadioButtonId) {
            return
        }

        for (i in 0.until(childCount)) {
            (getChildAt(i) as? CheckableButton)?.also {
                it.isChecked = false
            }
        }
        if (id != View.NO_ID) {
            (findViewById<View>(id) as? CheckableButton)?.isChecked = true
        }

        super.check(id)
    }
}
