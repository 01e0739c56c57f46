package unnamed;

public interface Labeled2 {
    String getLabel();
}
