package pl.jaldevan.nexo.retailerapi

/**
 * One receipt the terminal prints or hands on.
 */
data class RTRPaymentReceipt(
    val documentQualifier: String,
    val requiredSignatureFlag: Boolean?,
    val outputText: String?
)
