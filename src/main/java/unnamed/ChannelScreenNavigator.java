/*
 * Navigation callback that, when invoked, passes a route of the form
 * channels_screen/<channelId>/<game id> to the held function and returns Unit. The route byte
 * picks a switch branch, but all four branches build the same string; for example channel 7 with
 * game id abc yields channels_screen/7/abc.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelScreenNavigator implements Function0 {
    public final byte route;
    public final Function1 onNavigate;
    public final int channelId;
    public final GameState channel;

    public ChannelScreenNavigator(Function1 function1, int channelId, GameState game, byte route) {
        this.route = route;
        this.onNavigate = function1;
        this.channelId = channelId;
        this.channel = game;
    }

    @Override
    public final Object invoke() {
        switch (route) {
            case 0: {
                // The game id is read from channel.gamesDetail at invocation time, so it reflects
                // that object's state when the callback runs.
                this.onNavigate.invoke("channels_screen/" + this.channelId + "/" + this.channel.gamesDetail.id);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onNavigate.invoke("channels_screen/" + this.channelId + "/" + this.channel.gamesDetail.id);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onNavigate.invoke("channels_screen/" + this.channelId + "/" + this.channel.gamesDetail.id);
                return Unit.INSTANCE;
            }
            default: {
                this.onNavigate.invoke("channels_screen/" + this.channelId + "/" + this.channel.gamesDetail.id);
                return Unit.INSTANCE;
            }
        }
    }
}
