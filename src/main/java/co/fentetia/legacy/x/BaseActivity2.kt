package co.fentetia.legacy.x

import androidx.appcompat.widget.Toolbar
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.base.BaseActivity

/**
 * The older platform's base screen with a toolbar field (in no file of the first commit; written from its
 * two subclasses' calls): once the content is set, [toolbar] is the layout's toolbar (id toolbar), made the
 * action bar, with the screen's navigation icon.
 */
abstract class BaseActivity2 : BaseActivity() {
    protected lateinit var toolbar: Toolbar

    protected open fun getNavigationIconRes(): Int? = null

    override fun onContentChanged() {
        super.onContentChanged()
        toolbar = findViewById(ViewIds.toolbar) ?: return
        setSupportActionBar(toolbar)
        getNavigationIconRes()?.let { toolbar.setNavigationIcon(it) }
    }
}
