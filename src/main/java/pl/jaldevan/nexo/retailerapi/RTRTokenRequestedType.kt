package pl.jaldevan.nexo.retailerapi

/**
 * What a requested token stands for, each holding its nexo text.
 */
enum class RTRTokenRequestedType(val value: String) {
    /**
     * The text differs from the constant name in case, for example "Customer" for CUSTOMER.
     */
    TRANSACTION("Transaction"),
    CUSTOMER("Customer")
}
