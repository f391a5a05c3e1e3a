package co.fentetia.common.utils.files

interface FileCreator {

    /**
     * Each extension carries its leading dot, so it can be appended to a name directly.
     */
    enum class FileType(val extension: String) {
        IMAGE(".jpg"),
        PDF(".pdf"),
        UNSPECIFIED("");

        companion object
    }

    companion object
}
