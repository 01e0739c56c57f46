package unnamed;

/** An enum whose constants carry a number. */
public interface NumberedEnum {
    int getNumber();
}
