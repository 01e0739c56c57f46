/*
 * Three ways a type variable can originate: subtyping, incorporation, or an expression.
 */
package unnamed;

public enum TypeVariableOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;
}
