package ui

/** The host activity that a subcomponent factory is built from ([l.k_2], an AppCompatActivity), under the name that the permissions component imports. */
typealias DependencyProvider = l.k_2
