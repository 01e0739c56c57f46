package unnamed;

/** What a ResourceFactory creates for an id and a name. */
public interface ResourceInstance {
}
