package unnamed;

/** Holds a task until it is released, and describes it. */
public abstract class AbstractTaskHolder {
    public abstract void release();

    public abstract String describe();
}
