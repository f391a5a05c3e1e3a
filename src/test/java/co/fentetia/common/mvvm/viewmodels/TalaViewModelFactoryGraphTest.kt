package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.ViewModel
import ns.c_2
import ns.d_2
import ns.f_2
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view model factory as the components wire it: a map of providers, a scoped factory provider. */
@RunWith(RobolectricTestRunner::class)
class TalaViewModelFactoryGraphTest {
    open class AccountViewModel : ViewModel()
    class AccountViewModelImpl : AccountViewModel()
    class OtherViewModel : ViewModel()

    private object AccountViewModelImpl_Factory : d_2<AccountViewModelImpl> {
        override fun get() = AccountViewModelImpl()
    }

    private object OtherViewModel_Factory : d_2<OtherViewModel> {
        override fun get() = OtherViewModel()
    }

    private fun scopedFactoryProvider() = c_2.c(
        TalaViewModelFactory_Factory.create(
            f_2(2).apply {
                E0(AccountViewModelImpl::class.java, AccountViewModelImpl_Factory)
                E0(OtherViewModel::class.java, OtherViewModel_Factory)
            }.I0()
        )
    )

    @Test
    fun `the scoped factory is built once and makes a new view model from its provider each time`() {
        val provider = scopedFactoryProvider()
        val factory = provider.get()
        assertSame(factory, provider.get())

        val first = factory.create(OtherViewModel::class.java)
        assertNotSame(first, factory.create(OtherViewModel::class.java))
    }

    @Test
    fun `a base view model class is served by the provider registered for its subclass`() {
        val factory = scopedFactoryProvider().get()
        assertTrue(factory.create(AccountViewModel::class.java) is AccountViewModelImpl)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an unregistered view model class is refused`() {
        class Unknown : ViewModel()
        scopedFactoryProvider().get().create(Unknown::class.java)
    }
}
