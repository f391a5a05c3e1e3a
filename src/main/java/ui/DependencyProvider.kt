package ui

/** The host activity that a subcomponent factory is built from (an [androidx.appcompat.app.AppCompatActivity]), under the name that the permissions component imports. */
typealias DependencyProvider = androidx.appcompat.app.AppCompatActivity
