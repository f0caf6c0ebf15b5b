package de.ralvaren.karango.aql

/**
 * An expression that a query iterates, such as the variable of a FOR loop. It stands for one
 * element of type T.
 */
interface AqlIterableExpr<T> : AqlExpression<T>
