package pl.jaldevan.retailer.message.request

import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * Closes the session with the terminal.
 */
data class RetailerLogoutRequest(
    val maintenanceAllowed: Boolean
) : DomainMessage
