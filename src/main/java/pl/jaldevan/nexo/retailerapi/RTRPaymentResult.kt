package pl.jaldevan.nexo.retailerapi

/**
 * What the payment did: instrument, amounts and acquirer data.
 */
data class RTRPaymentResult(
    val paymentInstrumentData: RTRPaymentInstrumentData?,
    val amountsResp: RTRAmountsResp?,
    val paymentAcquirerData: RTRPaymentAcquirerData?,
    val merchantOverrideFlag: Boolean?,
    val onlineFlag: Boolean?
)
