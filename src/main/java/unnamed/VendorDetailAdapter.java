/*
 * RecyclerView adapter with two unrelated layouts, chosen by the constructor that is used. In mode
 * 0 it flattens a RouteControllerDialog's selected, groupable and transferable routes into typed
 * rows, registers bound route holders in the dialog's routeViewHolders map and works out which
 * rows are enabled. In mode 1 it shows a JSON array of entries after a description row and a title
 * row, followed by a footer row, and styles the text from StyleBundle fonts and configuration
 * typefaces. The Object fields hold different types per mode, so rebuildRows, loadIcon,
 * refreshFilteredList and animateHeight work only in mode 0, and applyTextStyle works only in mode
 * 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

// Mode 0 lists media routes, mode 1 lists the purposes of a vendor; the fields hold different values per mode.
public final class VendorDetailAdapter extends RecyclerView.Adapter {
   /**
    * Selects the branch taken in getItemCount, getItemViewType, onBindViewHolder,
    * onCreateViewHolder and onViewRecycled; each constructor sets it once.
    */
   public final byte mode;
   /**
    * Mode 0: the RowItem shown at position 0, reassigned on every rebuildRows call. Mode 1: the
    * JSONArray of entries.
    */
   public Object rowItems;
   /**
    * Mode 0: the RouteControllerDialog whose route lists are read. Mode 1: the StyleBundle for
    * entry names; when it is null, entry rows skip applyTextStyle.
    */
   public final Object host;
   /**
    * Mode 0: the ArrayList of rows that follow position 0. Mode 1: the configuration, which may be
    * null, used to look up custom typefaces by name.
    */
   public final Object list;
   /**
    * Mode 0: the LayoutInflater for the dialog context. Mode 1: the title text shown at position
    * 1.
    */
   public final Object inflater;
   /**
    * Mode 0: the icon for routes of device type 1. Mode 1: the description text shown at position
    * 0.
    */
   public final Object secondaryIcon;
   /**
    * Mode 0: the icon for non-group routes whose device type is neither 1 nor 2. Mode 1: the
    * StyleBundle for the title and description rows.
    */
   public final Object fallbackIcon;
   /**
    * Mode 0: the easing used by animateHeight. Mode 1: the colour string for entry and description
    * text, parsed with Color.parseColor on each bind.
    */
   public final Object interpolator;
   /**
    * Mode 0: the icon for group routes whose device type is neither 1 nor 2. Mode 1: the footer
    * renderer for the last row.
    */
   public final Object disabledIcon;
   /**
    * Mode 0: the icon for device type 2, not a colour. Mode 1: the Context passed to description
    * rendering.
    */
   public final Object accentColor;
   /**
    * Mode 0: the animation length in milliseconds, read from an integer resource. Mode 1: the
    * title colour as an int, taken from titleColor.
    */
   public final int animDuration;

   /**
    * Mode 0 setup: the icons and duration come from the dialog's context, and the rows are built
    * at once so the item count is correct from the start.
    */
   public VendorDetailAdapter(RouteControllerDialog dialog) {
      super();
      this.mode = 0;
      this.host = dialog;
      this.list = new ArrayList<>();
      Context context = dialog.context;
      this.inflater = LayoutInflater.from(context);
      this.fallbackIcon = AppUtils.getTintedDrawable(context, 2130969636);
      this.secondaryIcon = AppUtils.getTintedDrawable(context, 2130969645);
      this.accentColor = AppUtils.getTintedDrawable(context, 2130969642);
      this.disabledIcon = AppUtils.getTintedDrawable(context, 2130969641);
      this.animDuration = context.getResources().getInteger(2131427381);
      this.interpolator = new AccelerateDecelerateInterpolator();
      // Must come last, because rebuildRows reads list, host and inflater-independent dialog state
      // that the lines above have set.
      this.rebuildRows();
   }

   /**
    * Mode 1 setup only stores its arguments in the shared fields; nothing is parsed or styled
    * until binding.
    */
   public VendorDetailAdapter(Context context, JSONArray array, String textColor, StyleBundle itemStyles, OTConfiguration configuration, String title, int titleColor, StyleBundle styles, String description, com.lansano.otpublishers.headless.UI.mobiledatautils.c footerRenderer) {
      super();
      this.mode = 1;
      this.accentColor = context;
      this.rowItems = array;
      this.interpolator = textColor;
      this.host = itemStyles;
      this.list = configuration;
      this.inflater = title;
      this.animDuration = titleColor;
      this.fallbackIcon = styles;
      this.secondaryIcon = description;
      this.disabledIcon = footerRenderer;
   }

   /**
    * Styles an entry name view from host's textStyle in three steps: the text size when a.p is
    * false for the size string, then the text format, then the typeface.
    */
   public void applyTextStyle(com.lansano.otpublishers.headless.UI.adapter.a holder) {
      StyleBundle bundle = (StyleBundle)this.host;
      TextProperty textStyle = (TextProperty)bundle.textStyle;
      TextView nameView = holder.a;
      if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d)textStyle.font).c)) {
         // A non-numeric size makes Float.parseFloat throw NumberFormatException, which the
         // catch-all in onBindViewHolder logs.
         nameView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.UI.UIProperty.d)textStyle.font).c));
      }

      com.lansano.otpublishers.headless.UI.Helper.j.z(nameView, (String)((TextProperty)bundle.textStyle).textFormat);
      com.lansano.otpublishers.headless.UI.UIProperty.d font = (com.lansano.otpublishers.headless.UI.UIProperty.d)((TextProperty)bundle.textStyle).font;
      OTConfiguration configuration = (OTConfiguration)this.list;
      String fontName = font.e;
      // Typeface order: a custom typeface from the configuration by font name, then one created
      // from font.b with the computed style, then the style alone through a helper. A null
      // configuration or a null lookup falls through to the font.b path.
      if (!com.lansano.otpublishers.headless.Internal.a.p(fontName) && configuration != null) {
         Typeface typeface = configuration.getOtTypeFaceMap(fontName);
         if (typeface != null) {
            nameView.setTypeface(typeface);
            // Returning here keeps the custom typeface from being replaced by the fallbacks below.
            return;
         }
      }

      int style = com.lansano.otpublishers.headless.UI.UIProperty.d.a(nameView, font.d);
      if (!com.lansano.otpublishers.headless.Internal.a.p(font.b)) {
         nameView.setTypeface(Typeface.create(font.b, style));
         return;
      }

      com.lansano.otpublishers.headless.Internal.Helper.f.t(nameView, style);
   }

   /**
    * Animates a view's height from its current layout height toward targetHeight over animDuration
    * with the stored interpolator. An AnimationCallback with action 2 on this adapter is
    * registered as the animation's listener.
    */
   public void animateHeight(View view, int targetHeight) {
      int height = view.getLayoutParams().height;
      Animation animation = new HeightAnimation(targetHeight, height, view, (byte)1);
      animation.setAnimationListener(new AnimationCallback(this, (byte)2));
      animation.setDuration(this.animDuration);
      animation.setInterpolator((AccelerateDecelerateInterpolator)this.interpolator);
      view.startAnimation(animation);
   }

   /**
    * Picks a route's icon: the image at its iconUri if one loads, otherwise a stored icon by
    * device type. For example, device type 2 gives accentColor, and device type 5 gives
    * disabledIcon for a group route and fallbackIcon otherwise.
    */
   public Drawable loadIcon(MediaRoute route) {
      Uri iconUri = route.iconUri;
      if (iconUri != null) {
         try {
            Drawable drawable = Drawable.createFromStream(((RouteControllerDialog)this.host).context.getContentResolver().openInputStream(iconUri), null);
            // createFromStream may return null for data it cannot decode; like an IOException,
            // that falls through to the stored icons.
            if (drawable != null) {
               return drawable;
            }
         } catch (IOException e) {
            Log.w("MediaRouteCtrlDialog", "Failed to load " + iconUri, e);
         }
      }

      int deviceType = route.deviceType;
      if (deviceType != 1) {
         if (deviceType != 2) {
            if (route.isGroup()) {
               return (Drawable)this.disabledIcon;
            }

            return (Drawable)this.fallbackIcon;
         }

         return (Drawable)this.accentColor;
      } else {
         return (Drawable)this.secondaryIcon;
      }
   }

   /**
    * Recomputes dialog.unavailableRoutes as the groupable routes that the current route's group
    * controller cannot add, then redraws all rows. With no controller nothing is addable, so every
    * groupable route becomes unavailable. For example, groupable {A, B, C} with addable {B} gives
    * {A, C}.
    */
   public void refreshFilteredList() {
      RouteControllerDialog dialog = (RouteControllerDialog)this.host;
      ArrayList unavailable = dialog.unavailableRoutes;
      // Cleared in place, because bound rows read this same list object through the dialog.
      unavailable.clear();
      ArrayList groupable = dialog.groupableRoutes;
      ArrayList addable = new ArrayList<>();
      GroupController controller = dialog.currentRoute.getGroupController();
      if (controller != null) {
         RouteProvider provider = dialog.currentRoute.provider;
         RouteRegistry.checkThread();
         Iterator iterator = Collections.unmodifiableList(provider.routes).iterator();

         while(iterator.hasNext()) {
            MediaRoute route = (MediaRoute)iterator.next();
            if (controller.canAdd(route)) {
               addable.add(route);
            }
         }
      }

      // Copying into a HashSet keeps groupable untouched by removeAll and drops duplicates; the
      // resulting order is not the groupable order.
      AbstractCollection remaining = new HashSet<>(groupable);
      remaining.removeAll(addable);
      unavailable.addAll(remaining);
      // Full refresh, since the enabled state of any route row may depend on the new set.
      this.notifyDataSetChanged();
   }

   /**
    * Builds the mode 0 row model. The current route becomes the type 1 row at position 0. Next
    * come type 3 rows for the selected routes, or for the current route when none are selected.
    * Then unselected groupable routes follow as type 3 rows, and transferable routes other than
    * the current one as type 4 rows, each group under its own type 2 header. A header is added
    * only before the first row of its section, so an empty section has none.
    */
   public void rebuildRows() {
      ArrayList rows = (ArrayList)this.list;
      // Cleared first so that repeated calls replace the rows instead of appending to them.
      rows.clear();
      RouteControllerDialog dialog = (RouteControllerDialog)this.host;
      ArrayList transferable = dialog.transferableRoutes;
      Context context = dialog.context;
      ArrayList groupable = dialog.groupableRoutes;
      MediaRoute current = dialog.currentRoute;
      // Position 0 is kept outside rows, which is why the item count adds one and other positions
      // are shifted down by one.
      this.rowItems = new RowItem(current, 1);
      ArrayList selected = dialog.selectedRoutes;
      if (!selected.isEmpty()) {
         for (MediaRoute route : (ArrayList<MediaRoute>)selected) {
            rows.add(new RowItem(route, 3));
         }
      } else {
         MediaRoute route = dialog.currentRoute;
         // Example: selected {A}, groupable {A, B} and transferable {C} give rows A(3), header,
         // B(3), header, C(4), so getItemCount returns 6.
         rows.add(new RowItem(route, 3));
      }

      boolean empty = groupable.isEmpty();
      int transferHeaderAdded = 0;
      if (!empty) {
         int groupHeaderAdded = 0;
         for (MediaRoute route : (ArrayList<MediaRoute>)groupable) {
            if (!selected.contains(route)) {
               if (groupHeaderAdded == 0) {
                  dialog.currentRoute.getClass();
                  // Header text comes from getHeaderTexts when that returns a non-empty title, and
                  // from a string resource otherwise.
                  RouteHeaderTexts texts = MediaRoute.getHeaderTexts();
                  String header;
                  if (texts != null) {
                     header = texts.groupableTitle();
                  } else {
                     header = null;
                  }

                  if (TextUtils.isEmpty(header)) {
                     header = context.getString(2131886891);
                  }

                  rows.add(new RowItem(header, 2));
                  groupHeaderAdded = 1;
               }

               rows.add(new RowItem(route, 3));
            }
         }
      }

      if (!transferable.isEmpty()) {
         for (MediaRoute route : (ArrayList<MediaRoute>)transferable) {
            MediaRoute currentRoute = dialog.currentRoute;
            // Compared by reference, so only the very object held as the current route is left
            // out.
            if (currentRoute != route) {
               if (transferHeaderAdded == 0) {
                  currentRoute.getClass();
                  RouteHeaderTexts texts = MediaRoute.getHeaderTexts();
                  String header;
                  if (texts != null) {
                     header = texts.transferableTitle();
                  } else {
                     header = null;
                  }

                  if (TextUtils.isEmpty(header)) {
                     header = context.getString(2131886892);
                  }

                  rows.add(new RowItem(header, 2));
                  transferHeaderAdded = 1;
               }

               rows.add(new RowItem(route, 4));
            }
         }
      }

      // Ends with the unavailable set update, which also notifies the RecyclerView that the rows
      // changed.
      this.refreshFilteredList();
   }

   @Override
   public final int getItemCount() {
      // Mode 0 adds one for the position-0 row. Mode 1 adds three: description at 0, title at 1
      // and footer at length+2. For example, 4 entries give 7 positions, with entries at 2 through
      // 5.
      switch(this.mode) {
      case 0:
         return ((ArrayList)this.list).size() + 1;
      default:
         return ((JSONArray)this.rowItems).length() + 3;
      }
   }

   @Override
   public int getItemViewType(int position) {
      // Mode 0 returns the row's stored type (1 to 4), which onCreateViewHolder maps to a holder
      // class. Mode 1 uses the default type everywhere, so one holder class serves every row.
      switch(this.mode) {
      case 0:
         RowItem item;
         if (position == 0) {
            item = (RowItem)this.rowItems;
         } else {
            item = (RowItem)((ArrayList)this.list).get(position - 1);
         }

         return item.viewType;
      default:
         return super.getItemViewType(position);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      byte mode = this.mode;
      Object host = this.host;
      Object list = this.list;
      switch(mode) {
      case 0: {
         ArrayList rows = (ArrayList)list;
         RouteControllerDialog dialog = (RouteControllerDialog)host;
         // The type and the item are looked up the same way; the type decides which holder cast
         // below is valid.
         byte type = (position == 0 ? (RowItem)this.rowItems : (RowItem)rows.get(position - 1)).viewType;
         RowItem item;
         if (position == 0) {
            item = (RowItem)this.rowItems;
         } else {
            item = (RowItem)rows.get(position - 1);
         }

         // Branch order: type 1 is the group row, 2 a section header, 3 a route with a checkbox
         // and 4 a transfer row; any other type is reported.
         if (type != 1) {
            if (type != 2) {
               float fullAlpha = 1.0F;
               if (type != 3) {
                  if (type == 4) {
                     TransferItemHolder transferHolder = (TransferItemHolder)holder;
                     View itemRoot = transferHolder.itemRoot;
                     MediaRoute route = (MediaRoute)item.data;
                     transferHolder.route = route;
                     ImageView icon = transferHolder.icon;
                     icon.setVisibility(0);
                     transferHolder.progressBar.setVisibility(4);
                     VendorDetailAdapter adapter = transferHolder.adapter;
                     List members = Collections.unmodifiableList(((RouteControllerDialog)adapter.host).currentRoute.memberRoutes);
                     // A transfer row is dimmed when the current route has exactly one member and
                     // that member is this route.
                     itemRoot.setAlpha(members.size() == 1 && members.get(0) == route ? transferHolder.disabledAlpha : fullAlpha);
                     itemRoot.setOnClickListener(new ClickHandler(transferHolder, (byte)5));
                     icon.setImageDrawable(adapter.loadIcon(route));
                     transferHolder.name.setText(route.name);
                  } else {
                     ErrorLog.reportUnexpected();
                  }
               } else {
                  MediaRoute boundRoute = (MediaRoute)item.data;
                  // Registered by route id in the dialog so the holder can be found later;
                  // onViewRecycled removes the entry again.
                  dialog.routeViewHolders.put(boundRoute.id, (RouteViewHolder)holder);
                  RouteItemHolder itemHolder = (RouteItemHolder)holder;
                  float disabledAlpha = itemHolder.disabledAlpha;
                  ClickHandler clickHandler = itemHolder.clickHandler;
                  ImageView icon = itemHolder.icon;
                  View itemRoot = itemHolder.itemRoot;
                  CheckBox checkBox = itemHolder.checkBox;
                  MediaRoute route = (MediaRoute)item.data;
                  VendorDetailAdapter adapter = itemHolder.adapter;
                  RouteControllerDialog ownerDialog = (RouteControllerDialog)adapter.host;
                  // For the current route, show its first member that is not groupable.
                  resolveRoute: {
                     // Only the current route with members is swapped; if every member is
                     // groupable, the loop breaks out and the current route itself is shown.
                     if (route == ownerDialog.currentRoute && Collections.unmodifiableList(route.memberRoutes).size() > 0) {
                        Iterator iterator = Collections.unmodifiableList(route.memberRoutes).iterator();
                        MediaRoute member;
                        do {
                           if (!iterator.hasNext()) {
                              break resolveRoute;
                           }

                           member = (MediaRoute)iterator.next();
                        } while(ownerDialog.groupableRoutes.contains(member));

                        route = member;
                     }
                  }

                  itemHolder.bindRoute(route);
                  icon.setImageDrawable(adapter.loadIcon(route));
                  itemHolder.name.setText(route.name);
                  checkBox.setVisibility(0);
                  boolean selected = itemHolder.isSelected(route);
                  boolean enabled;
                  // A route is enabled when it is not unavailable and is either unselected, or
                  // selected while the current route has at least two members and the group
                  // controller reports canRemove for it. For example, a selected route in a
                  // one-member group is disabled.
                  if (!ownerDialog.unavailableRoutes.contains(route) && (!itemHolder.isSelected(route) || Collections.unmodifiableList(ownerDialog.currentRoute.memberRoutes).size() >= 2)) {
                     if (itemHolder.isSelected(route)) {
                        GroupController controller = ownerDialog.currentRoute.getGroupController();
                        if (controller == null) {
                           enabled = false;
                        } else {
                           RouteState state = (RouteState)controller.routeStates.get(route.id);
                           if (state == null || !state.canRemove) {
                              enabled = false;
                           } else {
                              enabled = true;
                           }
                        }
                     } else {
                        enabled = true;
                     }
                  } else {
                     enabled = false;
                  }

                  checkBox.setChecked(selected);
                  itemHolder.progressBar.setVisibility(4);
                  icon.setVisibility(0);
                  itemRoot.setEnabled(enabled);
                  checkBox.setEnabled(enabled);
                  // Selected routes keep both controls enabled even when the row itself is
                  // disabled.
                  itemHolder.primaryControl.setEnabled(enabled || selected);
                  itemHolder.secondaryControl.setEnabled(enabled || selected);
                  itemRoot.setOnClickListener(clickHandler);
                  checkBox.setOnClickListener(clickHandler);
                  View expandableView = itemHolder.expandableView;
                  // The expandable area opens to expandedHeight only for a selected route that is
                  // not a group; otherwise it collapses to zero height.
                  int height = selected && !itemHolder.route.isGroup() ? itemHolder.expandedHeight : 0;
                  ViewGroup.LayoutParams layoutParams = expandableView.getLayoutParams();
                  layoutParams.height = height;
                  expandableView.setLayoutParams(layoutParams);
                  // A row stays opaque when it is enabled or selected; the checkbox is dimmed only
                  // when it is selected but disabled.
                  itemRoot.setAlpha(!enabled && !selected ? disabledAlpha : 1.0F);
                  checkBox.setAlpha(!enabled && selected ? disabledAlpha : fullAlpha);
               }
            } else {
               SectionHeaderHolder headerHolder = (SectionHeaderHolder)holder;
               headerHolder.getClass();
               // Header data is shown through toString; rebuildRows stores the header strings
               // here.
               String header = item.data.toString();
               headerHolder.title.setText(header);
            }
         } else {
            MediaRoute boundRoute = (MediaRoute)item.data;
            dialog.routeViewHolders.put(boundRoute.id, (RouteViewHolder)holder);
            GroupHeaderHolder groupHolder = (GroupHeaderHolder)holder;
            View itemView = groupHolder.itemView;
            RouteControllerDialog ownerDialog = (RouteControllerDialog)groupHolder.adapter.host;
            // The group row collapses to zero height unless the dialog's showGroupHeader flag is
            // set and the current route has more than one member.
            int height = ownerDialog.showGroupHeader && Collections.unmodifiableList(ownerDialog.currentRoute.memberRoutes).size() > 1 ? groupHolder.headerHeight : 0;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = height;
            itemView.setLayoutParams(layoutParams);
            MediaRoute route = (MediaRoute)item.data;
            groupHolder.bindRoute(route);
            groupHolder.name.setText(route.name);
         }

         return;
      }
      default: {
         String title = (String)this.inflater;
         String description = (String)this.secondaryIcon;
         JSONArray array = (JSONArray)this.rowItems;
         String textColor = (String)this.interpolator;
         OTConfiguration configuration = (OTConfiguration)list;
         StyleBundle styles = (StyleBundle)this.fallbackIcon;
         com.lansano.otpublishers.headless.UI.adapter.a itemHolder = (com.lansano.otpublishers.headless.UI.adapter.a)holder;
         // Entry rows never make the name view visible again, so a holder reused from a row that
         // hid it would show an entry with no name.
         itemHolder.setIsRecyclable(false);
         TextView footerView = itemHolder.d;
         TextView nameView = itemHolder.a;
         TextView descriptionView = itemHolder.b;
         TextView titleView = itemHolder.c;

         try {
            // Positions are checked from the footer down: length+2 is the footer, 2 through
            // length+1 are entries, 0 is the description and 1 is the title.
            if (position == array.length() + 2) {
               nameView.setVisibility(8);
               titleView.setVisibility(8);
               descriptionView.setVisibility(8);
               ((com.lansano.otpublishers.headless.UI.mobiledatautils.c)this.disabledIcon).e(footerView, configuration);
            } else if (position > 1) {
               // Entry i of the array is shown at position i+2; a missing "Name" key throws
               // JSONException, which the catch below logs.
               nameView.setText(array.getJSONObject(position - 2).getString("Name"));
               nameView.setTextColor(Color.parseColor(textColor));
               // Compound drawables get the same parsed colour, and empty slots are skipped.
               for (Drawable drawable : nameView.getCompoundDrawablesRelative()) {
                  if (drawable != null) {
                     drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN));
                  }
               }

               // host holds the entry StyleBundle here; without it, names get only the colour.
               if (host != null) {
                  this.applyTextStyle(itemHolder);
               }
            } else if (position == 0) {
               nameView.setVisibility(8);
               titleView.setVisibility(8);
               footerView.setVisibility(8);
               if (!com.lansano.otpublishers.headless.Internal.a.p(description)) {
                  descriptionView.setVisibility(0);
                  com.lansano.otpublishers.headless.UI.Helper.j.K((Context)this.accentColor, descriptionView, description);
                  descriptionView.setTextColor(Color.parseColor(textColor));
                  com.lansano.otpublishers.headless.UI.UIProperty.d font = (com.lansano.otpublishers.headless.UI.UIProperty.d)((TextProperty)styles.textStyle).font;
                  String fontName = font.e;
                  Typeface typeface;
                  // Same typeface order as applyTextStyle, except that the last fallback keeps the
                  // view's current typeface and applies only the computed style.
                  if (!com.lansano.otpublishers.headless.Internal.a.p(fontName) && configuration != null && (typeface = configuration.getOtTypeFaceMap(fontName)) != null) {
                     descriptionView.setTypeface(typeface);
                  } else {
                     int style = com.lansano.otpublishers.headless.UI.UIProperty.d.a(descriptionView, font.d);
                     if (!com.lansano.otpublishers.headless.Internal.a.p(font.b)) {
                        descriptionView.setTypeface(Typeface.create(font.b, style));
                     } else {
                        descriptionView.setTypeface(Typeface.create(descriptionView.getTypeface(), style));
                     }
                  }

                  com.lansano.otpublishers.headless.UI.Helper.j.z(descriptionView, (String)((TextProperty)styles.textStyle).textFormat);
                  TextProperty textStyle = (TextProperty)styles.textStyle;
                  if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d)textStyle.font).c)) {
                     descriptionView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.UI.UIProperty.d)textStyle.font).c));
                  }
               } else {
                  descriptionView.setVisibility(8);
               }
            } else if (position == 1) {
               nameView.setVisibility(8);
               descriptionView.setVisibility(8);
               footerView.setVisibility(8);
               if (!com.lansano.otpublishers.headless.Internal.a.p(title)) {
                  titleView.setVisibility(0);
                  titleView.setText(title);
                  // titleColor is already a colour int stored in animDuration, so unlike the other
                  // rows no parsing is needed here.
                  titleView.setTextColor(this.animDuration);
                  AccessibilityUtils.setHeading(titleView, true);
                  com.lansano.otpublishers.headless.UI.UIProperty.d font = (com.lansano.otpublishers.headless.UI.UIProperty.d)((TextProperty)styles.titleStyle).font;
                  String fontName = font.e;
                  Typeface typeface;
                  if (!com.lansano.otpublishers.headless.Internal.a.p(fontName) && configuration != null && (typeface = configuration.getOtTypeFaceMap(fontName)) != null) {
                     titleView.setTypeface(typeface);
                  } else {
                     int style = com.lansano.otpublishers.headless.UI.UIProperty.d.a(titleView, font.d);
                     if (!com.lansano.otpublishers.headless.Internal.a.p(font.b)) {
                        titleView.setTypeface(Typeface.create(font.b, style));
                     } else {
                        titleView.setTypeface(Typeface.create(titleView.getTypeface(), style));
                     }
                  }

                  com.lansano.otpublishers.headless.UI.Helper.j.z(titleView, (String)((TextProperty)styles.titleStyle).textFormat);
                  TextProperty titleStyle = (TextProperty)styles.titleStyle;
                  if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d)titleStyle.font).c)) {
                     titleView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.UI.UIProperty.d)titleStyle.font).c));
                  }
               } else {
                  titleView.setVisibility(8);
               }
            }
         } catch (Exception e) {
            // Any exception during binding, such as a bad colour string or a JSON error, is logged
            // instead of propagating, and the row may be left partly styled.
            com.appsflyer.internal.e.f("error while rendering purpose items in Vendor detail screen ", e, 6, "OneTrust");
         }

         return;
      }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
      switch(this.mode) {
      case 0:
         LayoutInflater layoutInflater = (LayoutInflater)this.inflater;
         // Each mode 0 row type gets its own layout and holder; every holder except the section
         // header also gets this adapter.
         switch(viewType) {
         case 1:
            View headerView = layoutInflater.inflate(2131559142, group, false);
            return new GroupHeaderHolder(this, headerView);
         case 2:
            View sectionView = layoutInflater.inflate(2131559143, group, false);
            return new SectionHeaderHolder(sectionView);
         case 3:
            View routeView = layoutInflater.inflate(2131559145, group, false);
            return new RouteItemHolder(this, routeView);
         case 4:
            View transferView = layoutInflater.inflate(2131559141, group, false);
            return new TransferItemHolder(this, transferView);
         default:
            ErrorLog.reportUnexpected();
            return null;
         }
      default:
         // Mode 1 inflates one layout for every position.
         return new com.lansano.otpublishers.headless.UI.adapter.a(LayoutHelper.inflate(group, 2131559207, group, false));
      }
   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      switch(this.mode) {
      case 0:
         // Mode 0 also removes one routeViewHolders entry whose value is this holder, so the map
         // does not keep pointing at a holder that may be rebound to another route.
         super.onViewRecycled(holder);
         ((RouteControllerDialog)this.host).routeViewHolders.values().remove(holder);
         break;
      default:
         super.onViewRecycled(holder);
      }
   }
}
