package co.fentetia.engagement.engine.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.engagement.engine.di.EngagementEngineComponent
import co.fentetia.engagement.engine.di.EngagementEngineComponentProvider
import co.fentetia.engagement.engine.presentation.views.EngagementFragment

/**
 * The engine's main screen: it hosts EngagementFragment and holds the component that the fragment
 * and its sheets inject themselves from.
 */
class EngagementEngineActivity : AppCompatActivity(), EngagementEngineComponentProvider {
    override val engagementEngineComponent = lazy { EngagementEngineComponent.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, EngagementFragment()).commit()
        }
    }
}
