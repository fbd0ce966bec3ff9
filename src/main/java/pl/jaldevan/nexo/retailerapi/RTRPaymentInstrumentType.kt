package pl.jaldevan.nexo.retailerapi

/**
 * The kinds of payment instrument, each holding its nexo text.
 */
enum class RTRPaymentInstrumentType(val value: String) {
    /**
     * read matches this text, so "StoredValue" reads as STORED_VALUE.
     */
    CARD("Card"),
    CHECK("Check"),
    MOBILE("Mobile"),
    STORED_VALUE("StoredValue"),
    CASH("Cash")
}
