/*
 * Element that holds only a modifier, starting at ModifierHolder.EMPTY; toString prints that
 * modifier.
 */
package unnamed;

public final class EmittableSpacer implements Emittable {

    public ItemMapper modifier = ModifierHolder.EMPTY;

    @Override
    public final void setModifier(ItemMapper itemMapper) {
        this.modifier = itemMapper;
    }

    @Override
    public final ItemMapper getModifier() {
        return this.modifier;
    }

    @Override
    public final Emittable copy() {
        EmittableSpacer emittableSpacer = new EmittableSpacer();
        // The copy shares the same modifier reference instead of building a new one.
        emittableSpacer.modifier = this.modifier;
        return emittableSpacer;
    }

    @Override
    public final String toString() {
        return "EmittableSpacer(modifier=" + this.modifier + ')';
    }
}
