package pl.jaldevan.nexo.retailerapi

/**
 * Converts RTRErrorConditionType to and from its nexo text: read gives null for text it does not know,
 * write gives "" for null.
 */
class RTRErrorConditionTypeTransformer {

    /**
     * Unknown or differently cased text, for example "wrongpin", gives null, as does null.
     */
    fun read(value: String?): RTRErrorConditionType? = RTRErrorConditionType.entries.firstOrNull { it.value == value }

    fun write(value: RTRErrorConditionType?): String = value?.value ?: ""
}
