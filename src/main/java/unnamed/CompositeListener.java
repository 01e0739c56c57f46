/*
 * Joins Observer and EmitterChannel into one type with no members of its own.
 */
package unnamed;

public interface CompositeListener extends Observer, EmitterChannel {}
