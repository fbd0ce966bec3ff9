package pl.jaldevan.nexo.retailerapi

/**
 * The card a payment was made with.
 */
data class RTRCardData(
    val paymentBrand: String?,
    val maskedPAN: String?,
    val entryMode: RTREntryModeType?
)
