package co.fentetia.atlas.switchover.notready.presentation.blog.mvp

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The blog page's view model under the name that [BlogFragment] reads (missing from the first commit;
 * written from its calls): on start it hands the blog's address to the page.
 */
internal open class BaseConfirmDetailsViewModel @Inject constructor(private val blogUrl: String) : ViewModel() {
    val blogUri: LiveData<Uri> = MutableLiveData()

    fun start() {
        (blogUri as MutableLiveData).value = Uri.parse(blogUrl)
    }
}
