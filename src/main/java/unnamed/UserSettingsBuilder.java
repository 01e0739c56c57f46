package unnamed;

/** Collects the four flags that a UserSettings is built from. */
public final class UserSettingsBuilder {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
}
