package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.g {
    public TextView title;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
