package co.fentetia.legacy.cards.utils

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.cards.NoteCard
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.factory.ReflectiveCardsFactory
import co.fentetia.legacy.cards.ussd.UssdCardPresenter
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older home lays its cards out in rows of the server's names; a name that no card holds is left out. */
@RunWith(RobolectricTestRunner::class)
class CardsLayoutInflaterTest {

    private val noErrors = object : ErrorDisplayer {
        override fun showError(error: ActionableError, listener: () -> Unit) = Unit
        override fun hideError() = Unit
    }

    @Test
    fun `one card a row goes straight in, several share a row, unknown names leave no gap`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val container = LinearLayout(activity)
        val inflater = CardsLayoutInflater(activity, ReflectiveCardsFactory(), container, noErrors)

        inflater.addCardsToContainer(
            listOf(listOf("NoteCard"), listOf("NoteCard", "NoSuchCard", "NoteCard"), listOf("NoSuchCard")),
            UssdCardPresenter()
        )

        assertEquals(2, container.childCount)
        assertTrue(container.getChildAt(0) is NoteCard)
        assertEquals(2, (container.getChildAt(1) as LinearLayout).childCount)

        inflater.clearCardsContainer()
        assertEquals(0, container.childCount)
    }
}
