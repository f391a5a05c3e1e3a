package converter

import z30.i_2

// `kind` distinguishes the two format variants; both keep only the format.
class SerializationConfig(@JvmField val format: i_2, kind: Int)
