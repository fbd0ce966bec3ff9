package pl.jaldevan.util.domain.transactionStatus

/**
 * Identifies an earlier message by its service ID and, optionally, its category.
 */
data class MessageReference(
    val serviceID: String,
    val messageCategory: String? = null
)
