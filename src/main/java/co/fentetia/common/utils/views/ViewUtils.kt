package co.fentetia.common.utils.views

import android.view.View
import co.fentetia.legacy.utilities.Logger

/** View helpers (no file held it; written from the older edit text's call). */
object ViewUtils {

    /**
     * Gives the view that [owner] keeps in its private field [fieldName] the id [id], so that it can be found by id.
     * Where the owner's class holds no such field, or it holds no view yet, nothing changes.
     */
    @JvmStatic
    fun setFieldViewId(owner: Any, fieldName: String, id: Int) {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(fieldName)
                field.isAccessible = true
                (field.get(owner) as? View)?.id = id
                return
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            } catch (e: IllegalAccessException) {
                Logger.e(ViewUtils::class.java, "Cannot set the id of $fieldName: ${e.message}")
                return
            }
        }
    }
}
