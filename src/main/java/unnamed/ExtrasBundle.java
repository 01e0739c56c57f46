package unnamed;

/** The extras that an IntentHolder keeps beside its intent. */
public final class ExtrasBundle {
}
