package unnamed;

public interface DataProvider {
    Object getData();

    RouteDescriptor getDescriptor();
}
