/*
 * Function0 that clears the image of a bound player view's share icon when invoked. kind is fixed
 * at construction, and every branch of invoke performs the same steps, so all kind values give the
 * same result.
 */
package unnamed;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageResetAction implements Function0 {
    public final byte kind;
    public final PlayerViewBinding holder;

    public ImageResetAction(PlayerViewBinding holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Each branch reads the static PlayerViewHolder.muted, fetches holder.shareIcon, throws
        // through getClass if it is null, passes it to ViewUtils.clearImage and returns Unit.
        switch (this.kind) {
    case 0:
        PlayerViewBinding viewHolder = this.holder;
        boolean muted = PlayerViewHolder.muted;
        ImageView shareIcon = viewHolder.shareIcon;
        shareIcon.getClass();
        ViewUtils.clearImage(shareIcon);
        return Unit.INSTANCE;
    case 1:
        PlayerViewBinding viewHolder2 = this.holder;
        boolean muted2 = PlayerViewHolder.muted;
        ImageView shareIcon2 = viewHolder2.shareIcon;
        shareIcon2.getClass();
        ViewUtils.clearImage(shareIcon2);
        return Unit.INSTANCE;
    case 2:
        PlayerViewBinding viewHolder3 = this.holder;
        boolean muted3 = PlayerViewHolder.muted;
        ImageView shareIcon3 = viewHolder3.shareIcon;
        shareIcon3.getClass();
        ViewUtils.clearImage(shareIcon3);
        return Unit.INSTANCE;
    default:
        PlayerViewBinding viewHolder4 = this.holder;
        boolean muted4 = PlayerViewHolder.muted;
        ImageView shareIcon4 = viewHolder4.shareIcon;
        shareIcon4.getClass();
        ViewUtils.clearImage(shareIcon4);
        return Unit.INSTANCE;
}
    }
}
