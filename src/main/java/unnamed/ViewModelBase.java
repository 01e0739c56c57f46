/*
 * Abstract class with no members of its own, extending am3.
 */
package unnamed;

public abstract class ViewModelBase extends am3 {}
