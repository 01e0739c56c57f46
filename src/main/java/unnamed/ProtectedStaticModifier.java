package unnamed;

public final class ProtectedStaticModifier extends h8b {
    public static final ProtectedStaticModifier PROTECTED_STATIC;

    public ProtectedStaticModifier(final String s, final boolean b) {
        super(s, b);
    }

    static {
        PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);
    }

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final h8b c() {
        return d8b.d;
    }
}
