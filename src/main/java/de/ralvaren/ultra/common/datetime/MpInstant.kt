package de.ralvaren.ultra.common.datetime

/**
 * A point in time, stored as a [kotlinx.datetime.Instant].
 */
data class MpInstant(
    /** The instant itself. */
    val value: kotlinx.datetime.Instant,
)
