/*
 * Resolves an array resource into a list once a Context is available, either as its strings or as
 * the resource ids held in a typed array.
 */
package co.fentetia.views.util

import android.content.Context
import androidx.annotation.ArrayRes

interface DisplayArray<T> {

    fun resolveItems(context: Context): List<T>

    data class StringArray(@ArrayRes val arrayId: Int) : DisplayArray<String> {
        override fun resolveItems(context: Context): List<String> {
            return context.resources.getStringArray(arrayId).toList()
        }
    }

    data class IntArray(@ArrayRes val arrayId: Int) : DisplayArray<Int> {
        override fun resolveItems(context: Context): List<Int> {
            // The typed array is recycled only after every id has been copied out.
            val typedArray = context.resources.obtainTypedArray(arrayId)
            return ArrayList<Int>().apply {
                for (idx in 0 until typedArray.length()) {
                    // An entry that is not a resource reference yields the default 0.
                    add(typedArray.getResourceId(idx, 0))
                }
            }.also {
                typedArray.recycle()
            }
        }
    }

}
