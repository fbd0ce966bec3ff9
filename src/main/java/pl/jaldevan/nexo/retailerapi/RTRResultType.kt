package pl.jaldevan.nexo.retailerapi

/**
 * The result of a nexo response, each holding its nexo text.
 */
enum class RTRResultType(val value: String) {
    /**
     * The text "Success" maps here, not the constant name SUCCESS.
     */
    SUCCESS("Success"),
    FAILURE("Failure"),
    PARTIAL("Partial")
}
