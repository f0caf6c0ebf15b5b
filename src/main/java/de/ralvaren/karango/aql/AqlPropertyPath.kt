package de.ralvaren.karango.aql

import de.ralvaren.ultra.common.reflection.TypeRef

/**
 * A path of property steps from a root expression, such as `doc.deletedAt.value`.
 *
 * L is the type at the end of the path without List nesting, and T the type of the whole path,
 * which wraps L in as many Lists as the path runs through.
 */
class AqlPropertyPath<L, T> private constructor(
    /** The expression that the path starts from. */
    val root: AqlExpression<*>,
    /** The steps taken from [root], in order. */
    val steps: List<Step<*>>,
    override val type: TypeRef<T>,
) : AqlExpression<T> {

    /** The path [base] with one more [step], typed as that step records. */
    constructor(base: AqlPropertyPath<*, *>, step: Step<T>) : this(base.root, base.steps + step, step.type)

    /**
     * Each step prints as a dot and its name, so root doc with steps deletedAt and value gives
     * doc.deletedAt.value, and no steps prints the root alone. The when must cover every Step
     * kind, so adding a kind stops this compiling.
     */
    override fun printAql(): String = root.printAql() + steps.joinToString("") { step ->
        when (step) {
            is Step.Prop -> ".${step.name}"
        }
    }

    /**
     * One step along a path.
     */
    sealed interface Step<T> {

        /** The type that the path has after this step. */
        val type: TypeRef<T>

        /**
         * A step into the property [name], whose value has the type [type].
         */
        data class Prop<T>(
            /** The property's name, as it is stored. */
            val name: String,
            override val type: TypeRef<T>,
        ) : Step<T>
    }

    /**
     * A fresh path has no List depth, so L and T are both the root's type.
     */
    companion object {

        /** A path with no steps yet, starting at [expr] and typed as it is. */
        fun <T> start(expr: AqlExpression<T>): AqlPropertyPath<T, T> = AqlPropertyPath(expr, emptyList(), expr.type)
    }
}
