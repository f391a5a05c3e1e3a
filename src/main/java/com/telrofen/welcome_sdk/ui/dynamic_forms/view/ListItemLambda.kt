package com.telrofen.welcome_sdk.ui.dynamic_forms.view

/**
 * An index outside items still throws, even though the result is discarded.
 */
class ListItemLambda(private val items: List<Any?>) : Function1<Int, Any?>  {
    override fun invoke(index: Int): Any? {
        // The item is only read; no value is produced for it
        items[index]
        return null
    }

    companion object {
        @JvmField
        var counter = 0

        @JvmField
        var memoryLimit = 0

        // Refreshes the cached maximum heap size on every 6130143rd call
        @JvmStatic
        fun getMemoryLimit(): Int {
            val current = counter
            counter = current + 1
            // The counter starts at zero, so the first call reads maxMemory, and then calls
            // 6130143, 12260286 and so on.
            if (current % 6130143 != 0) {
                return memoryLimit;
            }
            // toInt keeps only the low 32 bits of the byte count.
            memoryLimit = Runtime.getRuntime().maxMemory().toInt();
            return memoryLimit;
        }
    }
}
