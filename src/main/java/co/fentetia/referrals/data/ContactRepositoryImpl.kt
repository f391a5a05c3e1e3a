package co.fentetia.referrals.data

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import co.fentetia.common.core.domain.models.Contact
import co.fentetia.common.core.domain.models.ContactPhone
import co.fentetia.referrals.domain.ContactRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The device's contacts that have a phone number, read from the phone book: one contact per contact id with all its
 * numbers, ordered by name. Without the contacts permission the read fails, and the list shows its empty state.
 */
class ContactRepositoryImpl @Inject constructor(private val context: Context) : ContactRepository {

    override fun getContacts(limit: Int, offset: Int): Single<List<Contact>> = Single.fromCallable {
        readContacts().drop(offset * limit).take(limit)
    }

    private fun readContacts(): List<Contact> {
        val columns = arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE, Phone.LABEL)
        val contacts = LinkedHashMap<Long, Contact>()
        context.contentResolver.query(Phone.CONTENT_URI, columns, null, null, "${Phone.DISPLAY_NAME} ASC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val name = cursor.getString(1) ?: continue
                val label = Phone.getTypeLabel(context.resources, cursor.getInt(3), cursor.getString(4)).toString()
                val phone = ContactPhone(cursor.getString(2) ?: continue, label)
                val contact = contacts[id]
                contacts[id] = contact?.copy(contactPhones = contact.contactPhones + phone)
                    ?: Contact(id, name, initialsOf(name), listOf(phone))
            }
        }
        return contacts.values.toList()
    }

    /** The first letters of the name's first two words: "Ana María López" gives "AM". */
    private fun initialsOf(name: String) =
        name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
