package pl.jaldevan.nexo.retailerapi

/**
 * Converts RTRPaymentInstrumentType to and from its nexo text: read gives null for text it does not know,
 * write gives "" for null.
 */
class RTRPaymentInstrumentTypeTransformer {

    /**
     * Can return null, while RTRPaymentInstrumentData requires a non-null type, so callers must
     * handle the null.
     */
    fun read(value: String?): RTRPaymentInstrumentType? = RTRPaymentInstrumentType.entries.firstOrNull { it.value == value }

    fun write(value: RTRPaymentInstrumentType?): String = value?.value ?: ""
}
