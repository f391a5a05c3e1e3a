package co.fentetia.referrals.domain

import co.fentetia.common.core.domain.models.Contact
import io.reactivex.Single

/** The user's contacts that the referral list offers to invite, a page at a time. */
interface ContactRepository {
    /** The [offset]th page of at most [limit] contacts, by name (offset counts pages, as the list sends its page). */
    fun getContacts(limit: Int, offset: Int): Single<List<Contact>>
}
