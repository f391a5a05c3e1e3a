package app

/** The host activity that the SDUI components build their factories from (an [androidx.appcompat.app.AppCompatActivity]), under the name that some components import. */
typealias DependencyProvider = androidx.appcompat.app.AppCompatActivity
