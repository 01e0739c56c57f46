package unnamed;

public abstract class DefaultValues {
    public static final float defaultSize;

    // The reads below make sure the token classes are initialized.
    static {
        TypographyStyle titleStyle = TypographyTokens.style;
        // Fixed at 64 regardless of the token values read around it.
        defaultSize = 64.0F;
        int widthValue = WidthTokens.value;
        int heightValue = HeightTokens.value;
        int paddingValue = PaddingTokens.value;
        int spacingValue = SpacingTokens.value;
    }
}
