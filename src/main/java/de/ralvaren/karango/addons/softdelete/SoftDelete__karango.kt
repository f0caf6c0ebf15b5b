/*
 * Builds typed AQL property paths onto SoftDelete values, so query code can write expr.deletedAt
 * instead of passing a raw field name. Each accessor first gets a path base: it wraps a bare
 * expression with AqlPropertyPath.start, or reuses a receiver that is already a path. It then
 * appends one Prop step that pairs the field name with a TypeRef built from the Kotlin type. The
 * path's second type argument carries the receiver's list nesting, and every accessor wraps
 * MpInstant in that same number of Lists, so the result chains straight into the MpInstant
 * accessors such as value.
 */
package de.ralvaren.karango.addons.softdelete

import de.ralvaren.karango.aql.AqlExpression
import de.ralvaren.karango.aql.AqlIterableExpr
import de.ralvaren.karango.aql.AqlPropertyPath
import de.ralvaren.ultra.common.reflection.TypeRef
import kotlin.jvm.JvmName
import kotlin.reflect.typeOf

/**
 * Fallback for fields without a generated accessor: the caller picks T, and nothing checks that
 * name exists on SoftDelete or has that type. Reified T lets typeOf<T>() capture the full generic
 * type at each call site.
 */
inline infix fun <reified T> AqlIterableExpr<SoftDelete>.property(name: String): AqlPropertyPath<T, T> {

    val base = AqlPropertyPath.start(this)
    val kt = typeOf<T>()

    // Both type arguments of the result are T, the same shape as a path without list nesting.
    return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(name, TypeRef.createForKType(kt)))
}

/**
 * Access a property of SoftDelete
 *
 * @see de.ralvaren.ultra.common.datetime.MpInstant
 */
inline val AqlIterableExpr<SoftDelete>.deletedAt: AqlPropertyPath<de.ralvaren.ultra.common.datetime.MpInstant, de.ralvaren.ultra.common.datetime.MpInstant>
    get() {

        // A new path starts here, unlike the path receivers below that reuse this, so deletedAt
        // becomes the first step after the root expression.
        val base = AqlPropertyPath.start(this)
        val prop = "deletedAt"
        val kt = typeOf<de.ralvaren.ultra.common.datetime.MpInstant>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of SoftDelete
 *
 * @see de.ralvaren.ultra.common.datetime.MpInstant
 */
inline val AqlExpression<SoftDelete>.deletedAt: AqlPropertyPath<de.ralvaren.ultra.common.datetime.MpInstant, de.ralvaren.ultra.common.datetime.MpInstant>
    get() {

        // The steps match the iterable form. Neither overload needs a JvmName, because their
        // receiver classes already give them different JVM signatures.
        val base = AqlPropertyPath.start(this)
        val prop = "deletedAt"
        val kt = typeOf<de.ralvaren.ultra.common.datetime.MpInstant>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of SoftDelete
 *
 * @see de.ralvaren.ultra.common.datetime.MpInstant
 */
@get:JvmName("deletedAt_0")
inline val AqlPropertyPath<SoftDelete, SoftDelete>.deletedAt: AqlPropertyPath<de.ralvaren.ultra.common.datetime.MpInstant, de.ralvaren.ultra.common.datetime.MpInstant>
    get() {

        // The JvmName on each path receiver is required because generic arguments are erased.
        // Without it, all six getters would compile to the same JVM signature taking an
        // AqlPropertyPath and clash.
        val base = this
        val prop = "deletedAt"
        val kt = typeOf<de.ralvaren.ultra.common.datetime.MpInstant>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of SoftDelete
 *
 * @see de.ralvaren.ultra.common.datetime.MpInstant
 */
@get:JvmName("deletedAt_1")
inline val AqlPropertyPath<SoftDelete, List<SoftDelete>>.deletedAt: AqlPropertyPath<de.ralvaren.ultra.common.datetime.MpInstant, List<de.ralvaren.ultra.common.datetime.MpInstant>>
    get() {

        val base = this
        val prop = "deletedAt"
        // Example: for a receiver of AqlPropertyPath<SoftDelete, List<SoftDelete>>, the step's
        // TypeRef is List<MpInstant> and the result is AqlPropertyPath<MpInstant,
        // List<MpInstant>>. The first argument is the element type, and the second keeps the one
        // level of nesting.
        val kt = typeOf<List<de.ralvaren.ultra.common.datetime.MpInstant>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of SoftDelete
 *
 * @see de.ralvaren.ultra.common.datetime.MpInstant
 */
@get:JvmName("deletedAt_2")
inline val AqlPropertyPath<SoftDelete, List<List<SoftDelete>>>.deletedAt: AqlPropertyPath<de.ralvaren.ultra.common.datetime.MpInstant, List<List<de.ralvaren.ultra.common.datetime.MpInstant>>>
    get() {

        val base = this
        val prop = "deletedAt"
        // Two levels of nesting give a TypeRef of List<List<MpInstant>>, matching the result's
        // second type argument.
        val kt = typeOf<List<List<de.ralvaren.ultra.common.datetime.MpInstant>>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of SoftDelete
 *
 * @see de.ralvaren.ultra.common.datetime.MpInstant
 */
@get:JvmName("deletedAt_3")
inline val AqlPropertyPath<SoftDelete, List<List<List<SoftDelete>>>>.deletedAt: AqlPropertyPath<de.ralvaren.ultra.common.datetime.MpInstant, List<List<List<de.ralvaren.ultra.common.datetime.MpInstant>>>>
    get() {

        val base = this
        val prop = "deletedAt"
        val kt = typeOf<List<List<List<de.ralvaren.ultra.common.datetime.MpInstant>>>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of SoftDelete
 *
 * @see de.ralvaren.ultra.common.datetime.MpInstant
 */
@get:JvmName("deletedAt_4")
inline val AqlPropertyPath<SoftDelete, List<List<List<List<SoftDelete>>>>>.deletedAt: AqlPropertyPath<de.ralvaren.ultra.common.datetime.MpInstant, List<List<List<List<de.ralvaren.ultra.common.datetime.MpInstant>>>>>
    get() {

        val base = this
        val prop = "deletedAt"
        val kt = typeOf<List<List<List<List<de.ralvaren.ultra.common.datetime.MpInstant>>>>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of SoftDelete
 *
 * @see de.ralvaren.ultra.common.datetime.MpInstant
 */
@get:JvmName("deletedAt_5")
inline val AqlPropertyPath<SoftDelete, List<List<List<List<List<SoftDelete>>>>>>.deletedAt: AqlPropertyPath<de.ralvaren.ultra.common.datetime.MpInstant, List<List<List<List<List<de.ralvaren.ultra.common.datetime.MpInstant>>>>>>
    get() {

        val base = this
        val prop = "deletedAt"
        // This is the deepest supported level. A path whose second argument nests six Lists
        // matches none of these receivers, so .deletedAt does not compile on it.
        val kt = typeOf<List<List<List<List<List<de.ralvaren.ultra.common.datetime.MpInstant>>>>>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }
