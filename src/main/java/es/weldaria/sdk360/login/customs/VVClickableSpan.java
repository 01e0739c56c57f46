/*
 * A clickable text span for subclasses that supply onClick. It draws its text with no underline
 * and on a transparent background, and it looks that colour up in the given context's resources
 * each time it draws.
 */
package es.weldaria.sdk360.login.customs;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class VVClickableSpan extends ClickableSpan
{
    Context context;

    protected VVClickableSpan(Context context)
    {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        ds.setUnderlineText(false);
        ds.bgColor = context.getResources().getColor(android.R.color.transparent);
    }

    @Override
    public abstract void onClick(View view);

    public interface OnSpanClickListener
    {
        void spanClick(View view, int spanNum);
    }
}
