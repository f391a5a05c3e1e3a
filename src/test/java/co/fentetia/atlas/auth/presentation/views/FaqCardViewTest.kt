package co.fentetia.atlas.auth.presentation.views

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ExpandableListView
import androidx.test.core.app.ApplicationProvider
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqCardViewTest {

    @Test
    fun `the learn-more FAQ card lists its questions and keeps one answer open at a time`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light)
        val page = LayoutInflater.from(context).inflate(R.layout.fragment_learn_more_in, null)
        val list = page.findViewById<FaqCardView>(R.id.faq_card)!!.findViewById<ExpandableListView>(R.id.second_faq_list)!!

        assertEquals(2, list.expandableListAdapter.groupCount)
        list.expandGroup(0)
        list.expandGroup(1)

        assertFalse(list.isGroupExpanded(0))
        assertTrue(list.isGroupExpanded(1))
    }
}
