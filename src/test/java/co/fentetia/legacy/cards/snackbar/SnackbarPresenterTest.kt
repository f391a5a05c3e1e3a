package co.fentetia.legacy.cards.snackbar

import android.os.Looper
import android.view.View
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.legacy.app.AppColors
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.cards.snackbar.domain.SnackbarRepository
import co.fentetia.legacy.cards.snackbar.domain.model.Color
import co.fentetia.legacy.cards.snackbar.domain.model.Cta
import co.fentetia.legacy.cards.snackbar.domain.model.Icon
import co.fentetia.legacy.cards.snackbar.domain.model.SnackbarData
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarCardContract
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarPresenter
import co.fentetia.legacy.cards.snackbar.presentation.mapper.UiSnackbarMapper
import co.fentetia.resources.color.ColorResourceResolver
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older home's repayment snackbar card: what its presenter shows for the server's card, and its error paths. */
@RunWith(RobolectricTestRunner::class)
class SnackbarPresenterTest {

    private val shown = mutableListOf<String>()
    private var errorAction: () -> Unit = {}
    private var loads = 0
    private val view = object : SnackbarCardContract.View {
        override fun setBackgroundColor(color: Int) { shown += "background $color" }
        override fun setBodyText(body: String) { shown += "body $body" }
        override fun setHeaderText(header: String) { shown += "header $header" }
        override fun setIcon(icon: Int) { shown += "icon $icon" }
        override fun setTextColor(color: Int) { shown += "text $color" }
        override fun showCard() { shown += "shown" }
        override fun hideCard() { shown += "hidden" }
        override fun showProgressIndicator() {}
        override fun dismissProgressIndicator() {}
        override fun showError(error: ActionableError, listener: () -> Unit) { shown += error.javaClass.simpleName; errorAction = listener }
        override fun hideError() {}
        override fun addOnAttachStateChangeListener(listener: View.OnAttachStateChangeListener) {}
    }
    /** The theme's colour for each attribute: the attribute's id itself, so that the test sees which one was read. */
    private val colours = object : ColorResourceResolver {
        override fun getColor(colorAttr: Int) = colorAttr
    }
    private val logout = object : LogoutPerformer {
        override fun performLogout() { shown += "logged out" }
    }

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun load(answer: () -> Single<SnackbarData>) {
        val repository = object : SnackbarRepository {
            override fun getCardData(): Single<SnackbarData> { loads++; return answer() }
        }
        SnackbarPresenter(view, repository, logout, UiSnackbarMapper(colours)).onUpdate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a late payment's card shows its texts in red on the default background, and a card the server hides stays hidden`() {
        load { Single.just(SnackbarData(Color.RED, Icon.LATE_PAYMENT, "Payment late", "Repay today", Cta.REPAYMENT, true)) }
        assertEquals(listOf("icon ${AppDrawables.snackbarLateIcon}", "body Repay today", "header Payment late",
            "background ${AppColors.snackbarDefaultBackground}", "shown", "text ${AppColors.snackbarRedText}"), shown)

        shown.clear()
        load { Single.just(SnackbarData(Color.YELLOW, Icon.ON_TIME_PAYMENT, "On time", "Thanks", Cta.REPAYMENT, false)) }
        assertEquals(listOf("hidden"), shown)
    }

    @Test
    fun `no connection offers a new load, any other failure offers logging out`() {
        load { Single.error(NetworkErrorException()) }
        errorAction()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("NoInternetConnectionError", "NoInternetConnectionError"), shown)
        assertEquals(2, loads)

        shown.clear()
        load { Single.error(IllegalStateException("bad card")) }
        errorAction()
        assertEquals(listOf(GeneralError::class.java.simpleName, "logged out"), shown)
    }
}
