package co.fentetia.recoveries.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.dagger.findBindings
import co.fentetia.recoveries.di.ContactChannelsComponent
import co.fentetia.recoveries.presentation.adapters.ContactChannelsAdapter
import co.fentetia.recoveries.presentation.viewmodels.ContactChannelsViewModel
import javax.inject.Inject
import mx.com.tala.R

/**
 * The support's contact channels (opened by RecoveriesOptionsNavigator.openContactChannels): lists
 * the channels that its view model offers and hands the tapped one back to it; the screen closes
 * on the view model's finish event.
 */
class ContactChannelsActivity : AppCompatActivity() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<ContactChannelsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        findBindings<ContactChannelsComponent.ParentBindings>()
            .contactChannelsComponentFactory()
            .create(this, this, supportFragmentManager)
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_channels)
        val adapter = ContactChannelsAdapter(viewModel::selectChannel)
        findViewById<RecyclerView>(R.id.contact_channels)!!.adapter = adapter
        viewModel.channels.observe(this) { adapter.submitList(it) }
        viewModel.finishEvent.observe(this) { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.navigateBack()
    }
}
