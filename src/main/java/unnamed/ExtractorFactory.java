/*
 * Serves two roles through its two interfaces. As an ExtractorSource it returns a one-element
 * array whose extractor class is chosen by the type byte. As a ComponentCreator it hands component
 * creation to AbtRegistrar.a. The shared INSTANCE uses type 0, which falls to the default branch.
 * Static helpers cast a value to AutofillValue or throw IllegalStateException with a message.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import com.google.firebase.abt.component.AbtRegistrar;

public final class ExtractorFactory implements ComponentCreator, ExtractorSource {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory((byte)0);
    public final byte type;

    @Override
    public Extractor[] createExtractors() {
        Extractor extractor;
        // Types 4 and 5 pick dedicated extractors; any other value, including INSTANCE's 0, gets a
        // DefaultExtractor(0).
        switch(this.type) {
            case 4:
                extractor = new TypeFourExtractor();
                break;
            case 5:
                extractor = new TypeFiveExtractor();
                break;
            default:
                extractor = new DefaultExtractor(0);
        }

        // A new array and extractor are built on every call, so no two callers share an extractor
        // instance.
        return new Extractor[]{extractor};
    }

    @Override
    public Object create(ComponentProvider componentProvider) {
        return AbtRegistrar.a(componentProvider);
    }

    public ExtractorFactory(byte type) {
        this.type = type;
    }

    public static AutofillValue asAutofillValue(Object value) {
        return (AutofillValue)value;
    }

    public static void fail(Object value) {
        throw new IllegalStateException(value.toString());
    }

    /**
     * Appends str and then e, so the exception message is their string forms joined; the builder
     * stays modified after the throw.
     */
    public static void appendAndThrow(StringBuilder builder, Object str, Object e) {
        builder.append(str);
        builder.append(e);
        String text = builder.toString();
        throw new IllegalStateException(text.toString());
    }
}
