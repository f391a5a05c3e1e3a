package ja

/** The view bindings' interface under the name that some bindings implement: [androidx.viewbinding.ViewBinding]. */
interface ViewBinding : androidx.viewbinding.ViewBinding
