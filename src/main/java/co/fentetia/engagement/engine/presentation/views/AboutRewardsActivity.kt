package co.fentetia.engagement.engine.presentation.views

import androidx.appcompat.app.AppCompatActivity

/**
 * The engine's about-rewards screen: its callers only open it and inject it (EngagementEngineComponent).
 */
class AboutRewardsActivity : AppCompatActivity()
