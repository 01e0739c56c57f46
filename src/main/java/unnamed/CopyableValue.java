package unnamed;

/** What CopyableBase.copyInstance returns as its clone. */
public interface CopyableValue {
}
