/*
 * Checks the AQL text and recorded type of paths that the deletedAt, value and property accessors
 * build. Each test compares printAql output with the expected dotted text, and the path's TypeRef
 * with one made by typeOf. The history path wraps SoftDelete in a List, and accessors chained on
 * it are expected to keep that List around their result type.
 */
package de.ralvaren.karango.addons.softdelete

import de.ralvaren.karango.aql.AqlExpression
import de.ralvaren.karango.aql.AqlPropertyPath
import de.ralvaren.ultra.common.datetime.MpInstant
import de.ralvaren.ultra.common.datetime.property
import de.ralvaren.ultra.common.datetime.value
import de.ralvaren.ultra.common.reflection.TypeRef
import kotlinx.datetime.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import kotlin.reflect.typeOf

class SoftDeletePathsTest {

    /**
     * Expected types come from typeOf, so assertions compare them through TypeRef's data-class
     * equality on KType.
     */
    private inline fun <reified T> typeRef(): TypeRef<T> = TypeRef.createForKType(typeOf<T>())

    private val doc = LoopVariable("doc", typeRef<SoftDelete>())

    // A path into a List of SoftDelete, as a parent document's accessor would hand it on.
    private val history = AqlPropertyPath<SoftDelete, List<SoftDelete>>(
        AqlPropertyPath.start(doc), AqlPropertyPath.Step.Prop("history", typeRef()),
    )

    @Test
    fun `deletedAt is reached from an iterable, a plain expression and a path`() {
        val plain: AqlExpression<SoftDelete> = doc
        for (path in listOf(doc.deletedAt, plain.deletedAt, AqlPropertyPath.start(doc).deletedAt)) {
            assertEquals("doc.deletedAt", path.printAql())
            assertEquals(typeRef<MpInstant>(), path.type)
        }
        assertEquals("doc.history.deletedAt", history.deletedAt.printAql())
        // One List level from history carries through, turning MpInstant into List<MpInstant>.
        assertEquals(typeRef<List<MpInstant>>(), history.deletedAt.type)
    }

    @Test
    fun `value chains onto deletedAt on one path and keeps the List depth`() {
        val path = doc.deletedAt.value
        assertEquals("doc.deletedAt.value", path.printAql())
        // Two steps show that value extended the deletedAt path instead of starting a new root.
        assertEquals(2, path.steps.size)
        assertEquals(typeRef<Instant>(), path.type)
        assertEquals(typeRef<List<Instant>>(), history.deletedAt.value.type)

        val at = LoopVariable("at", typeRef<MpInstant>())
        assertEquals("at.value", at.value.printAql())
    }

    @Test
    fun `property builds a path of the stated type, even for a misspelt name`() {
        val reason = doc.property<String>("reason")
        assertEquals("doc.reason", reason.printAql())
        assertEquals(typeRef<String>(), reason.type)
        // The name is not checked against SoftDelete's properties and is printed as given.
        assertEquals("doc.deletdAt", doc.property<MpInstant>("deletdAt").printAql())

        val epoch = LoopVariable("at", typeRef<MpInstant>()).property<Long>("epochSeconds")
        assertEquals("at.epochSeconds", epoch.printAql())
        assertEquals(typeRef<Long>(), epoch.type)
    }
}
