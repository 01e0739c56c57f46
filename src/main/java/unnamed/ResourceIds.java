package unnamed;

public abstract class ResourceIds {
    public static final int[] resourceIds = new int[]{
            2130968578,
            2130968659,
            2130969181,
            2130969324,
            2130970200
    };
}
