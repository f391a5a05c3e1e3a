package activity

/** The host activity that the SDUI components build their factories from ([l.k_2], an AppCompatActivity), under the name that some components import. */
typealias DependencyProvider = l.k_2
