package unnamed;

/**
 * A pair of a service handle and its descriptor.
 */
public final class ServicePair {
  /**
   * Neither field is checked for null, and both are final.
   */
  public final ServiceHandle handle;
  public final ServiceDescriptor descriptor;

  public ServicePair(ServiceHandle handle, ServiceDescriptor descriptor) {
    this.handle = handle;
    this.descriptor = descriptor;
  }
}
