/*
 * Holds a fixed palette of packed long colors and two linear gradients, all computed once when the
 * class is initialised and exposed as static finals. Each value comes from AwaitUtils.colorFromInt
 * or colorFromLong, and the long form is used wherever the input exceeds the int range. Each
 * gradient is a two-stop Color3 list passed to GradientFactory.linear with the same remaining
 * arguments, so the two differ only in their stops. The class is abstract and has no instance
 * members, so code reads it only through its fields.
 */
package unnamed;

public abstract class ColorPalette2 {
    /**
     * This initializer runs before the static block below, because Java runs static initializers
     * in source order.
     */
    public static final long colorSample0 = AwaitUtils.colorFromInt(1073741824);
    public static final long colorSample1;
    public static final long colorSample2;
    public static final GradientBrush primaryGradient;
    public static final GradientBrush secondaryGradient;
    public static final long colorSample5;
    public static final long colorSample6;
    public static final long colorSample7;
    public static final long colorSample8;
    public static final long colorSample9;
    public static final long colorSample10;
    public static final long colorSample11;
    public static final long colorSample12;
    public static final long colorSample13;
    public static final long colorSample14;
    public static final long colorSample15;
    public static final long colorSample16;
    public static final long colorSample17;
    public static final long colorSample18;
    public static final long colorSample19;
    public static final long colorSample20;
    public static final long colorSample21;
    public static final long colorSample22;
    public static final long colorSample23;
    public static final long colorSample24;
    public static final long colorSample25;
    public static final long colorSample26;
    public static final long colorSample27;
    public static final long colorSample28;
    public static final long colorSample29;
    public static final long colorSample30;
    public static final long colorSample31;

    static {
        AwaitUtils.colorFromInt(268435456);
        // Every blank static final declared above must be assigned exactly once in this block, or
        // the class does not compile.
        colorSample1 = AwaitUtils.colorFromInt(1291845659);
        colorSample2 = AwaitUtils.colorFromInt(285212671);
        Color3[] primaryStops = new Color3[2];
        long primaryStart = AwaitUtils.colorFromInt(27);
        primaryStops[0] = new Color3(primaryStart);
        // 2147483675 is above Integer.MAX_VALUE (2147483647), so this stop needs colorFromLong,
        // while the start value 27 fits colorFromInt.
        long primaryEnd = AwaitUtils.colorFromLong(2147483675L);
        primaryStops[1] = new Color3(primaryEnd);
        // ListUtils.asList turns the two-element array into the stop list, so stop order is array
        // order with the start first.
        primaryGradient = GradientFactory.linear(ListUtils.asList(primaryStops), 0.0F, 0.0F, 14);
        Color3[] secondaryStops = new Color3[2];
        long secondaryStart = AwaitUtils.colorFromInt(16777215);
        secondaryStops[0] = new Color3(secondaryStart);
        long secondaryEnd = AwaitUtils.colorFromLong(4294967295L);
        secondaryStops[1] = new Color3(secondaryEnd);
        // The trailing arguments match primaryGradient's, so only the stop colors tell the two
        // gradients apart.
        secondaryGradient = GradientFactory.linear(ListUtils.asList(secondaryStops), 0.0F, 0.0F, 14);
        colorSample5 = AwaitUtils.colorFromLong(4279245082L);
        AwaitUtils.colorFromLong(4280099624L);
        AwaitUtils.colorFromLong(4291611852L);
        AwaitUtils.colorFromLong(4278286032L);
        colorSample6 = AwaitUtils.colorFromLong(4278244310L);
        colorSample7 = AwaitUtils.colorFromLong(4292560211L);
        colorSample8 = AwaitUtils.colorFromLong(4293215037L);
        colorSample9 = AwaitUtils.colorFromLong(4294938249L);
        colorSample10 = AwaitUtils.colorFromLong(4294921028L);
        colorSample11 = AwaitUtils.colorFromLong(4278225178L);
        colorSample12 = AwaitUtils.colorFromLong(4293325800L);
        colorSample13 = AwaitUtils.colorFromLong(4287957247L);
        colorSample14 = AwaitUtils.colorFromLong(4285558911L);
        colorSample15 = AwaitUtils.colorFromLong(4282861403L);
        colorSample16 = AwaitUtils.colorFromLong(4280690237L);
        colorSample17 = AwaitUtils.colorFromLong(4294638330L);
        colorSample18 = AwaitUtils.colorFromLong(4294243572L);
        colorSample19 = AwaitUtils.colorFromLong(4292269787L);
        colorSample20 = AwaitUtils.colorFromLong(4289572278L);
        colorSample21 = AwaitUtils.colorFromLong(4293585642L);
        colorSample22 = AwaitUtils.colorFromLong(4278190107L);
        // This is the same input value used for secondaryEnd.
        colorSample23 = AwaitUtils.colorFromLong(4294967295L);
        // This is the same input value given to colorSample17.
        colorSample24 = AwaitUtils.colorFromLong(4294638330L);
        colorSample25 = AwaitUtils.colorFromLong(4292872466L);
        colorSample26 = AwaitUtils.colorFromLong(4293465888L);
        colorSample27 = AwaitUtils.colorFromLong(4294830313L);
        colorSample28 = AwaitUtils.colorFromInt(128);
        AwaitUtils.colorFromInt(452984832);
        AwaitUtils.colorFromInt(469762047);
        colorSample29 = AwaitUtils.colorFromLong(4288371967L);
        colorSample30 = AwaitUtils.colorFromLong(4278244566L);
        colorSample31 = AwaitUtils.colorFromLong(4294057511L);
    }
}
