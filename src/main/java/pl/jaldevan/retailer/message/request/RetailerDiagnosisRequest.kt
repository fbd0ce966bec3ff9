package pl.jaldevan.retailer.message.request

import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * Tests the connection to the POI and, when flagged, to its host.
 */
data class RetailerDiagnosisRequest(
    val poiID: String,
    val hostDiagnosisFlag: Boolean,
    val acquirerID: String?
) : DomainMessage
