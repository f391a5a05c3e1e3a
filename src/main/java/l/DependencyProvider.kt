package l

import androidx.appcompat.app.AppCompatActivity

/** The activity under the renamed name that the activity components bind and extend: an [AppCompatActivity]. */
typealias DependencyProvider = AppCompatActivity
