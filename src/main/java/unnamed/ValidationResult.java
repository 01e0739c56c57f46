package unnamed;

public interface ValidationResult {
    String getDefaultMessage();

    String getValue();
}
