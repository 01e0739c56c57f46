package unnamed;

public interface MergeableValue {
    String getKey();

    btc getValue();

    Object merge(MergeableValue mergeableValue);

    void setValue(btc value);
}
