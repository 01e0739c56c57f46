/*
 * Backs a RecyclerView in one of three modes, fixed by the constructor that is called, which sets
 * viewType. Mode 0 shows a title row and then one row per media route from a SelectorBottomSheet.
 * Each route row's icon is loaded from the route's URI or picked by route type. Modes 1 and 2 show
 * a styled list of purpose strings from a JSONArray, with two fixed rows before it and one after.
 * The seven Object fields hold different things in each mode, so each cast elsewhere is only valid
 * for the mode that filled that field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;

public final class DetailAdapter extends RecyclerView.Adapter {
    // 0: media route list, 1: purposes in the vendor detail screen, 2: purposes in the illustrations screen
    public final byte viewType;
    /**
     * Mode 0: drawable for unchecked routes whose iconType is neither 1 nor 2; mode 1: the
     * Context; mode 2: the purpose text color string.
     */
    public final Object defaultIcon;
    /**
     * Mode 0: speaker drawable used for iconType 2; mode 1: the purposes JSONArray; mode 2: the
     * OTConfiguration.
     */
    public final Object secondIcon;
    /**
     * Mode 0: speaker-group drawable used for checked routes of other types; mode 1: the purpose
     * text color string; mode 2: the header StyleBundle used by rows 0 and 1.
     */
    public final Object checkedIcon;
    /**
     * Mode 0: the SelectorBottomSheet that supplies the context and routes; mode 1: the purpose
     * StyleBundle read by bindTitleView; mode 2: the group model whose k field goes to the last
     * row.
     */
    public final Object host;
    /**
     * Mode 0: the ArrayList of ListItem2 rows; mode 1: the OTConfiguration; mode 2: the Context.
     */
    public final Object items;
    /**
     * Mode 0: the LayoutInflater; mode 1: the header StyleBundle used by rows 0 and 1; mode 2: the
     * purposes JSONArray.
     */
    public final Object inflater;
    /**
     * Mode 0: TV drawable used for iconType 1; mode 1: the c instance whose e method fills the
     * last row; mode 2: the purpose StyleBundle read by bindDetailsView.
     */
    public final Object adapterProperty;

    /**
     * Mode 0 setup. The four drawables are resolved from theme attributes of the sheet's context.
     * loadItems runs last because it reads host and items, which must already be set.
     */
    public DetailAdapter(SelectorBottomSheet sheet) {
        viewType = 0;
        host = sheet;
        items = new ArrayList<ListItem2>();
        Context context = sheet.context;
        inflater = LayoutInflater.from(context);
        defaultIcon = AppUtils.getTintedDrawable(context, R.attr.mediaRouteDefaultIconDrawable);
        adapterProperty = AppUtils.getTintedDrawable(context, R.attr.mediaRouteTvIconDrawable);
        secondIcon = AppUtils.getTintedDrawable(context, R.attr.mediaRouteSpeakerIconDrawable);
        checkedIcon = AppUtils.getTintedDrawable(context, R.attr.mediaRouteSpeakerGroupIconDrawable);
        loadItems();
    }

    /**
     * Mode 1 setup. Arguments are stored as given, with no null checks, so a null purposes array
     * only fails later, in getItemCount or binding.
     */
    public DetailAdapter(Context context, JSONArray purposes, String textColor, StyleBundle purposeProperty, OTConfiguration otConfiguration, StyleBundle headerProperty, com.lansano.otpublishers.headless.UI.mobiledatautils.c purposeHeaderProperty) {
        this.viewType = 1;
        this.defaultIcon = context;
        this.secondIcon = purposes;
        this.checkedIcon = textColor;
        this.host = purposeProperty;
        this.items = otConfiguration;
        this.inflater = headerProperty;
        this.adapterProperty = purposeHeaderProperty;
    }

    /**
     * Mode 2 setup. context, headerProperty and groupModel are checked up front, and each throws
     * NullPointerException if null; the other arguments are stored unchecked.
     */
    public DetailAdapter(Context context, JSONArray purposes, String textColor, StyleBundle purposeProperty, OTConfiguration otConfiguration, StyleBundle headerProperty, com.lansano.otpublishers.headless.cmp.ui.datamodels.a groupModel) {
        this.viewType = 2;
        context = Objects.requireNonNull(context);
        headerProperty.getClass();
        groupModel.getClass();
        this.items = context;
        this.inflater = purposes;
        this.defaultIcon = textColor;
        this.adapterProperty = purposeProperty;
        this.secondIcon = otConfiguration;
        this.checkedIcon = headerProperty;
        this.host = groupModel;
    }

    /**
     * Parses the font's size string c and applies it in scaled pixels, but only when Internal.a.p
     * returns false for it. A value such as "14.5" becomes 14.5f, while a non-numeric string makes
     * Float.parseFloat throw NumberFormatException to the caller.
     */
    public static void applyFontSize(TextView textView, TextProperty textProperty) {
        if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d) textProperty.fontProperty).c)) {
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.R(((com.lansano.otpublishers.headless.UI.UIProperty.d) textProperty.fontProperty).c, "uiProperty.fontProperty.fontSize");
            String fontSize = ((com.lansano.otpublishers.headless.UI.UIProperty.d) textProperty.fontProperty).c;
            if (fontSize != null) {
                textView.setTextSize(Float.parseFloat(fontSize));
            }
        }
    }

    /**
     * Styles a mode 1 purpose title from the StyleBundle in host, applying size first, then text
     * through j.z, then typeface. host must be non-null, which onBindViewHolder checks before
     * calling.
     */
    public void bindTitleView(com.lansano.otpublishers.headless.UI.adapter.b purposeViewHolder) {
        TextProperty textProperty = (TextProperty) ((StyleBundle) this.host).valueProperty;

        TextView textView = purposeViewHolder.a;
        if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d) textProperty.fontProperty).c)) {
            textView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.UI.UIProperty.d) textProperty.fontProperty).c));
        }

        com.lansano.otpublishers.headless.UI.Helper.j.z(textView, (String) ((TextProperty) ((StyleBundle) this.host).valueProperty).text);

        com.lansano.otpublishers.headless.UI.UIProperty.d fontProperty = (com.lansano.otpublishers.headless.UI.UIProperty.d) ((TextProperty) ((StyleBundle) this.host).valueProperty).fontProperty;
        OTConfiguration otConfiguration = (OTConfiguration) this.items;
        // A typeface found in the OTConfiguration under font name e wins and ends the method
        // early, so the style code below is skipped.
        if (!com.lansano.otpublishers.headless.Internal.a.p(fontProperty.e) && otConfiguration != null) {
            Typeface typeface = otConfiguration.getOtTypeFaceMap(fontProperty.e);
            if (typeface != null) {
                textView.setTypeface(typeface);
                return;
            }
        }

        // Reached when e is rejected by a.p, no configuration was given, or the map had nothing
        // for e; the style from d is combined with family b when b is set, else handed to f.t.
        int typefaceStyle = com.lansano.otpublishers.headless.UI.UIProperty.d.a(textView, fontProperty.d);
        if (!com.lansano.otpublishers.headless.Internal.a.p(fontProperty.b)) {
            textView.setTypeface(Typeface.create(fontProperty.b, typefaceStyle));
        } else {
            com.lansano.otpublishers.headless.Internal.Helper.f.t(textView, typefaceStyle);
        }
    }

    /**
     * Mode 2 counterpart of bindTitleView. It reads the purpose StyleBundle from adapterProperty
     * and the OTConfiguration from secondIcon, and applies size, text and typeface in that order;
     * a null text leaves the view's current text in place.
     */
    public void bindDetailsView(com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.b mobileViewHolder) {
        TextView textView = mobileViewHolder.a;

        StyleBundle styleBundle = (StyleBundle) this.adapterProperty;
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.R(styleBundle, "vendorDetailsUIProperty");

        if (styleBundle != null) {
            applyFontSize(textView, (TextProperty) styleBundle.valueProperty);
        }

        if (styleBundle != null) {
            String text = (String) ((TextProperty) styleBundle.valueProperty).text;
            if (text != null) {
                com.lansano.otpublishers.headless.UI.Helper.j.z(textView, text);
            }
        }

        if (styleBundle != null) {
            com.lansano.otpublishers.headless.UI.UIProperty.d fontProperty = (com.lansano.otpublishers.headless.UI.UIProperty.d) ((TextProperty) styleBundle.valueProperty).fontProperty;
            OTConfiguration otConfiguration = (OTConfiguration) this.secondIcon;
            // Same precedence as bindTitleView: a configured typeface returns early, otherwise the
            // style from d goes with family b or to f.t.
            if (!com.lansano.otpublishers.headless.Internal.a.p(fontProperty.e) && otConfiguration != null) {
                Typeface typeface = otConfiguration.getOtTypeFaceMap(fontProperty.e);
                if (typeface != null) {
                    textView.setTypeface(typeface);
                    return;
                }
            }
            int typefaceStyle = com.lansano.otpublishers.headless.UI.UIProperty.d.a(textView, fontProperty.d);
            if (!com.lansano.otpublishers.headless.Internal.a.p(fontProperty.b)) {
                textView.setTypeface(Typeface.create(fontProperty.b, typefaceStyle));
            } else {
                com.lansano.otpublishers.headless.Internal.Helper.f.t(textView, typefaceStyle);
            }
        }
    }

    /**
     * Rebuilds the mode 0 rows, with the chooser title always at position 0 and routes after it in
     * the sheet's order, so three routes give four rows. Clearing first stops repeated calls from
     * stacking duplicates, and notifyDataSetChanged redraws every row.
     */
    public void loadItems() {
        ArrayList<ListItem2> list = (ArrayList<ListItem2>) this.items;
        list.clear();
        list.add(new ListItem2(((SelectorBottomSheet) this.host).context.getString(R.string.mr_chooser_title)));
        for (MediaRoute mediaRoute : ((SelectorBottomSheet) this.host).mediaRoutes) {
            list.add(new ListItem2(mediaRoute));
        }
        notifyDataSetChanged();
    }

    /**
     * Modes 1 and 2 add three fixed rows around the purposes: rows 0 and 1, one row per purpose,
     * then a last row. With 4 purposes the count is 7, with purposes at rows 2 to 5 and the last
     * row at 6 (4 + 2).
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList<ListItem2>) this.items).size();
            case 1:
                return ((JSONArray) this.secondIcon).length() + 3;
            default:
                return ((JSONArray) this.inflater).length() + 3;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.viewType) {
            case 0:
                // Mode 0 returns the type stored in each ListItem2: 1 binds a title row and 2 a
                // route row. Other modes use the adapter default of 0 for every row and tell rows
                // apart by position instead.
                return ((ArrayList<ListItem2>) this.items).get(i).viewType;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0: {
                ListItem2 listItem = ((ArrayList<ListItem2>) this.items).get(i);
                switch (getItemViewType(i)) {
                    case 1: {
                        ItemViewHolder2 headerHolder = (ItemViewHolder2) holder;
                        CharSequence title = listItem.item.toString();
                        headerHolder.getClass();
                        headerHolder.title.setText(title);
                        break;
                    }
                    case 2: {
                        ItemViewHolder3 routeHolder = (ItemViewHolder3) holder;
                        routeHolder.getClass();
                        MediaRoute mediaRoute = (MediaRoute) listItem.item;
                        View view = routeHolder.routeView;
                        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the route view shows while
                        // the badge stays hidden but keeps its space.
                        view.setVisibility(0);
                        routeHolder.badge.setVisibility(4);
                        view.setOnClickListener(new ItemClickListener(routeHolder, mediaRoute));
                        routeHolder.titleView.setText(mediaRoute.name);
                        ImageView imageView = routeHolder.iconView;

                        DetailAdapter adapter = routeHolder.adapter;
                        Uri iconUri = mediaRoute.iconUri;
                        Drawable icon = null;
                        // The route's own icon is tried first. An IOException from opening the
                        // stream is only logged, which leaves icon null so the fallback below
                        // picks an icon by type.
                        if (iconUri != null) {
                            try {
                                icon = Drawable.createFromStream(((SelectorBottomSheet) adapter.host).context.getContentResolver().openInputStream(iconUri), null);
                            } catch (IOException e) {
                                Log.w("RecyclerAdapter", "Failed to load " + iconUri, e);
                            }
                        }
                        // Fall back to the icon matching the route type
                        if (icon == null) {
                            int iconType = mediaRoute.iconType;
                            // iconType 1 maps to the TV drawable in adapterProperty and 2 to the
                            // speaker drawable in secondIcon. Any other type uses the group
                            // drawable in checkedIcon when the route is checked, else defaultIcon.
                            if (iconType != 1) {
                                if (iconType != 2) {
                                    if (mediaRoute.isChecked()) {
                                        icon = (Drawable) adapter.checkedIcon;
                                    } else {
                                        icon = (Drawable) adapter.defaultIcon;
                                    }
                                } else {
                                    icon = (Drawable) adapter.secondIcon;
                                }
                            } else {
                                icon = (Drawable) adapter.adapterProperty;
                            }
                        }
                        imageView.setImageDrawable(icon);
                        break;
                    }
                    default:
                        // Any other type is only logged, and the holder is left unbound.
                        Log.w("RecyclerAdapter", "Cannot bind item to ViewHolder because of wrong view type");
                        break;
                }
                break;
            }
            case 1: {
                com.lansano.otpublishers.headless.UI.adapter.b purposeViewHolder = (com.lansano.otpublishers.headless.UI.adapter.b) holder;
                String textColor = (String) this.checkedIcon;
                Context context = (Context) this.defaultIcon;
                JSONArray purposes = (JSONArray) this.secondIcon;
                OTConfiguration otConfiguration = (OTConfiguration) this.items;
                StyleBundle styleBundle = (StyleBundle) this.inflater;
                // The holder is marked not recyclable, so a view hidden by one branch never shows
                // up again in a holder rebound to another position.
                purposeViewHolder.setIsRecyclable(false);
                TextView headerView = purposeViewHolder.f;
                TextView titleView = purposeViewHolder.a;
                TextView detailsView = purposeViewHolder.d;
                TextView valueView = purposeViewHolder.e;
                try {
                    // Checked before i > 1 because the last row, n + 2, is also above 1; bound as
                    // a purpose it would ask for index n, which the array lacks. The other three
                    // views are hidden and the header view is filled through adapterProperty.
                    if (i == purposes.length() + 2) {
                        titleView.setVisibility(View.GONE);
                        valueView.setVisibility(View.GONE);
                        detailsView.setVisibility(View.GONE);
                        ((com.lansano.otpublishers.headless.UI.mobiledatautils.c) this.adapterProperty).e(headerView, otConfiguration);
                    } else if (i > 1) {
                        if (i == 2)
                            purposeViewHolder.c.setVisibility(View.GONE);
                        purposeViewHolder.b.setVisibility(View.VISIBLE);
                        com.lansano.otpublishers.headless.UI.Helper.j.K(context, titleView, purposes.getString(i - 2));
                        titleView.setTextColor(Color.parseColor(textColor));
                        if (((StyleBundle) this.host) != null)
                            bindTitleView(purposeViewHolder);
                    } else if (i == 0) {
                        titleView.setVisibility(View.GONE);
                        valueView.setVisibility(View.GONE);
                        headerView.setVisibility(View.GONE);
                        if (!com.lansano.otpublishers.headless.Internal.a.p("")) {
                            detailsView.setVisibility(View.VISIBLE);
                            com.lansano.otpublishers.headless.UI.Helper.j.K(context, detailsView, "");
                            detailsView.setTextColor(Color.parseColor(textColor));
                            com.lansano.otpublishers.headless.UI.UIProperty.d fontProperty = (com.lansano.otpublishers.headless.UI.UIProperty.d) ((TextProperty) styleBundle.valueProperty).fontProperty;
                            Typeface typeface;
                            // Unlike bindTitleView, the fallback without family b keeps the view's
                            // current typeface and only changes its style.
                            if (!com.lansano.otpublishers.headless.Internal.a.p(fontProperty.e) && otConfiguration != null
                                    && (typeface = otConfiguration.getOtTypeFaceMap(fontProperty.e)) != null) {
                                detailsView.setTypeface(typeface);
                            } else {
                                int typefaceStyle = com.lansano.otpublishers.headless.UI.UIProperty.d.a(detailsView, fontProperty.d);
                                if (!com.lansano.otpublishers.headless.Internal.a.p(fontProperty.b)) {
                                    detailsView.setTypeface(Typeface.create(fontProperty.b, typefaceStyle));
                                } else {
                                    detailsView.setTypeface(Typeface.create(detailsView.getTypeface(), typefaceStyle));
                                }
                            }
                            com.lansano.otpublishers.headless.UI.Helper.j.z(detailsView, (String) ((TextProperty) styleBundle.valueProperty).text);
                            TextProperty textProperty = (TextProperty) styleBundle.valueProperty;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d) textProperty.fontProperty).c)) {
                                detailsView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.UI.UIProperty.d) textProperty.fontProperty).c));
                            }
                        } else {
                            detailsView.setVisibility(View.GONE);
                        }
                    } else if (i == 1) {
                        titleView.setVisibility(View.GONE);
                        detailsView.setVisibility(View.GONE);
                        headerView.setVisibility(View.GONE);
                        if (!com.lansano.otpublishers.headless.Internal.a.p("")) {
                            valueView.setVisibility(View.VISIBLE);
                            valueView.setText("");
                            valueView.setTextColor(0);
                            AccessibilityUtils.setAccessibilityHeading(valueView, true);
                            com.lansano.otpublishers.headless.UI.UIProperty.d labelFontProperty = (com.lansano.otpublishers.headless.UI.UIProperty.d) ((TextProperty) styleBundle.labelProperty).fontProperty;
                            Typeface labelTypeface;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(labelFontProperty.e) && otConfiguration != null
                                    && (labelTypeface = otConfiguration.getOtTypeFaceMap(labelFontProperty.e)) != null) {
                                valueView.setTypeface(labelTypeface);
                            } else {
                                int labelTypefaceStyle = com.lansano.otpublishers.headless.UI.UIProperty.d.a(valueView, labelFontProperty.d);
                                if (!com.lansano.otpublishers.headless.Internal.a.p(labelFontProperty.b)) {
                                    valueView.setTypeface(Typeface.create(labelFontProperty.b, labelTypefaceStyle));
                                } else {
                                    valueView.setTypeface(Typeface.create(valueView.getTypeface(), labelTypefaceStyle));
                                }
                            }
                            com.lansano.otpublishers.headless.UI.Helper.j.z(valueView, (String) ((TextProperty) styleBundle.labelProperty).text);
                            TextProperty labelProperty = (TextProperty) styleBundle.labelProperty;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d) labelProperty.fontProperty).c)) {
                                valueView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.UI.UIProperty.d) labelProperty.fontProperty).c));
                            }
                        } else {
                            valueView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while binding a row is caught and logged here, so that row may
                    // stay partly styled but the list keeps binding.
                    com.appsflyer.internal.e.f("error while rendering purpose items in Vendor detail screen ", e, 6, "OneTrust");
                }
                break;
            }
            default: {
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.b mobileViewHolder = (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.b) holder;
                String textColor = (String) this.defaultIcon;
                Context context = (Context) this.items;
                JSONArray purposes = (JSONArray) this.inflater;
                OTConfiguration otConfiguration = (OTConfiguration) this.secondIcon;
                StyleBundle styleBundle = (StyleBundle) this.checkedIcon;
                mobileViewHolder.getClass();
                // Same row layout and branch order as mode 1; only the source fields and the
                // styling helpers differ.
                mobileViewHolder.setIsRecyclable(false);
                TextView headerView = mobileViewHolder.f;
                TextView titleView = mobileViewHolder.a;
                TextView detailsView = mobileViewHolder.d;
                TextView valueView = mobileViewHolder.e;
                try {
                    if (i == purposes.length() + 2) {
                        titleView.setVisibility(View.GONE);
                        valueView.setVisibility(View.GONE);
                        detailsView.setVisibility(View.GONE);
                        // In mode 2 the last row is filled by r.J from the header view, the
                        // configuration and the group model's k field.
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.J(headerView, otConfiguration, ((com.lansano.otpublishers.headless.cmp.ui.datamodels.a) this.host).k);
                    } else if (i > 1) {
                        if (i == 2)
                            mobileViewHolder.c.setVisibility(View.GONE);
                        mobileViewHolder.b.setVisibility(View.VISIBLE);
                        // Row 3 reads index 1; an index past the end would throw JSONException,
                        // which the catch logs.
                        String purpose = purposes.getString(i - 2);
                        Objects.requireNonNull(purpose);
                        com.lansano.otpublishers.headless.UI.Helper.j.K(context, titleView, purpose);
                        titleView.setTextColor(Color.parseColor(textColor));
                        // bindDetailsView runs only when the purpose StyleBundle in
                        // adapterProperty exists.
                        if (((StyleBundle) this.adapterProperty) != null)
                            bindDetailsView(mobileViewHolder);
                    } else if (i == 0) {
                        titleView.setVisibility(View.GONE);
                        valueView.setVisibility(View.GONE);
                        headerView.setVisibility(View.GONE);
                        if (!com.lansano.otpublishers.headless.Internal.a.p("")) {
                            detailsView.setVisibility(View.VISIBLE);
                            com.lansano.otpublishers.headless.UI.Helper.j.K(context, detailsView, "");
                            detailsView.setTextColor(Color.parseColor(textColor));
                            // Typeface handling is handed to j.y with the font property and
                            // configuration, in place of the inline choice mode 1 makes.
                            com.lansano.otpublishers.headless.UI.Helper.j.y(detailsView, (com.lansano.otpublishers.headless.UI.UIProperty.d) ((TextProperty) styleBundle.valueProperty).fontProperty, otConfiguration);
                            com.lansano.otpublishers.headless.UI.Helper.j.z(detailsView, (String) ((TextProperty) styleBundle.valueProperty).text);
                            applyFontSize(detailsView, (TextProperty) styleBundle.valueProperty);
                        } else {
                            detailsView.setVisibility(View.GONE);
                        }
                    } else if (i == 1) {
                        titleView.setVisibility(View.GONE);
                        detailsView.setVisibility(View.GONE);
                        headerView.setVisibility(View.GONE);
                        if (!com.lansano.otpublishers.headless.Internal.a.p("")) {
                            valueView.setVisibility(View.VISIBLE);
                            valueView.setText("");
                            valueView.setTextColor(0);
                            AccessibilityUtils.setAccessibilityHeading(valueView, true);
                            com.lansano.otpublishers.headless.UI.Helper.j.y(valueView, (com.lansano.otpublishers.headless.UI.UIProperty.d) ((TextProperty) styleBundle.labelProperty).fontProperty, otConfiguration);
                            com.lansano.otpublishers.headless.UI.Helper.j.z(valueView, (String) ((TextProperty) styleBundle.labelProperty).text);
                            applyFontSize(valueView, (TextProperty) styleBundle.labelProperty);
                        } else {
                            valueView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // Only the exception's message is passed on here, not the exception itself.
                    com.appsflyer.internal.e.l("error while rendering purpose items in Illustrations screen ", e.getMessage(), "OneTrust");
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater layoutInflater = (LayoutInflater) this.inflater;
                // Mode 0 builds a route holder for type 2 and a title holder for type 1; any other
                // type is reported through StateChecks and returns null.
                if (i != 1) {
                    if (i != 2) {
                        StateChecks.reportUnexpected();
                        return null;
                    }
                    // The route holder keeps this adapter, so binding can reach the fallback
                    // drawables and the sheet's context.
                    return new ItemViewHolder3(this, layoutInflater.inflate(R.layout.mr_chooser_route_item, viewGroup, false));
                }
                View view = layoutInflater.inflate(R.layout.mr_chooser_list_item, viewGroup, false);
                ItemViewHolder2 headerHolder = new ItemViewHolder2(view);
                headerHolder.title = (TextView) view.findViewById(R.id.mr_chooser_group_title);
                return headerHolder;
            }
            // Modes 1 and 2 inflate the same illustrations item layout with attachToRoot false,
            // because RecyclerView adds the view itself.
            case 1:
                return new com.lansano.otpublishers.headless.UI.adapter.b(HashUtils.inflate(viewGroup, R.layout.ot_layout_illustrations_item, viewGroup, false));
            default:
                viewGroup.getClass();
                return new com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.b(Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ot_layout_illustrations_item, viewGroup, false)));
        }
    }
}
