package co.fentetia.m3.theme.elements.talabanner

/** The kinds of banner that TalaBanner draws, each with its own colours and icon. */
enum class BannerType {
    INFORMATIVE,
    WARNING,
    DANGER,
    REMINDER,
}
