/*
 * Handler built from a resolve context and a config plus a mode byte; getScope switches on the
 * mode, yet every branch returns HandlerScopes.DEFAULT.
 */
package unnamed;

public final class ScopedHandler extends HandlerBase
{
    public final byte mode;

    public ScopedHandler(ResolveContext resolveContext, HandlerConfig handlerConfig, byte b) {
        super(resolveContext, handlerConfig);
        this.mode = b;
    }

    @Override
    public final HandlerScope getScope() {
        switch (this.mode) {
            case 0:
                return HandlerScopes.DEFAULT;
            default:
                return HandlerScopes.DEFAULT;
        }
    }

}
