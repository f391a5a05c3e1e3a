package ja

import androidx.viewbinding.ViewBinding

/** The project's view bindings under a renamed name: an [androidx.viewbinding.ViewBinding]. */
interface a_2 : ViewBinding
