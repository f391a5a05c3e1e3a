package base

import androidx.appcompat.app.AppCompatActivity

/** The host activity under the renamed name that the launcher extends: an [AppCompatActivity]. */
typealias DependencyProvider = AppCompatActivity
