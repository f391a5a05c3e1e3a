package co.fentetia.dagger

import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    interface ScreenBindings
    interface OtherBindings

    private class Owner(base: Context, component: Any) : ContextWrapper(base), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy { component }
    }

    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun `bindings are found on an owner among the wrapped base contexts, also inside a component list`() {
        val screen = object : ScreenBindings {}
        val asking = ContextThemeWrapper(Owner(app, listOf(object : OtherBindings {}, screen)), 0)

        assertSame(screen, asking.findBindings<ScreenBindings>())
        assertSame(screen, findBindings(asking, ScreenBindings::class.java))
    }

    @Test
    fun `the nearest owner wins over an outer one`() {
        val inner = object : ScreenBindings {}
        val outer = Owner(app, object : ScreenBindings {})

        assertSame(inner, ContextThemeWrapper(Owner(outer, inner), 0).findBindings<ScreenBindings>())
    }

    @Test
    fun `missing bindings throw naming the type`() {
        val asking = Owner(app, object : OtherBindings {})

        val error = assertThrows(IllegalStateException::class.java) { asking.findBindings<ScreenBindings>() }
        assert(error.message!!.contains(ScreenBindings::class.java.name))
    }
}
