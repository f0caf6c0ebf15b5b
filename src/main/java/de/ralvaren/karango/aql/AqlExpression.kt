package de.ralvaren.karango.aql

import de.ralvaren.ultra.common.reflection.TypeRef

/**
 * An AQL expression whose value has the type T.
 */
interface AqlExpression<T> {

    /** The type of the value that this expression stands for. */
    val type: TypeRef<T>

    /** The AQL text that this expression stands for. */
    fun printAql(): String
}
