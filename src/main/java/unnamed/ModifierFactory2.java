package unnamed;

public final class ModifierFactory2 {

    public final static ModifierFactory2 INSTANCE = new ModifierFactory2();

    /**
     * Chains a TextStyleConfig built from true and 1.0 onto the given modifier.
     */
    public static Modifier2 withWeight(Modifier2 modifier) {
        return modifier.chain(new TextStyleConfig(true, 1.0F));
    }

}
