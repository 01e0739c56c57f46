/*
 * Holds the state of an alert-style dialog: its title, icon, message and list views, and up to
 * three buttons with their texts and click messages. The constructor reads layout resource ids and
 * a show-title flag from styled attributes, then asks the dialog's delegate for a window feature.
 * setButton stores a button's text and, when a listener is given, a Message from the shared
 * ButtonHandler. The two static helpers search a view tree for a text editor and choose a
 * container view, inflating a ViewStub when needed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class DialogController {
   public final BaseDialog dialog;
   public final Window window;
   /**
    * Builds the click Messages for the buttons and holds the dialog only weakly.
    */
   public final ButtonHandler handler;
   public CharSequence title;
   public View customView;
   public CharSequence positiveButtonText;
   public Message positiveButtonMessage;
   public CharSequence negativeButtonText;
   public Message negativeButtonMessage;
   public CharSequence neutralButtonText;
   public Message neutralButtonMessage;
   public String titleText;
   public boolean shouldFinish = false;
   /**
    * -1 means that no list item is checked.
    */
   public int checkedItem = -1;
   public final int multiChoiceLayoutResId;
   public final Context context;
   public Drawable icon;
   public NestedScrollView scrollView;
   public View customPanel;
   public TextView messageView;
   public final int layoutResId;
   public Button positiveButton;
   public Button negativeButton;
   public TextView titleView;
   public Button neutralButton;
   public ImageView iconView;
   public final int listItemLayoutResId;
   public final int listLayoutResId;
   public ListAdapter listAdapter;
   public AlertController$RecycleListView listView;
   public final boolean showTitle;
   /**
    * Listener of type 1, kept for the dialog's buttons.
    */
   public final ClickListener buttonListener;

   public DialogController(Context context, BaseDialog dialog, Window window) {
      this.buttonListener = new ClickListener(this, (byte)1);
      this.context = context;
      this.dialog = dialog;
      this.window = window;
      ButtonHandler buttonHandler = new ButtonHandler();
      // A weak reference keeps the pending button messages from holding the dialog in memory.
      buttonHandler.dialogRef = new WeakReference<>(dialog);
      this.handler = buttonHandler;
      // Resolves the attribute set against the theme attribute passed here, with no default style
      // resource.
      TypedArray attributes = context.obtainStyledAttributes(null, StyleableAttrs.attrsButton, 2130968629, 0);
      this.layoutResId = attributes.getResourceId(0, 0);
      // Several indices are read without storing the result. Only indices 0, 3, 4 and 7 become
      // layout ids.
      attributes.getResourceId(2, 0);
      this.listLayoutResId = attributes.getResourceId(4, 0);
      attributes.getResourceId(5, 0);
      this.multiChoiceLayoutResId = attributes.getResourceId(7, 0);
      this.listItemLayoutResId = attributes.getResourceId(3, 0);
      // The title is shown unless the theme sets this flag to false.
      this.showTitle = attributes.getBoolean(6, true);
      attributes.getDimensionPixelSize(1, 0);
      attributes.recycle();
      // Feature 1 is Window.FEATURE_NO_TITLE, which turns off the window's own title bar.
      dialog.getDelegate().requestWindowFeature(1);
   }

   /**
    * Returns true if this view, or any view below it, reports itself as a text editor. Children
    * are checked from last to first, depth first, and the search stops at the first match.
    */
   public static boolean hasEditText(View view) {
      if (view.onCheckIsTextEditor()) {
         return true;
      } else if (!(view instanceof ViewGroup)) {
         return false;
      } else {
         ViewGroup group = (ViewGroup)view;
         int childCount = group.getChildCount();

         while(true) {
            if (childCount <= 0) {
               return false;
            }

            int index = childCount - 1;
            if (hasEditText(group.getChildAt(index))) {
               break;
            }

            childCount = index;
         }

         return true;
      }
   }

   /**
    * If view is null, the fallback is used, inflating it if it is a ViewStub. Otherwise the
    * fallback is detached from its parent and view is used instead, again inflating a stub. A
    * non-stub that is not a ViewGroup fails the cast.
    */
   public static ViewGroup resolveContainer(View view, View fallback) {
      if (view == null) {
         ViewGroup container;
         if (fallback instanceof ViewStub) {
            container = (ViewGroup)((ViewStub)fallback).inflate();
         } else {
            container = (ViewGroup)fallback;
         }

         return container;
      } else {
         // Removing the fallback keeps it from showing beside the chosen view.
         if (fallback != null) {
            ViewParent parent = fallback.getParent();
            if (parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(fallback);
            }
         }

         ViewGroup container;
         if (view instanceof ViewStub) {
            container = (ViewGroup)((ViewStub)view).inflate();
         } else {
            container = (ViewGroup)view;
         }

         return container;
      }
   }

   /**
    * whichButton must be one of DialogInterface's positive, negative or neutral constants. A
    * second call for the same button replaces its text and message.
    */
   public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
      Message message;
      // Without a listener the message is null, so a click on this button sends nothing to the
      // handler.
      if (listener != null) {
         message = this.handler.obtainMessage(whichButton, listener);
      } else {
         message = null;
      }

      if (whichButton != DialogInterface.BUTTON_NEUTRAL) {
         if (whichButton != DialogInterface.BUTTON_NEGATIVE) {
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
               this.positiveButtonText = text;
               this.positiveButtonMessage = message;
            } else {
               // Any other value of whichButton stores nothing.
               Logger3.illegalArgument("Button does not exist");
            }
         } else {
            this.negativeButtonText = text;
            this.negativeButtonMessage = message;
         }
      } else {
         this.neutralButtonText = text;
         this.neutralButtonMessage = message;
      }
   }
}
