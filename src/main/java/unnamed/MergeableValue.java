/*
 * Contract for a keyed holder of a StoryUserInfo value that can be read, replaced and merged with
 * another holder.
 */
package unnamed;

public interface MergeableValue {
    String getKey();

    StoryUserInfo getValue();

    Object merge(MergeableValue mergeableValue);

    void setValue(StoryUserInfo value);
}
