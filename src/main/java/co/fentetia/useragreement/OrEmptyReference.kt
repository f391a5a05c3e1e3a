package co.fentetia.useragreement

/**
 * Maps a null string to an empty one.
 */
private object OrEmptyReference : (String?) -> String {
    /**
     * Null and an empty string both come out empty, so they can't be told apart afterwards.
     */
    override fun invoke(value: String?): String = value.orEmpty()
}
