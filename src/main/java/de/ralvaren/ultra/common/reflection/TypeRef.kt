package de.ralvaren.ultra.common.reflection

import kotlin.reflect.KType

/**
 * A Kotlin type recorded at runtime, generic arguments included. Two TypeRefs of one type are
 * equal, and a TypeRef prints as its Kotlin type.
 */
data class TypeRef<T>(
    /** The recorded type. */
    val kType: KType,
) {

    /**
     * KType prints qualified names, such as kotlin.collections.List<kotlinx.datetime.Instant>.
     */
    override fun toString(): String = kType.toString()

    /**
     * Nothing here checks that T matches kType.
     */
    companion object {

        /**
         * Records [kType] as the type T. The caller picks T, so it must state the same type as
         * [kType], as `typeOf<T>()` does.
         */
        fun <T> createForKType(kType: KType): TypeRef<T> = TypeRef(kType)
    }
}
