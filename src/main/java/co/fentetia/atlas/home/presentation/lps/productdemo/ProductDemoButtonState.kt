package co.fentetia.atlas.home.presentation.lps.productdemo

/**
 * UI 模型：Demo 對話框主按鈕的狀態
 */
enum class ProductDemoButtonState {
    /**
     * Each value maps to one button label in ProductDemoDialog.handleViewState.
     */
    START,
    CONTINUE,
    DONE
}
