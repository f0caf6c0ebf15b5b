package de.ralvaren.karango.addons.softdelete

import de.ralvaren.karango.aql.AqlIterableExpr
import de.ralvaren.ultra.common.datetime.value
import de.ralvaren.ultra.common.reflection.TypeRef
import kotlin.reflect.typeOf

/**
 * A FOR loop variable, such as `doc` in `FOR doc IN users`: a root that the library's caller
 * hands in.
 */
class LoopVariable<T>(private val name: String, override val type: TypeRef<T>) : AqlIterableExpr<T> {

    override fun printAql(): String = name
}

/**
 * Prints the AQL and the type of three paths from a loop variable over SoftDelete documents.
 */
fun main() {
    // T is stated by hand because typeOf yields only a KType, so both must name SoftDelete.
    val doc = LoopVariable("doc", TypeRef.createForKType<SoftDelete>(typeOf<SoftDelete>()))

    // These end in MpInstant, Instant and String, and reason is never checked against SoftDelete.
    for (path in listOf(doc.deletedAt, doc.deletedAt.value, doc.property<String>("reason"))) {
        println("${path.printAql()}: ${path.type}")
    }
}
