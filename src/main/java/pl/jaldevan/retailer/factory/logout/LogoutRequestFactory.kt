/*
 * Maps the caller's maintenance flag straight into a RetailerLogoutRequest. It holds no state, so
 * the single shared instance serves every call.
 */
package pl.jaldevan.retailer.factory.logout

import pl.jaldevan.retailer.factory.RetailerMessageArguments
import pl.jaldevan.retailer.message.request.RetailerLogoutRequest
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

/**
 * Builds logout requests from the caller's maintenance flag.
 */
class LogoutRequestFactory : DomainRequestFactory<RetailerLogoutRequest, RetailerMessageArguments.LogoutRequestMessageArguments> {

    /**
     * Nothing is derived here; the flag is copied as given.
     */
    override fun create(arguments: RetailerMessageArguments.LogoutRequestMessageArguments): RetailerLogoutRequest =
        RetailerLogoutRequest(
            maintenanceAllowed = arguments.maintenanceAllowed
        )
}
