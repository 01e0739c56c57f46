package unnamed;

/** Describes a bound service. */
public interface ServiceDescriptor {
}
