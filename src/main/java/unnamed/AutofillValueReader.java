package unnamed;

/** Reads an autofill value as a toggle or as text, whichever it holds. */
public interface AutofillValueReader {
    Boolean getToggleValue();

    CharSequence getTextValue();
}
