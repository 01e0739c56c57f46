/*
 * A generated message type that holds one int version, with a shared default instance used to
 * create builders and to answer dynamicMethod requests.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessageBase {
  private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
  private int version_;

  static {
    // Registering in the static block links the default instance to the class as soon as the class
    // is initialized.
    GeneratedMessageBase.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
  }

  public static SettingsMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SettingsBuilder newBuilder() {
    // Builders come from the default instance's createBuilder and are cast to SettingsBuilder.
    return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final void setVersion(int version) {
    this.version_ = version;
  }

  // Returns the message info, a new message or a new builder, depending on the method kind.
  @Override
  public final Object dynamicMethod(int i, GeneratedMessageBase argument) {
    int kind = MethodKind.toOrdinal(i);
    // Ordinals other than 2, 3 and 4 return null.
    if (kind != 2) {
      if (kind != 3) {
        if (kind != 4) {
          return null;
        }
        return new SettingsBuilder(DEFAULT_INSTANCE);
      }
      return new SettingsMessage3();
    }
    Object[] objArr = {""};
    SettingsMessage3 settings3 = DEFAULT_INSTANCE;
    return new MessageInfo2(settings3, "", objArr);
  }

  public final int getVersion() {
    return version_;
  }
}
