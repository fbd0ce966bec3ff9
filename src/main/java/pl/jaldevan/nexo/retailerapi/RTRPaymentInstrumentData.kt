package pl.jaldevan.nexo.retailerapi

/**
 * The instrument a payment was made with.
 */
data class RTRPaymentInstrumentData(
    val paymentInstrumentType: RTRPaymentInstrumentType,
    val cardData: RTRCardData?
)
