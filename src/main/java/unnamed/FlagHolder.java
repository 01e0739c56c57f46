package unnamed;

public abstract class FlagHolder {
    public static final MutableFlag defaultFlag;

    static {
        MutableFlag mutableFlag = new MutableFlag();
        // The shared flag is true before any reader can see it.
        mutableFlag.setValue(Boolean.TRUE);
        defaultFlag = mutableFlag;
    }
}
