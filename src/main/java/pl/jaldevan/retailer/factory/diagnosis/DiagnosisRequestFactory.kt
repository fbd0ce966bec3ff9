/*
 * Builds a diagnosis request by combining poiID from RetailerConfiguration with the host diagnosis
 * flag and acquirer ID passed in the arguments.
 */
package pl.jaldevan.retailer.factory.diagnosis

import pl.jaldevan.retailer.configuration.RetailerConfiguration
import pl.jaldevan.retailer.factory.RetailerMessageArguments
import pl.jaldevan.retailer.message.request.RetailerDiagnosisRequest
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

class DiagnosisRequestFactory(
    private val configuration: RetailerConfiguration
) : DomainRequestFactory<RetailerDiagnosisRequest, RetailerMessageArguments.DiagnosisRequestMessageArguments> {

    /**
     * No validation happens here: hostDiagnosisFlag and acquirerID are passed through exactly as
     * given, including null where their types allow it.
     */
    override fun create(arguments: RetailerMessageArguments.DiagnosisRequestMessageArguments): RetailerDiagnosisRequest =
        RetailerDiagnosisRequest(
            poiID = configuration.poiID,
            hostDiagnosisFlag = arguments.hostDiagnosisFlag,
            acquirerID = arguments.acquirerID
        )
}
