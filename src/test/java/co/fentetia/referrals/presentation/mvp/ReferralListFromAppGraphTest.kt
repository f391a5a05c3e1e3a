package co.fentetia.referrals.presentation.mvp

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.referrals.R
import co.fentetia.utilities.encryption.Salt
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.idleMainLooperUntil

/**
 * The referral list opens from the app graph: its component injects it, and it lists the phone book's contacts
 * (each once, with its initials) under its header; with fewer than two contacts it shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReferralListFromAppGraphTest.App::class)
class ReferralListFromAppGraphTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    /** The app's graph, built as the application builds it. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    /** The phone book: one row per phone number (contact id, name, number, type, label). */
    class PhoneBook : ContentProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun open(vararg phones: Array<Any?>): ReferralListActivity {
        rows = phones.toList()
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        return Robolectric.buildActivity(ReferralListActivity::class.java).setup().get()
    }

    @Test
    fun `the contacts are listed once each with their initials`() {
        val activity = open(
            arrayOf(7L, "Ana María López", "5512345678", Phone.TYPE_MOBILE, null),
            arrayOf(7L, "Ana María López", "5587654321", Phone.TYPE_HOME, null),
            arrayOf(9L, "bruno díaz", "5511112222", Phone.TYPE_MOBILE, null),
        )
        val list = activity.findViewById<RecyclerView>(R.id.contactsList)!!
        idleMainLooperUntil { list.adapter!!.itemCount == 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val rows = (1..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Ana María López", "bruno díaz"), rows.map { it.findViewById<TextView>(R.id.contact_name)!!.text.toString() })
        assertEquals(listOf("AM", "BD"), rows.map { it.findViewById<TextView>(R.id.contact_initials)!!.text.toString() })
    }

    @Test
    fun `a single contact shows the empty state instead of the list`() {
        val activity = open(arrayOf(7L, "Ana María López", "5512345678", Phone.TYPE_MOBILE, null))
        val empty = activity.findViewById<View>(R.id.emptyStateContent)!!
        idleMainLooperUntil { empty.visibility == View.VISIBLE }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.contactsList)!!.visibility)
    }

    private companion object {
        var rows: List<Array<Any?>> = emptyList()
    }
}
