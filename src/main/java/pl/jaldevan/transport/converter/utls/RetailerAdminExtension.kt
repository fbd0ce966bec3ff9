package pl.jaldevan.transport.converter.utls

/**
 * The admin command an admin request carries.
 */
data class RetailerAdminExtension(
    val adminCommand: String
)
