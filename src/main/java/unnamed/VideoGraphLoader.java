package unnamed;

public final class VideoGraphLoader {

    public final VideoGraphFactory factory = new VideoGraphFactory();

    /**
     * Instantiates SingleInputVideoGraph$Factory reflectively with {@link #factory} and runs the result.
     */
    public final void initVideoGraph() {
        VideoGraphLoader loader;
        try {
            // Looked up by name. Any failure to find, construct or cast the class is reported, and
            // nothing runs.
            loader = (VideoGraphLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory")
                    .getConstructor(VideoGraphFactory.class).newInstance(factory);
        } catch (Exception e) { // Catches ClassNotFoundException and others.
            ErrorReporter2.report(e);
            return;
        }
        loader.initVideoGraph();
    }
}
