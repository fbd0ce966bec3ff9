package pl.jaldevan.nexo.retailerapi

/**
 * How the card data was entered, each holding its nexo text.
 */
enum class RTREntryModeType(val value: String) {
    /**
     * read matches this text, not the constant's name. Renaming a constant leaves the wire text
     * unchanged.
     */
    RFID("RFID"),
    KEYED("Keyed"),
    MANUAL("Manual"),
    FILE("File"),
    SCANNED("Scanned"),
    MAG_STRIPE("MagStripe"),
    ICC("ICC"),
    SYNCHRONOUS_ICC("SynchronousICC"),
    TAPPED("Tapped"),
    CONTACTLESS("Contactless"),
    MOBILE("Mobile")
}
