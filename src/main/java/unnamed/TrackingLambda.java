/*
 * One-argument function whose kind byte picks what to do with the argument; it always returns
 * Unit.INSTANCE. Kinds 0 to 20 treat the argument as a SignatureBuilder and record the stored
 * string as parameter or return entries with fixed TypeFlags or a boolean primitive return. Any
 * other kind treats the argument as an Exception and logs the string under a fixed tag. Some kinds
 * make identical calls, such as 7 and 8, or 11 and 12.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackingLambda extends LambdaBase implements Function1 {
    /**
     * Chooses the switch branch; negative values and those above 20 go to the logging default.
     */
    public final byte kind;
    /**
     * Passed to every builder call and used as the log message in the default branch.
     */
    public final String eventName;

    public TrackingLambda(String eventName, byte kind) {
        super(1);
        this.kind = kind;
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object p1) {
        byte n = this.kind;

        String str = this.eventName;

        switch (n) {
            // Listed first, but taken only when no case label matches. The argument must be an
            // Exception or a ClassCastException is thrown, and a null one throws
            // NullPointerException at getClass.
            default: {
                ((Exception) p1).getClass();
                LogSink sink = Logs.DEFAULT;
                LogSink.log("Tealium-1.9.2", str);
                break;
            }

            // Each builder case casts the argument to SignatureBuilder and null-checks it through
            // getClass before calling it.
            case 1: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                break;
            }

            // Two separate parameter calls with one STANDARD flag each, unlike kind 0, which
            // passes two flags in one call.
            case 2: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                builder.parameter(str, TypeFlags.STANDARD);
                break;
            }

            // The parameter entry comes before the return entry; kind 4 adds a second parameter in
            // front.
            case 3: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                builder.returns(str, TypeFlags.STANDARD);
                break;
            }

            // Return entry only, with no parameter.
            case 5: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.returns(str, TypeFlags.STANDARD);
                break;
            }

            // One parameter call carrying two STANDARD flags, then a boolean primitive return.
            case 6: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD, TypeFlags.STANDARD);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
                break;
            }

            // Return with two STANDARD flags; kind 8 repeats it exactly.
            case 7: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.returns(str, TypeFlags.STANDARD, TypeFlags.STANDARD);
                break;
            }

            case 8: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.returns(str, TypeFlags.STANDARD, TypeFlags.STANDARD);
                break;
            }

            // Parameter with two STANDARD flags and no return, the same call as kind 0.
            case 9: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD, TypeFlags.STANDARD);
                break;
            }

            // A single parameter call with three STANDARD flags.
            case 10: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD, TypeFlags.STANDARD, TypeFlags.STANDARD);
                break;
            }

            // Two one-flag parameters and a REQUIRED return; kind 12 is identical.
            case 11: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                builder.parameter(str, TypeFlags.STANDARD);
                builder.returns(str, TypeFlags.REQUIRED);
                break;
            }

            case 12: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                builder.parameter(str, TypeFlags.STANDARD);
                builder.returns(str, TypeFlags.REQUIRED);
                break;
            }

            // Three one-flag parameters, then a boolean primitive return.
            case 13: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                builder.parameter(str, TypeFlags.STANDARD);
                builder.parameter(str, TypeFlags.STANDARD);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
                break;
            }

            case 14: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD, TypeFlags.STANDARD, TypeFlags.STANDARD, TypeFlags.STANDARD);
                break;
            }

            // Return with a STANDARD then an OPTIONAL flag; kind 16 keeps only the OPTIONAL flag.
            case 15: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.returns(str, TypeFlags.STANDARD, TypeFlags.OPTIONAL);
                break;
            }

            case 16: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.returns(str, TypeFlags.OPTIONAL);
                break;
            }

            // Parameter with STANDARD and OPTIONAL flags and no return.
            case 17: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD, TypeFlags.OPTIONAL);
                break;
            }

            case 18: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.returns(str, TypeFlags.REQUIRED);
                break;
            }

            // One parameter and a boolean return; kind 20 adds a second parameter.
            case 19: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
                break;
            }

            case 20: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                builder.parameter(str, TypeFlags.STANDARD);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
                break;
            }

            // Placed after kind 20, which does not change dispatch: one parameter call with two
            // STANDARD flags.
            case 0: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD, TypeFlags.STANDARD);
                break;
            }

            // Two one-flag parameters, then a STANDARD return.
            case 4: {
                SignatureBuilder builder = (SignatureBuilder) p1;
                builder.getClass();
                builder.parameter(str, TypeFlags.STANDARD);
                builder.parameter(str, TypeFlags.STANDARD);
                builder.returns(str, TypeFlags.STANDARD);
                break;
            }
        }

        // Every branch breaks to here, so the result is Unit.INSTANCE whatever the kind.
        return Unit.INSTANCE;
    }

}
