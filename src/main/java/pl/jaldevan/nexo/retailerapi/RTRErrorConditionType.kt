/*
 * Lists the reasons a nexo request can fail. Each constant holds the exact nexo text that
 * RTRErrorConditionTypeTransformer compares with ==, case included.
 */
package pl.jaldevan.nexo.retailerapi

/**
 * Why a nexo request failed, each holding its nexo text.
 */
enum class RTRErrorConditionType(val value: String) {
    ABORTED("Aborted"),
    BUSY("Busy"),
    CANCEL("Cancel"),
    DEVICE_OUT("DeviceOut"),
    INSERTED_CARD("InsertedCard"),
    IN_PROGRESS("InProgress"),
    LOGGED_OUT("LoggedOut"),
    MESSAGE_FORMAT("MessageFormat"),
    NOT_ALLOWED("NotAllowed"),
    NOT_FOUND("NotFound"),
    PAYMENT_RESTRICTION("PaymentRestriction"),
    REFUSAL("Refusal"),
    UNAVAILABLE_DEVICE("UnavailableDevice"),
    UNAVAILABLE_SERVICE("UnavailableService"),
    INVALID_CARD("InvalidCard"),
    UNREACHABLE_HOST("UnreachableHost"),
    /**
     * The text ends in upper-case PIN, so "WrongPin" would read back as null.
     */
    WRONG_PIN("WrongPIN")
}
