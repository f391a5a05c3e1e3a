package co.fentetia.legacy.dagger.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * An activity's own component, which DaggerWrapper creates from the activity (no file held it). It
 * declares no injection target: nothing injects through it.
 */
interface AppCompatActivityComponent {
    companion object {
        fun create(activity: AppCompatActivity): AppCompatActivityComponent = object : AppCompatActivityComponent {}
    }
}
