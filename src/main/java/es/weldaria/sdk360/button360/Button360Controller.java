/*
 * Shows and hides the fan-out menu for a Button360 that has several actions. open() builds a
 * full-screen overlay, attaches it to the button's root view, and hides the button. It then
 * animates one icon per Button360Position point out from the button's screen spot, while a close
 * icon rotates in the button's place. Tapping an icon reports its action to the listener, grows
 * the icon, then closes; tapping the close icon also closes. close() detaches the overlay, shows
 * the button again and drops the views, so the next open() rebuilds them.
 */
package es.weldaria.sdk360.button360;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import es.weldaria.sdk360.R;

import java.util.ArrayList;

public class Button360Controller {

    public interface OnActionClicked {
        void onClick(Button360Action action);
    }

    /**
     * Fly-out time per icon in ms. The close icon's rotation takes half of this per child, e.g. 3
     * children give 400 × 3 / 2 = 600 ms.
     */
    private static final int animDuration = 400;

    /**
     * Pivot of the close icon in dp, scaled to pixels in showButtons so the icon rotates about
     * that point.
     */
    private static final Point closePivot = new Point(27, 19);

    private Context context;
    private Button360 button360;
    private ArrayList<Button360Action> actions;
    private Bitmap[] icons;
    private ViewGroup view;
    private ImageView btnLaLiga360;
    private FrameLayout layout;
    private ViewGroup.LayoutParams layoutParams;
    private boolean opened;
    private float density;

    private OnActionClicked onActionClicked;

    public Button360Controller(Button360 button360, ArrayList<Button360Action> actions, Bitmap[] icons) {
        context = button360.getContext();
        this.button360 = button360;
        this.actions = actions;
        this.icons = icons;
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Builds a fresh overlay on each open. The inflated layout uses the root only for its layout
     * params (attach is false) and is added to the FrameLayout instead.
     */
    private void init() {
        layout = new FrameLayout(context);
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);

        view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.button360layout, (ViewGroup) button360.getRootView(), false);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consume every touch so the content below is not reachable
                return true;
            }

        });

        layout.addView(view);

        btnLaLiga360 = (ImageView) layout.findViewById(R.id.btn_laliga);
    }

    private void showButtons() {
        ((ViewGroup) button360.getRootView()).addView(layout, layoutParams);

        // Screen coordinates of the button's top-left corner, used as the start point for the
        // close icon and for every child icon.
        int[] markerLocation = new int[2];
        button360.getLocationOnScreen(markerLocation);

        btnLaLiga360.setX(markerLocation[0]);
        btnLaLiga360.setY(markerLocation[1]);

        // Points are icon centers around the button's center, hence half the bitmap size is
        // subtracted when placing each icon.
        Button360Position position = new Button360Position(context, button360, actions.size());
        ArrayList<Point> childs = position.getChildPoints();

        int _offset = 0;
        float startAnimTime = 100;

        button360.setVisibility(View.INVISIBLE);

        btnLaLiga360.setImageResource(R.drawable.button_360_close);
        // Below density 2.5 the pivot scale uses density + 0.5; e.g. at 2.0 the pivot x is 27 ×
        // 2.5 = 67.5 px instead of 54.
        if (density >= 2.5f) {
            btnLaLiga360.setPivotX(closePivot.x * density);
            btnLaLiga360.setPivotY(closePivot.y * density);
        }else{
            btnLaLiga360.setPivotX(closePivot.x * (density + 0.5f));
            btnLaLiga360.setPivotY(closePivot.y * (density + 0.5f));
        }

        btnLaLiga360.animate()
                .rotation(90f)
                .setDuration(animDuration * childs.size() /2)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setStartDelay((int) startAnimTime)
                .start();

        // Point i uses icons[i] and actions[i]. There is one point per action, and icons holds the
        // kept icons from index 0, so the indexes line up.
        for (Point point : childs) {
            ImageView childButton = new ImageView(context);

            Bitmap bitmap = icons[_offset];
            childButton.setImageBitmap(bitmap);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            childButton.setLayoutParams(params);
            childButton.setAdjustViewBounds(true);

            _offset++;
            layout.addView(childButton);
            childButton.setX(markerLocation[0]);
            childButton.setY(markerLocation[1]);
            childButton.setAlpha(0);

            // The first icon starts at once, and icon n (counted from 1, n > 1) waits 100·n ms;
            // e.g. the third waits 300 ms, staggering the fan.
            childButton.animate()
                    .x(point.x - bitmap.getWidth()/2)
                    .y(point.y - bitmap.getHeight()/2)
                    .alpha(1)
                    .setStartDelay(_offset > 1? (int)startAnimTime * _offset : 0)
                    .setDuration(animDuration)
                    .setInterpolator(new AnticipateOvershootInterpolator())
                    .start();

            // Copied into a final per-icon value so each listener reports its own action after
            // _offset has moved on.
            final int offset = _offset - 1;

            childButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // setOnActionClicked must be called before open. The action is reported before
                    // the grow animation, and close runs only when that animation ends.
                    onActionClicked.onClick(actions.get(offset));

                    v.animate().alpha(0.5f).scaleX(2.0f).scaleY(2.0f).setDuration(100).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            close();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                }
            });
        }

        btnLaLiga360.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        opened = true;
    }

    /**
     * Does nothing when not open. Detaching the layout from the root clears the overlay, and the
     * nulls make the next open() rebuild everything.
     */
    public void close() {
        if (isOpened()) {
            view.removeAllViews();
            layout.removeAllViews();
            ((ViewGroup) button360.getRootView()).removeView(view);
            ((ViewGroup) button360.getRootView()).removeView(layout);
            button360.setVisibility(View.VISIBLE);

            layout = null;
            view = null;
            btnLaLiga360 = null;

            opened = false;
        }
    }

    /**
     * Slots left null where icons failed to download are skipped.
     */
    public void recycleBitmaps() {
        recycleBitmpas(icons);
    }

    private void recycleBitmpas(Bitmap[] bitmaps) {
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] != null) {
                bitmaps[i].recycle();
            }
        }
    }

    /**
     * Calls made while already open do nothing, so a second tap cannot stack overlays.
     */
    public void open() {
        if (!isOpened()) {
            init();
            showButtons();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOnActionClicked(OnActionClicked onActionClicked) {
        this.onActionClicked = onActionClicked;
    }

}
