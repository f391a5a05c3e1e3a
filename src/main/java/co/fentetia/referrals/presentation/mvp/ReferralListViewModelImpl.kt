/*
 * Loads contacts from ContactRepository page by page, fetching on the io scheduler and handling
 * results on the main thread. Each page is appended to one accumulated list. That list is
 * published as ContactsLoaded when it holds enough contacts, and as Empty otherwise or on any
 * fetch error. The fetching flag is set when a fetch starts and cleared on success or failure.
 * While it is set, loadNextPage does nothing.
 */
package co.fentetia.referrals.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Contact
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.referrals.domain.ContactRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReferralListViewModelImpl
@Inject
constructor(
    private val contactRepository: ContactRepository
) : ReferralListViewModel() {
    // The counter itself is sent as the offset, so successive fetches use offsets 0, 1, 2 with a
    // limit of PAGE_SIZE.
    private var page = 0
    private var fetching = false
    private val loadingStateLive = MutableLiveData<Boolean>()
    private val viewStateLive = MutableLiveData<ViewState>()
    private val contacts = mutableListOf<Contact>()

    override fun onActionClick() {

    }

    override fun onStart() {
        fetchContacts()
    }

    override fun loadNextPage() {
        // page advances only when a new fetch actually starts.
        if (!fetching) {
            page++
            fetchContacts()
        }
    }

    override fun getLoadingState(): MutableLiveData<Boolean> = loadingStateLive

    override fun getViewState(): MutableLiveData<ViewState> = viewStateLive

    private fun fetchContacts() {
        fetching = true
        val disposable = contactRepository
            .getContacts(
                limit = PAGE_SIZE,
                offset = page
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingStateLive)
            .subscribe(
                this::appendContacts,
                {
                    handleFetchFailure()
                }
            )
        addDisposable(disposable)
    }

    // Clearing the flag lets a later loadNextPage call start another fetch.
    private fun handleFetchFailure() {
        setEmptyState()
        fetching = false
    }

    private fun appendContacts(list: List<Contact>) {
        this.contacts.addAll(list)

        // The list needs more than one contact. With exactly one contact the state is Empty, and
        // with two it is ContactsLoaded.
        if (this.contacts.size > MIN_NUMBER_OF_CONTACTS_FOR_REFERRALS) {
            // This publishes the view model's own mutable list, which later pages keep extending.
            viewStateLive.value = ViewState.ContactsLoaded(contacts)
        } else {
            setEmptyState()
        }

        fetching = false
    }

    private fun setEmptyState() {
        viewStateLive.value = ViewState.Empty
    }

    companion object {
        private const val PAGE_SIZE = 200
        private const val MIN_NUMBER_OF_CONTACTS_FOR_REFERRALS = 1
    }
}
