package co.fentetia.engagement.engine.presentation

import androidx.appcompat.app.AppCompatActivity

/**
 * The engine's education screen: its callers only open it and inject it (EngagementEngineComponent).
 */
class EngagementEducationActivity : AppCompatActivity()
