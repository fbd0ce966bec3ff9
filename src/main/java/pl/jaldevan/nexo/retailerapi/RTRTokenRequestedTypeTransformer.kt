package pl.jaldevan.nexo.retailerapi

/**
 * Converts RTRTokenRequestedType to and from its nexo text: read gives null for text it does not know,
 * write gives "" for null.
 */
class RTRTokenRequestedTypeTransformer {

    /**
     * No constant has null text, so null input gives null.
     */
    fun read(value: String?): RTRTokenRequestedType? = RTRTokenRequestedType.entries.firstOrNull { it.value == value }

    fun write(value: RTRTokenRequestedType?): String = value?.value ?: ""
}
