package co.fentetia.referrals.presentation.mvp

import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.domain.models.Contact
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralListAdapterTest {

    private fun contact(id: Long) = Contact(id, "Contact $id", "C$id", emptyList())

    @Test
    fun `each page of the view model's growing list is inserted after the header and the earlier rows`() {
        val adapter = ReferralListAdapter()
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        // The view model hands over the same list each time, with the next page appended
        val contacts = mutableListOf(contact(1), contact(2))
        adapter.updateContacts(contacts)
        contacts += listOf(contact(3), contact(4), contact(5))
        adapter.updateContacts(contacts)

        assertEquals(listOf(1 to 2, 3 to 3), inserted)
        assertEquals(6, adapter.itemCount)
    }
}
