package unnamed;

public abstract class Checks2 {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
