package de.ralvaren.karango.addons.softdelete

import de.ralvaren.ultra.common.datetime.MpInstant

/**
 * The mark of a soft-deleted document: when it was deleted.
 */
data class SoftDelete(
    /** The time of the deletion. */
    val deletedAt: MpInstant,
)
