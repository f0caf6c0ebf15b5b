/*
 * Builds typed AQL property paths to the value field of MpInstant, typed as
 * kotlinx.datetime.Instant. The base is either a bare expression wrapped with
 * AqlPropertyPath.start, or an earlier path such as the one SoftDelete's deletedAt returns. Each
 * getter appends one Prop step whose TypeRef wraps Instant in as many Lists as the receiver's
 * second type argument holds, so nesting survives chained accesses.
 */
package de.ralvaren.ultra.common.datetime

import de.ralvaren.karango.aql.AqlExpression
import de.ralvaren.karango.aql.AqlIterableExpr
import de.ralvaren.karango.aql.AqlPropertyPath
import de.ralvaren.ultra.common.reflection.TypeRef
import kotlin.jvm.JvmName
import kotlin.reflect.typeOf

/**
 * Untyped lookup on an MpInstant iterable: T is whatever the caller names, with no check against
 * the fields of MpInstant.
 */
inline infix fun <reified T> AqlIterableExpr<MpInstant>.property(name: String): AqlPropertyPath<T, T> {

    val base = AqlPropertyPath.start(this)
    val kt = typeOf<T>()

    return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(name, TypeRef.createForKType(kt)))
}

/**
 * Access a property of MpInstant
 *
 * @see kotlinx.datetime.Instant
 */
inline val AqlIterableExpr<MpInstant>.value: AqlPropertyPath<kotlinx.datetime.Instant, kotlinx.datetime.Instant>
    get() {

        // The path starts fresh from the iterable, so value becomes its first step.
        val base = AqlPropertyPath.start(this)
        val prop = "value"
        val kt = typeOf<kotlinx.datetime.Instant>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of MpInstant
 *
 * @see kotlinx.datetime.Instant
 */
inline val AqlExpression<MpInstant>.value: AqlPropertyPath<kotlinx.datetime.Instant, kotlinx.datetime.Instant>
    get() {

        // Plain expressions get the same single step. The receiver class differs from the iterable
        // form, so no JvmName is needed to keep the signatures apart.
        val base = AqlPropertyPath.start(this)
        val prop = "value"
        val kt = typeOf<kotlinx.datetime.Instant>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of MpInstant
 *
 * @see kotlinx.datetime.Instant
 */
@get:JvmName("value_0")
inline val AqlPropertyPath<MpInstant, MpInstant>.value: AqlPropertyPath<kotlinx.datetime.Instant, kotlinx.datetime.Instant>
    get() {

        // Chaining example: deletedAt on AqlPropertyPath<SoftDelete, SoftDelete> returns
        // AqlPropertyPath<MpInstant, MpInstant>. That path is used unchanged as the base here, so
        // value is appended after the deletedAt step with TypeRef Instant.
        val base = this
        val prop = "value"
        val kt = typeOf<kotlinx.datetime.Instant>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of MpInstant
 *
 * @see kotlinx.datetime.Instant
 */
@get:JvmName("value_1")
inline val AqlPropertyPath<MpInstant, List<MpInstant>>.value: AqlPropertyPath<kotlinx.datetime.Instant, List<kotlinx.datetime.Instant>>
    get() {

        val base = this
        val prop = "value"
        // Example: a receiver of AqlPropertyPath<MpInstant, List<MpInstant>>, such as
        // deletedAt_1's result, yields a step typed List<Instant> and a result of
        // AqlPropertyPath<Instant, List<Instant>>.
        val kt = typeOf<List<kotlinx.datetime.Instant>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of MpInstant
 *
 * @see kotlinx.datetime.Instant
 */
@get:JvmName("value_2")
inline val AqlPropertyPath<MpInstant, List<List<MpInstant>>>.value: AqlPropertyPath<kotlinx.datetime.Instant, List<List<kotlinx.datetime.Instant>>>
    get() {

        val base = this
        val prop = "value"
        // Two levels of nesting produce a TypeRef of List<List<Instant>>. The JvmName suffix only
        // keeps the erased getters distinct.
        val kt = typeOf<List<List<kotlinx.datetime.Instant>>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of MpInstant
 *
 * @see kotlinx.datetime.Instant
 */
@get:JvmName("value_3")
inline val AqlPropertyPath<MpInstant, List<List<List<MpInstant>>>>.value: AqlPropertyPath<kotlinx.datetime.Instant, List<List<List<kotlinx.datetime.Instant>>>>
    get() {

        val base = this
        val prop = "value"
        val kt = typeOf<List<List<List<kotlinx.datetime.Instant>>>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of MpInstant
 *
 * @see kotlinx.datetime.Instant
 */
@get:JvmName("value_4")
inline val AqlPropertyPath<MpInstant, List<List<List<List<MpInstant>>>>>.value: AqlPropertyPath<kotlinx.datetime.Instant, List<List<List<List<kotlinx.datetime.Instant>>>>>
    get() {

        val base = this
        val prop = "value"
        val kt = typeOf<List<List<List<List<kotlinx.datetime.Instant>>>>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }

/**
 * Access a property of MpInstant
 *
 * @see kotlinx.datetime.Instant
 */
@get:JvmName("value_5")
inline val AqlPropertyPath<MpInstant, List<List<List<List<List<MpInstant>>>>>>.value: AqlPropertyPath<kotlinx.datetime.Instant, List<List<List<List<List<kotlinx.datetime.Instant>>>>>>
    get() {

        val base = this
        val prop = "value"
        // Five nested Lists is the deepest receiver with a value accessor. Deeper paths must use
        // other means, since property only accepts an iterable expression.
        val kt = typeOf<List<List<List<List<List<kotlinx.datetime.Instant>>>>>>()

        return AqlPropertyPath(base, AqlPropertyPath.Step.Prop(prop, TypeRef.createForKType(kt)))
    }
