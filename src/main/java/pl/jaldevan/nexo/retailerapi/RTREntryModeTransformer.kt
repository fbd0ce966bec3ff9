package pl.jaldevan.nexo.retailerapi

/**
 * Converts RTREntryModeType to and from its nexo text: read gives null for text it does not know,
 * write gives "" for null.
 */
class RTREntryModeTransformer {

    /**
     * The match is exact and case-sensitive, so "keyed" gives null.
     */
    fun read(value: String?): RTREntryModeType? = RTREntryModeType.entries.firstOrNull { it.value == value }

    /**
     * read("") gives null, so a null value survives a write and read.
     */
    fun write(value: RTREntryModeType?): String = value?.value ?: ""
}
