package w40

// A renamed name that the code imports: compose-resources' drawable resource (the type that
// painterResource takes and the SDUI resource holders build).
typealias e_2 = org.jetbrains.compose.resources.DrawableResource
