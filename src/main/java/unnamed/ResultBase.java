package unnamed;

/** Base of the results; each keeps the arguments it was built from. */
public class ResultBase {
    public final ResultArgs args;

    public ResultBase(ResultArgs args) {
        this.args = args;
    }
}
