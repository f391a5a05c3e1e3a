package co.fentetia.engagement.engine.presentation.views

import androidx.appcompat.app.AppCompatActivity

/**
 * The status benefits screen: its callers only open it and inject it (EngagementEngineComponent).
 */
class StatusBenefitsActivity : AppCompatActivity()
