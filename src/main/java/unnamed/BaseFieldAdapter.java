/*
 * Abstract subclass of AbstractFieldAdapter that adds no members of its own.
 */
package unnamed;

public abstract class BaseFieldAdapter extends AbstractFieldAdapter {}
