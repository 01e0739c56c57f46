/*
 * Creates two shared ComposableLambda2 instances once, at class load, wrapping the OneContent and
 * TwoContent singletons with fixed keys. Both pass false as the last argument, unlike the list
 * items built elsewhere, which pass true.
 */
package unnamed;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE;
    public static final ComposableLambda2 composableOne;
    public static final ComposableLambda2 composableTwo;

    static {
        ComposableSingletons singletons = new ComposableSingletons();
        INSTANCE = singletons;
        OneContent oneContent = OneContent.INSTANCE;
        composableOne = new ComposableLambda2(1197441296, oneContent, false);
        TwoContent twoContent = TwoContent.INSTANCE;
        composableTwo = new ComposableLambda2(-1455378570, twoContent, false);
    }
}
