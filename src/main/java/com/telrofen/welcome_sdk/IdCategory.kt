package com.telrofen.welcome_sdk

/** Which of the user's IDs a step works on: the first one or a second one. */
enum class IdCategory {
    FIRST,
    SECOND,
}
