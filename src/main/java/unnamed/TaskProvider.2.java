package unnamed;

public abstract class TaskProvider {
    public abstract Task provide();
}
