/*
 * Implements a one-argument function whose behavior is chosen by the byte kind given at
 * construction, with target holding the object each branch casts and works on. Kind 5 binds banner
 * data to the views reached through the target's l0().b: click listeners, placement for the
 * "one_third" style, text, colors, close controls, logo, button order and accessibility delegates.
 * Kinds 0 to 4 look up a parameter type, launch a block in a coroutine scope, compute an erased
 * upper bound for a type parameter, hand out counter values, or return the target itself. Any
 * other kind reports finished work to a network callback. Most colors in the binding follow one
 * chain: read a field from the view model's current data, treat an empty string as missing, then
 * fall back to another field.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator;
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType;
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Each instance pairs a target with a kind, and invoke casts the target to a different type per
 * kind, so a mismatched pair fails with ClassCastException on the first call rather than at
 * construction.
 */
public final class BannerBindingLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own cases, and every other value
     * falls through to the work-status branch.
     */
    public final byte kind;

    /**
     * Cast per kind: DeserializedCallableDescriptor for 0, ScopeHolder for 1, TypeResolver for 2,
     * DataHolder for 3, ResolvedType for 4, the object bindBanner reads views from for 5, and
     * CallbackHolder otherwise.
     */
    public final Object target;

    public BannerBindingLambda(Object target, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument supplies the style (field t), the theme (field u), texts and flags. Most
     * colors, though, are read again from the view model's current value rather than from the
     * argument, so a null value there leaves those colors null. Every step writes straight into
     * views, and the method returns Unit.a.
     */
    private Object bindBanner(Object input) {
        com.lansano.otpublishers.headless.UI.DataModels.a bannerData = (com.lansano.otpublishers.headless.UI.DataModels.a) input;
        com.lansano.otpublishers.headless.UI.fragment.o fragment = (com.lansano.otpublishers.headless.UI.fragment.o) this.target;
        // Every view-model lookup below calls getValue on this and reads field c, so all of them
        // see the same view-model instance.
        LazyValue viewModelLazy = fragment.V0;
        final com.lansano.otpublishers.headless.UI.UIProperty.g bannerProperty = bannerData.t;
        com.lansano.otpublishers.headless.UI.UIProperty.h globalTheme = bannerData.u;
        com.lansano.otpublishers.headless.Internal.Helper.g jsonHelper = com.lansano.otpublishers.headless.UI.fragment.o.e1;
        com.lansano.otpublishers.headless.databinding.a layout = fragment.l0().b;
        // Listeners are attached before the reordering further down. Views moved with
        // removeAllViews and addView keep their listeners, so the reordering doesn't need to
        // attach them again.
        com.lansano.otpublishers.headless.UI.fragment.j buttonClicked = new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 1);
        layout.l.setOnClickListener(buttonClicked);
        layout.t.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 2));
        layout.s.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 3));
        layout.v.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 4));
        layout.m.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 5));
        // Unlike the neighbouring listeners, the one on r is built with the banner style captured
        // here as well as the target.
        layout.r.setOnClickListener(new com.lansano.otpublishers.headless.Internal.syncnotif.a(fragment, bannerProperty, (byte) 7));
        layout.w.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 6));
        layout.o.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 7));
        layout.q.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 8));
        layout.p.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.j(fragment, (byte) 0));
        com.lansano.otpublishers.headless.UI.UIProperty.g style = bannerData.t;
        com.lansano.otpublishers.headless.databinding.a styleLayout = fragment.l0().b;
        // Only the "one_third" style changes the relative layout: u is placed between y and n, and
        // the button container's padding is changed.
        if ("one_third".equals(style.b)) {
            // Place the banner content between the header and the button container
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            View headerView = styleLayout.y;
            View buttonContainer = styleLayout.n;
            // Rule 3 is RelativeLayout.BELOW and rule 2 is ABOVE, so u is anchored under the
            // header view and over the button container.
            params.addRule(3, headerView.getId());
            params.addRule(2, buttonContainer.getId());
            styleLayout.u.setLayoutParams(params);
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape and portrait take
            // their bottom padding from different dimension resources.
            int bottomPadding = fragment.s().getConfiguration().orientation == 2 ? fragment.s().getDimensionPixelSize(2131166160)
                    : fragment.s().getDimensionPixelSize(2131166193);
            int sidePadding = fragment.s().getDimensionPixelSize(2131166192);
            // The top padding is forced to 0 and both sides get the same value, replacing any
            // padding the container had before.
            buttonContainer.setPadding(sidePadding, 0, sidePadding, bottomPadding);
        }
        View headerView = fragment.l0().b.y;
        com.lansano.otpublishers.headless.UI.DataModels.a headerData = (com.lansano.otpublishers.headless.UI.DataModels.a) ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c
                .value();
        // Visibility 0 is VISIBLE and 8 is GONE. The header shows only when the view model's
        // current data has style b equal to "one_third", and null data counts as not matching.
        headerView.setVisibility("one_third".equals(headerData != null ? headerData.t.b : null) ? 0 : 8);
        // The close icon and the subtitle are configured only for "one_third". In other styles
        // they keep whatever state the layout gave them.
        if ("one_third".equals(style.b)) {
            ImageView closeIcon = fragment.l0().b.w;
            com.lansano.otpublishers.headless.UI.UIProperty.c closeButton = style.h;
            LiveValue iconColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
            com.lansano.otpublishers.headless.UI.DataModels.a iconColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) iconColorSource.value();
            String iconColor;
            // The close icon color comes from t.h.e. If that is null or empty, it comes from
            // t.e.textColor. Both reads go through the view model's current value.
            if (iconColorData != null) {
                iconColor = iconColorData.t.h.e;
            } else {
                iconColor = null;
            }
            // An empty string is treated as missing here so the fallback below is used. For
            // example, "" becomes null and t.e.textColor is read next.
            if (iconColor == null || iconColor.length() == 0) {
                iconColor = null;
            }
            if (iconColor == null) {
                com.lansano.otpublishers.headless.UI.DataModels.a iconFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) iconColorSource.value();
                if (iconFallbackData != null) {
                    iconColor = (String) iconFallbackData.t.e.textColor;
                } else {
                    iconColor = null;
                }
            }
            // Color.parseColor expects forms such as "#RRGGBB" or "#AARRGGBB", or a named color.
            closeIcon.setColorFilter(Color.parseColor(iconColor));
            // Boolean.parseBoolean is true only for "true", ignoring case. Any other string, or
            // null, hides the icon.
            closeIcon.setVisibility(Boolean.parseBoolean(closeButton.d) ? 0 : 8);
            closeIcon.setContentDescription(closeButton.b);
            TextView subtitleText = fragment.l0().b.x;
            TextProperty subtitleProperty = style.c;
            // Only visibility 0 shows the subtitle. Every other value, including 4 (INVISIBLE),
            // becomes GONE here, unlike the title further down, which takes the raw value.
            subtitleText.setVisibility(subtitleProperty.visibility == 0 ? 0 : 8);
            LiveValue subtitleColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
            com.lansano.otpublishers.headless.UI.DataModels.a subtitleColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) subtitleColorSource.value();
            String subtitleColor;
            // The subtitle color is t.c.textColor, falling back to field h when that is null or
            // empty.
            if (subtitleColorData != null) {
                subtitleColor = (String) subtitleColorData.t.c.textColor;
            } else {
                subtitleColor = null;
            }
            if (subtitleColor == null || subtitleColor.length() == 0) {
                subtitleColor = null;
            }
            if (subtitleColor == null) {
                com.lansano.otpublishers.headless.UI.DataModels.a subtitleFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) subtitleColorSource.value();
                if (subtitleFallbackData != null) {
                    subtitleColor = subtitleFallbackData.h;
                } else {
                    subtitleColor = null;
                }
            }
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.H(subtitleText, subtitleProperty, subtitleColor, true, fragment.X0);
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.M(subtitleText, (String) subtitleProperty.text);
        }
        com.lansano.otpublishers.headless.databinding.a contentLayout = fragment.l0().b;
        View dividerView = contentLayout.k;
        TextView legalText = contentLayout.b;
        com.lansano.otpublishers.headless.UI.DataModels.a dividerData = (com.lansano.otpublishers.headless.UI.DataModels.a) ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c
                .value();
        dividerView.setVisibility(!"one_third".equals(dividerData != null ? dividerData.t.b : null) ? 0 : 8);
        LiveValue backgroundSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a backgroundData = (com.lansano.otpublishers.headless.UI.DataModels.a) backgroundSource.value();
        String backgroundColor;
        if (backgroundData != null) {
            // The background color is t.a, falling back to field k.
            backgroundColor = backgroundData.t.a;
        } else {
            backgroundColor = null;
        }
        if (backgroundColor == null || backgroundColor.length() == 0) {
            backgroundColor = null;
        }
        if (backgroundColor == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a backgroundFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) backgroundSource.value();
            if (backgroundFallbackData != null) {
                backgroundColor = backgroundFallbackData.k;
            } else {
                backgroundColor = null;
            }
        }
        // The background is set only when a non-empty color was found. Otherwise h keeps its
        // existing background.
        if (backgroundColor != null && backgroundColor.length() != 0) {
            contentLayout.h.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        LiveValue closeTintSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a closeTintData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeTintSource.value();
        String closeTint;
        // The close tint uses the same chain as the close icon: t.h.e, then t.e.textColor.
        if (closeTintData != null) {
            closeTint = closeTintData.t.h.e;
        } else {
            closeTint = null;
        }
        if (closeTint == null || closeTint.length() == 0) {
            closeTint = null;
        }
        if (closeTint == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a closeTintFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeTintSource.value();
            if (closeTintFallbackData != null) {
                closeTint = (String) closeTintFallbackData.t.e.textColor;
            } else {
                closeTint = null;
            }
        }
        // The tint is applied only when Internal.a.p returns false for the resolved color.
        if (!com.lansano.otpublishers.headless.Internal.a.p(closeTint)) {
            contentLayout.o.getDrawable().setTint(Color.parseColor(closeTint));
        }
        TextProperty legalTextProperty = style.e;
        String legalValue;
        // String.valueOf(true) is "true", so the check needs enabled to equal "true" ignoring case
        // and the text to be non-empty. On success the text is set but visibility isn't forced to
        // VISIBLE; on failure the view becomes GONE.
        if (String.valueOf(true).equalsIgnoreCase((String) legalTextProperty.enabled) && (legalValue = (String) legalTextProperty.text) != null && legalValue.length() != 0) {
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.M(legalText, (String) legalTextProperty.text);
        } else {
            legalText.setVisibility(8);
        }
        TextView linkText = contentLayout.r;
        String dpdTitle = bannerData.r;
        String dpdDescription = bannerData.q;
        boolean showDpd = bannerData.p;
        // The r link is shown when style.l.i parses as true. Its text comes from the TextProperty
        // held in style.l.e_2.
        linkText.setVisibility(Boolean.parseBoolean((String) style.l.i) ? 0 : 8);
        linkText.setText((String) ((TextProperty) style.l.e_2).text);
        com.lansano.otpublishers.headless.databinding.a textLayout = fragment.l0().b;
        TextView titleText = textLayout.j;
        TextProperty titleProperty = style.c;
        LiveValue titleColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a titleColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) titleColorSource.value();
        String titleColor;
        if (titleColorData != null) {
            // The title color chain is t.c.textColor, then field h. This is the same chain and
            // style property the subtitle uses.
            titleColor = (String) titleColorData.t.c.textColor;
        } else {
            titleColor = null;
        }
        if (titleColor == null || titleColor.length() == 0) {
            titleColor = null;
        }
        if (titleColor == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a titleFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) titleColorSource.value();
            if (titleFallbackData != null) {
                titleColor = titleFallbackData.h;
            } else {
                titleColor = null;
            }
        }
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.H(titleText, titleProperty, titleColor, true, fragment.X0);
        // The title j and the subtitle x are both driven by style.c. In "one_third" the subtitle
        // carries the text and the title is hidden. Otherwise the title takes the text.
        if ("one_third".equals(style.b)) {
            titleText.setVisibility(8);
        } else {
            TextProperty titleTextProperty = style.c;
            String titleValue = (String) titleTextProperty.text;
            // The raw visibility value is passed through, so 4 keeps the title's space while
            // hiding it, unlike the subtitle mapping above.
            titleText.setVisibility(titleTextProperty.visibility);
            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.M(titleText, titleValue);
        }
        TextView dpdTitleText = textLayout.g;
        TextProperty descriptionProperty = style.d;
        LiveValue descriptionColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a descriptionColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) descriptionColorSource.value();
        String descriptionColor;
        if (descriptionColorData != null) {
            // The color for g is t.d.textColor, falling back to field h. It is paired with style.d
            // even though the text comes from dpdTitle.
            descriptionColor = (String) descriptionColorData.t.d.textColor;
        } else {
            descriptionColor = null;
        }
        if (descriptionColor == null || descriptionColor.length() == 0) {
            descriptionColor = null;
        }
        if (descriptionColor == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a descriptionFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) descriptionColorSource.value();
            if (descriptionFallbackData != null) {
                descriptionColor = descriptionFallbackData.h;
            } else {
                descriptionColor = null;
            }
        }
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.H(dpdTitleText, descriptionProperty, descriptionColor, true, fragment.X0);
        // Every condition must hold: showDpd true, a non-empty dpdDescription and a non-empty
        // dpdTitle. For example, showDpd true with description "x" and title "" gives GONE.
        // dpdTitle is only dereferenced after the first three checks pass.
        dpdTitleText.setVisibility(showDpd && dpdDescription != null && dpdDescription.length() != 0 && dpdTitle.length() > 0 ? 0 : 8);
        // The text is set even when the view was just hidden, so a later visibility change shows
        // current text.
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.M(dpdTitleText, dpdTitle);
        com.lansano.otpublishers.headless.databinding.a footerLayout = fragment.l0().b;
        TextProperty legalStyle = style.e;
        TextView legalStyledText = footerLayout.b;
        LiveValue legalColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a legalColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) legalColorSource.value();
        String legalColor;
        if (legalColorData != null) {
            // The legal text color is t.e.textColor, falling back to field h. It is styled with
            // false as the fourth argument, where the title calls pass true.
            legalColor = (String) legalColorData.t.e.textColor;
        } else {
            legalColor = null;
        }
        if (legalColor == null || legalColor.length() == 0) {
            legalColor = null;
        }
        if (legalColor == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a legalFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) legalColorSource.value();
            if (legalFallbackData != null) {
                legalColor = legalFallbackData.h;
            } else {
                legalColor = null;
            }
        }
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.H(legalStyledText, legalStyle, legalColor, false, fragment.X0);
        TextView dpdDescriptionText = footerLayout.f;
        TextProperty footerProperty = style.f;
        LiveValue footerColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a footerColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) footerColorSource.value();
        String footerColor;
        if (footerColorData != null) {
            // The color for f is t.f.textColor, falling back to field h.
            footerColor = (String) footerColorData.t.f.textColor;
        } else {
            footerColor = null;
        }
        if (footerColor == null || footerColor.length() == 0) {
            footerColor = null;
        }
        if (footerColor == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a footerFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) footerColorSource.value();
            if (footerFallbackData != null) {
                footerColor = footerFallbackData.h;
            } else {
                footerColor = null;
            }
        }
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.H(dpdDescriptionText, footerProperty, footerColor, false, fragment.X0);
        // Unlike g above, f needs only showDpd and a non-empty description. The title doesn't
        // matter.
        dpdDescriptionText.setVisibility(showDpd && dpdDescription != null && dpdDescription.length() != 0 ? 0 : 8);
        LiveValue htmlSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a htmlData = (com.lansano.otpublishers.headless.UI.DataModels.a) htmlSource.value();
        // Stays empty unless the proxy lookup in the logo branch succeeds. The logo loader
        // receives it either way.
        String logoProxyUrl = "";
        String rawDescription;
        String description;
        // When there is no data, or field s is null, the description is "".
        if (htmlData != null && (rawDescription = htmlData.s) != null) {
            com.lansano.otpublishers.headless.UI.DataModels.a htmlCheckData = (com.lansano.otpublishers.headless.UI.DataModels.a) htmlSource.value();
            String htmlCandidate;
            if (htmlCheckData != null) {
                htmlCandidate = htmlCheckData.s;
            } else {
                htmlCandidate = null;
            }
            // Flag 32 is Pattern.DOTALL, so ".*" also crosses line breaks. The text counts as
            // markup when it contains "<" followed by at least one non-">" character and a ">".
            // For example, "a<b>c" matches, while "a < b" has no closing ">" and does not.
            if (Pattern.compile(".*\\<[^>]+>.*", 32).matcher(htmlCandidate == null ? "" : htmlCandidate).matches()) {
                com.lansano.otpublishers.headless.UI.DataModels.a unescapeData = (com.lansano.otpublishers.headless.UI.DataModels.a) htmlSource.value();
                String unescapeSource;
                // In the markup branch, "\/" is first passed to n with "/". The bracket check
                // follows only after that step.
                if (unescapeData != null && (unescapeSource = unescapeData.s) != null) {
                    description = kotlin.text.b.n(unescapeSource, "\\/", "/", false);
                } else {
                    description = "";
                }
                // Strip JSON array markup around the description
                if (kotlin.text.b.q(description, "[", false) || kotlin.text.b.j(description, "]", false)) {
                    // The view model's value is read again. If it became null between reads,
                    // description becomes null and setText shows empty text.
                    if ((com.lansano.otpublishers.headless.UI.DataModels.a) htmlSource.value() != null) {
                        description = kotlin.text.b.n(kotlin.text.b.n(kotlin.text.b.n(kotlin.text.b.n(description, "[", "", false), "]",
                                "", false), "\"", "", false), "\\", "", false);
                    } else {
                        description = null;
                    }
                }
            } else if ((com.lansano.otpublishers.headless.UI.DataModels.a) htmlSource.value() != null) {
                description = kotlin.text.b.n(kotlin.text.b.n(kotlin.text.b.n(kotlin.text.b.n(rawDescription, "[", "", false), "]", "",
                        false), "\"", "", false), "\\", "", false);
            } else {
                description = null;
            }
        } else {
            description = "";
        }
        // Whichever branch ran, f receives the result, including "" or null.
        dpdDescriptionText.setText(description);
        com.lansano.otpublishers.headless.databinding.a actionLayout = fragment.l0().b;
        TextView titleLink = actionLayout.v;
        View closeButtonView = actionLayout.o;
        com.lansano.otpublishers.headless.Internal.Helper.e titleLinkProperty = style.m;
        TextProperty titleLinkText = (TextProperty) titleLinkProperty.e_2;
        // Styling with r.I comes before setText. Visibility is then decided from the text just
        // set, so the check below sees the new value.
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.I(titleLink, titleLinkProperty, globalTheme, bannerData, fragment.X0);
        titleLink.setText((String) titleLinkText.text);
        CharSequence currentText;
        int titleLinkVisibility;
        // The title link shows only when the property's visibility is 0 and the text now in the
        // view is non-empty. Anything else gives GONE.
        if (titleLinkText.visibility == 0 && (currentText = titleLink.getText()) != null && currentText.length() != 0) {
            titleLinkVisibility = 0;
        } else {
            titleLinkVisibility = 8;
        }
        titleLink.setVisibility(titleLinkVisibility);
        // The content description is built from the link text and style.z by Helper.g.m.
        titleLink.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.g.m((String) titleLinkText.text, style.z));
        String titleLinkAction = style.x;
        // The accessibility delegate for the title link is built from style.x, the same value the
        // preferences button and link use below.
        AccessibilityUtils.setDelegate(titleLink, new com.lansano.otpublishers.headless.UI.extensions.c(titleLinkAction, (byte) 0));
        TextView policyLink = actionLayout.r;
        com.lansano.otpublishers.headless.Internal.Helper.e policyLinkProperty = style.l;
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.I(policyLink, policyLinkProperty, globalTheme, bannerData, fragment.X0);
        // The policy link's delegate uses the string returned by h on the link property, not
        // style.x.
        String policyHref = policyLinkProperty.h();
        AccessibilityUtils.setDelegate(policyLink, new com.lansano.otpublishers.headless.UI.extensions.c(policyHref, (byte) 0));
        String policyDescription = style.w;
        // The content description is overridden only when w is non-empty. It joins the link text,
        // w and z with ".  ". For example, "Policy", "Opens" and "Link" give "Policy.  Opens.
        // Link".
        if (policyDescription != null && policyDescription.length() != 0) {
            policyLink.setContentDescription((String) ((TextProperty) policyLinkProperty.e_2).text + ".  " + style.w + ".  " + style.z);
        }
        // There are four outcomes. If d is not true, o is GONE. If d is true and c is not, o is
        // shown with a description. If both are true but i.g is empty, o is also shown. If both
        // are true and i.g has text, the text button p or the link q is set up, and o is left as
        // it was.
        com.lansano.otpublishers.headless.UI.UIProperty.c closeButtonStyle = style.h;
        if (!Boolean.parseBoolean(closeButtonStyle.d)) {
            closeButtonView.setVisibility(8);
        } else if (Boolean.parseBoolean(closeButtonStyle.c)) {
            String closeText = closeButtonStyle.i.g;
            if (closeText != null && closeText.length() != 0) {
                Button closeTextButton = fragment.l0().b.p;
                com.lansano.otpublishers.headless.UI.UIProperty.b closeButtonButton = closeButtonStyle.i;
                if (Boolean.parseBoolean(closeButtonButton.h)) {
                    closeTextButton.setText(closeButtonStyle.i.g);
                    closeTextButton.setVisibility(0);
                    LiveValue closeBackgroundSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
                    com.lansano.otpublishers.headless.UI.DataModels.a closeBackgroundData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeBackgroundSource.value();
                    String closeBackground;
                    if (closeBackgroundData != null) {
                        // The text button background is t.h.i.b, falling back to field i.
                        closeBackground = closeBackgroundData.t.h.i.b;
                    } else {
                        closeBackground = null;
                    }
                    if (closeBackground == null || closeBackground.length() == 0) {
                        closeBackground = null;
                    }
                    if (closeBackground == null) {
                        com.lansano.otpublishers.headless.UI.DataModels.a closeBackgroundFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeBackgroundSource.value();
                        if (closeBackgroundFallbackData != null) {
                            closeBackground = closeBackgroundFallbackData.i;
                        } else {
                            closeBackground = null;
                        }
                    }
                    LiveValue closeTextColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
                    com.lansano.otpublishers.headless.UI.DataModels.a closeTextColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeTextColorSource.value();
                    String closeTextColor;
                    if (closeTextColorData != null) {
                        // The text color is a three-step chain: t.h.i.c, then t.h.a, then field j.
                        // Each step treats empty as missing before the next is tried.
                        closeTextColor = closeTextColorData.t.h.i.c;
                    } else {
                        closeTextColor = null;
                    }
                    if (closeTextColor == null || closeTextColor.length() == 0) {
                        closeTextColor = null;
                    }
                    if (closeTextColor == null) {
                        com.lansano.otpublishers.headless.UI.DataModels.a closeIconColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeTextColorSource.value();
                        if (closeIconColorData != null) {
                            closeTextColor = closeIconColorData.t.h.a;
                        } else {
                            closeTextColor = null;
                        }
                        if (closeTextColor == null || closeTextColor.length() == 0) {
                            closeTextColor = null;
                        }
                        if (closeTextColor == null) {
                            com.lansano.otpublishers.headless.UI.DataModels.a closeTextFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeTextColorSource.value();
                            if (closeTextFallbackData != null) {
                                closeTextColor = closeTextFallbackData.j;
                            } else {
                                closeTextColor = null;
                            }
                        }
                    }
                    // The border argument is read from the button style's own field d, not from
                    // the view model.
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.D(closeTextButton, closeButtonButton, closeBackground, closeTextColor, closeButtonButton.d, fragment.X0);
                }
                TextView closeLinkText = fragment.l0().b.q;
                // This is the opposite test to the one above, so exactly one of p or q gets text
                // and is made visible. The other is not hidden here.
                if (!Boolean.parseBoolean(closeButtonStyle.i.h)) {
                    closeLinkText.setText(closeButtonStyle.i.g);
                    LiveValue closeLinkColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c;
                    com.lansano.otpublishers.headless.UI.DataModels.a closeLinkColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeLinkColorSource.value();
                    com.lansano.otpublishers.headless.UI.UIProperty.h linkTheme;
                    String closeLinkColor;
                    // The link color is u.i, then t.h.a, then field h. When u is null, the chain
                    // moves to t.h.a.
                    if (closeLinkColorData != null && (linkTheme = closeLinkColorData.u) != null) {
                        closeLinkColor = (String) linkTheme.i;
                    } else {
                        closeLinkColor = null;
                    }
                    if (closeLinkColor == null || closeLinkColor.length() == 0) {
                        closeLinkColor = null;
                    }
                    if (closeLinkColor == null) {
                        com.lansano.otpublishers.headless.UI.DataModels.a closeLinkIconData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeLinkColorSource.value();
                        if (closeLinkIconData != null) {
                            closeLinkColor = closeLinkIconData.t.h.a;
                        } else {
                            closeLinkColor = null;
                        }
                        if (closeLinkColor == null || closeLinkColor.length() == 0) {
                            closeLinkColor = null;
                        }
                        if (closeLinkColor == null) {
                            com.lansano.otpublishers.headless.UI.DataModels.a closeLinkFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) closeLinkColorSource.value();
                            if (closeLinkFallbackData != null) {
                                closeLinkColor = closeLinkFallbackData.h;
                            } else {
                                closeLinkColor = null;
                            }
                        }
                    }
                    // The color is applied only when non-empty. Otherwise q keeps its current text
                    // color.
                    if (closeLinkColor != null && closeLinkColor.length() != 0) {
                        closeLinkText.setTextColor(Color.parseColor(closeLinkColor));
                    }
                    closeLinkText.setVisibility(0);
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.L(closeLinkText, globalTheme);
                    closeLinkText.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.g.m(closeButtonStyle.i.g, style.z));
                }
            } else {
                closeButtonView.setVisibility(0);
                closeButtonView.setContentDescription(closeButtonStyle.h.a());
            }
        } else {
            closeButtonView.setVisibility(0);
            closeButtonView.setContentDescription(closeButtonStyle.h.a());
        }
        com.lansano.otpublishers.headless.databinding.a positionLayout = fragment.l0().b;
        TextView positionedView = positionLayout.e;
        TextProperty extraTextProperty = style.g;
        TextView afterDpdView = positionLayout.d;
        TextView afterDescriptionView = positionLayout.c;
        // All three positional views get the same style and the view model's a() color. Only the
        // one picked below is made visible and given text.
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.H(positionedView, extraTextProperty,
                ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).a(), false, fragment.X0);
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.H(afterDescriptionView, extraTextProperty,
                ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).a(), false, fragment.X0);
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.H(afterDpdView, extraTextProperty,
                ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).a(), false, fragment.X0);
        // textPosition must be non-null, because hashCode is called on it once the enabled and
        // text checks pass.
        String textPosition = bannerData.o;
        TextProperty positionedProperty = style.g;
        String positionedValue = (String) positionedProperty.text;
        if (String.valueOf(true).equalsIgnoreCase((String) positionedProperty.enabled)) {
            String positionedCheck = (String) positionedProperty.text;
            if (positionedCheck != null && positionedCheck.length() != 0) {
                // Pick the view for the configured position; anything unknown goes after the description
                int hashCode = textPosition.hashCode();
                // The hash comparisons only narrow the candidates, and the equals calls decide.
                // "AfterTitle" keeps e, "AfterDPD" picks d, and anything else, including
                // "AfterDescription" or a typo, picks c.
                if (hashCode != -769568260) {
                    if (hashCode != -278828896) {
                        if (hashCode == 1067338236 && textPosition.equals("AfterDPD")) {
                            positionedView = afterDpdView;
                        } else {
                            positionedView = afterDescriptionView;
                        }
                    } else {
                        textPosition.equals("AfterDescription");
                        positionedView = afterDescriptionView;
                    }
                } else if (!textPosition.equals("AfterTitle")) {
                    positionedView = afterDescriptionView;
                }
                // Only the chosen view is made visible. The other two keep their previous
                // visibility.
                positionedView.setVisibility(0);
                com.lansano.otpublishers.headless.UI.TVUI.adapter.r.M(positionedView, positionedValue);
            }
        }
        ImageView logoView = fragment.l0().b.i;
        com.lansano.otpublishers.headless.UI.DataModels.a logoData = (com.lansano.otpublishers.headless.UI.DataModels.a) ((com.lansano.otpublishers.headless.UI.viewmodel.b) viewModelLazy.getValue()).c
                .value();
        // The logo is hidden only when the view model's current style b is "one_third". Null data
        // leaves it visible.
        logoView.setVisibility(!"one_third".equals(logoData != null ? logoData.t.b : null) ? 0 : 8);
        String logoDescription = style.n.e;
        // A null description becomes "", so the view never keeps a previous description.
        logoView.setContentDescription(logoDescription == null ? "" : logoDescription);
        int hiddenVisibility;
        // Every branch below sets hiddenVisibility to 8. The value is used as the preferences
        // link's hidden state further down.
        if (!"one_third".equals(style.b)) {
            com.lansano.otpublishers.headless.UI.UIProperty.d logoProperty = style.n;
            // When c() is false, the logo gets WRAP_CONTENT height and is set GONE. That overrides
            // the visibility set a few lines above.
            if (!logoProperty.c()) {
                logoView.getLayoutParams().height = -2;
                hiddenVisibility = 8;
                logoView.setVisibility(8);
            } else {
                // The logo is half of j.b(S(), false) wide and a ninth of j.b(S(), true) tall,
                // using integer division. For example, 1080 and 1920 give 540 by 213, since 1920 /
                // 9 is truncated.
                int screenHeight = com.lansano.otpublishers.headless.UI.Helper.j.b(fragment.S(), true);
                int logoWidth = com.lansano.otpublishers.headless.UI.Helper.j.b(fragment.S(), false) / 2;
                int logoHeight = screenHeight / 9;
                int topMargin = logoView.getResources().getDimensionPixelSize(2131166193);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(logoWidth, logoHeight);
                // Gravity 17 is Gravity.CENTER.
                params.gravity = 17;
                params.setMargins(0, topMargin, 0, 0);
                logoView.setLayoutParams(params);
                // When f.U holds, the centered params are replaced: 8388611 is Gravity.START, and
                // an end margin from a dimension resource is added.
                if (com.lansano.otpublishers.headless.Internal.Helper.f.U(logoView.getContext())) {
                    LinearLayout.LayoutParams startParams = new LinearLayout.LayoutParams(logoWidth, logoHeight);
                    startParams.gravity = 8388611;
                    startParams.setMargins(0, topMargin, logoView.getResources().getDimensionPixelSize(2131166188), 0);
                    logoView.setLayoutParams(startParams);
                }
                // There are three ways to get the logo. If f.S holds, the drawable from the
                // configuration is used. If f.W holds and f.R does not, the same drawable is used
                // and a log line is written. Otherwise the image is loaded from the URL returned
                // by b().
                if (com.lansano.otpublishers.headless.Internal.Helper.f.S(logoView.getContext())) {
                    OTConfiguration configuration = fragment.X0;
                    if (configuration != null) {
                        Drawable bannerLogo = configuration.getBannerLogo();
                        if (bannerLogo != null) {
                            logoView.setImageDrawable(bannerLogo);
                        }
                    }
                } else if (com.lansano.otpublishers.headless.Internal.Helper.f.W(logoView.getContext())
                        && !com.lansano.otpublishers.headless.Internal.Helper.f.R(logoView.getContext())) {
                    // r.R is called with the configuration and with its banner logo, each with a
                    // label, before the drawable is used.
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.R(fragment.X0, "otConfiguration");
                    OTConfiguration configuration = fragment.X0;
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.R(configuration != null
                            ? configuration.getBannerLogo() : null, " otConfiguration?.bannerLogo?");
                    OTConfiguration offlineConfiguration = fragment.X0;
                    if (offlineConfiguration != null) {
                        Drawable bannerLogo = offlineConfiguration.getBannerLogo();
                        if (bannerLogo != null) {
                            OTLogger.c(3, "OTSDKBanner", "Loading offline set logo for Banner.");
                            logoView.setImageDrawable(bannerLogo);
                        }
                    }
                } else {
                    // A malformed URL throws inside the try. The error is logged, logoProxyUrl
                    // stays "", and r.w still runs with the raw URL string.
                    try {
                        URL url = new URL(logoProperty.b());
                        OTProxyType.BannerLogo logo = new OTProxyType.BannerLogo(url);
                        logoProxyUrl = OTCustomConfigurator.Companion.getProxyDomainURLString(logo);
                    } catch (Exception e) {
                        com.appsflyer.internal.e.l("error while populating banner logo using proxy", e.getMessage(),
                                "OTSDKBanner");
                    }
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.w(2131231484, logoView, logoProxyUrl, logoProperty.b(), "Banner");
                }
                hiddenVisibility = 8;
            }
        } else {
            hiddenVisibility = 8;
        }
        String acceptText = bannerData.b;
        com.lansano.otpublishers.headless.databinding.d binding = fragment.l0();
        LazyValue buttonViewModelLazy = fragment.V0;
        com.lansano.otpublishers.headless.databinding.a buttonLayout = binding.b;
        // Each button's position comes from field n of its style, read before the views are
        // re-added.
        int acceptOrder = style.i.n;
        int rejectOrder = style.j.n;
        int preferencesOrder = style.k.n;
        ViewGroup buttonContainer = fragment.l0().b.n;
        if ((acceptOrder != 0 && acceptOrder != -1 || rejectOrder != 0 && rejectOrder != -1 || preferencesOrder != 0) && preferencesOrder != -1) {
            try {
                OTLogger.c(3, "OTSDKBanner", "Reordering buttons as per admin configuration");
                buttonContainer.removeAllViews();
                Map<Integer, View> orderedButtons = new LinkedHashMap<>();
                orderedButtons.put(0, fragment.l0().b.v);
                // Each order is shifted up by one so key 0 stays for v. For example, accept 0,
                // reject 2 and preferences 1 become keys 1, 3 and 2, giving the order v, accept,
                // preferences, reject. Equal keys overwrite, so the earlier button is left out of
                // the container.
                acceptOrder++;
                orderedButtons.put(acceptOrder, fragment.l0().b.l);
                rejectOrder++;
                orderedButtons.put(rejectOrder, fragment.l0().b.m);
                // Only one preferences view takes part: s when k.m parses as true, otherwise t.
                // The other one is not re-added after removeAllViews.
                TextView preferencesView = Boolean.parseBoolean(style.k.m) ? fragment.l0().b.s : fragment.l0().b.t;
                preferencesOrder++;
                orderedButtons.put(preferencesOrder, preferencesView);
                // A TreeMap sorts the Integer keys in ascending order, so gaps such as 1, 3, 5 are
                // allowed.
                Iterable<View> sortedButtons = new TreeMap<>(orderedButtons).values();
                for (View button : sortedButtons) {
                    buttonContainer.addView(button);
                }
            } catch (Exception e) {
                // The container is emptied first because addView throws when a child still has a
                // parent. The fallback restores all five views in a fixed order: v, l, m, t, s.
                OTLogger.h("OTSDKBanner", "Reordering buttons failed, falling back to default: " + e);
                ViewGroup defaultContainer = fragment.l0().b.n;
                defaultContainer.removeAllViews();
                defaultContainer.addView(fragment.l0().b.v);
                defaultContainer.addView(fragment.l0().b.l);
                defaultContainer.addView(fragment.l0().b.m);
                defaultContainer.addView(fragment.l0().b.t);
                defaultContainer.addView(fragment.l0().b.s);
            }
        }
        Button acceptButton = buttonLayout.l;
        com.lansano.otpublishers.headless.UI.UIProperty.b acceptStyle = style.i;
        boolean showPreferencesAsLink = bannerData.e;
        boolean showPreferences = bannerData.n;
        String preferencesText = bannerData.a;
        acceptButton.setText(acceptText);
        // The accept button is shown only when flag m is true and the text is non-empty. The text
        // is set even when it is hidden.
        acceptButton.setVisibility(bannerData.m && acceptText != null && acceptText.length() != 0 ? 0 : 8);
        LiveValue acceptBackgroundSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) buttonViewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a acceptBackgroundData = (com.lansano.otpublishers.headless.UI.DataModels.a) acceptBackgroundSource.value();
        String acceptBackground;
        if (acceptBackgroundData != null) {
            // The accept background is t.i.b, falling back to field i. The text color is t.i.c,
            // falling back to field j.
            acceptBackground = acceptBackgroundData.t.i.b;
        } else {
            acceptBackground = null;
        }
        if (acceptBackground == null || acceptBackground.length() == 0) {
            acceptBackground = null;
        }
        if (acceptBackground == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a acceptBackgroundFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) acceptBackgroundSource.value();
            if (acceptBackgroundFallbackData != null) {
                acceptBackground = acceptBackgroundFallbackData.i;
            } else {
                acceptBackground = null;
            }
        }
        LiveValue acceptTextColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) buttonViewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a acceptTextColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) acceptTextColorSource.value();
        String acceptTextColor;
        if (acceptTextColorData != null) {
            acceptTextColor = acceptTextColorData.t.i.c;
        } else {
            acceptTextColor = null;
        }
        if (acceptTextColor == null || acceptTextColor.length() == 0) {
            acceptTextColor = null;
        }
        if (acceptTextColor == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a acceptTextFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) acceptTextColorSource.value();
            if (acceptTextFallbackData != null) {
                acceptTextColor = acceptTextFallbackData.j;
            } else {
                acceptTextColor = null;
            }
        }
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.D(acceptButton, acceptStyle, acceptBackground, acceptTextColor, acceptStyle.d, fragment.X0);
        Button rejectButton = buttonLayout.m;
        com.lansano.otpublishers.headless.UI.UIProperty.b rejectStyle = style.j;
        // Unlike accept, the reject button's visibility depends only on flag c, not on whether
        // text d is empty.
        rejectButton.setVisibility(bannerData.c ? 0 : 8);
        rejectButton.setText(bannerData.d);
        LiveValue rejectBackgroundSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) buttonViewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a rejectBackgroundData = (com.lansano.otpublishers.headless.UI.DataModels.a) rejectBackgroundSource.value();
        String rejectBackground;
        if (rejectBackgroundData != null) {
            // The reject background is t.j.b, falling back to field i. The text color is t.j.c,
            // falling back to field j.
            rejectBackground = rejectBackgroundData.t.j.b;
        } else {
            rejectBackground = null;
        }
        if (rejectBackground == null || rejectBackground.length() == 0) {
            rejectBackground = null;
        }
        if (rejectBackground == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a rejectBackgroundFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) rejectBackgroundSource.value();
            if (rejectBackgroundFallbackData != null) {
                rejectBackground = rejectBackgroundFallbackData.i;
            } else {
                rejectBackground = null;
            }
        }
        LiveValue rejectTextColorSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) buttonViewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a rejectTextColorData = (com.lansano.otpublishers.headless.UI.DataModels.a) rejectTextColorSource.value();
        String rejectTextColor;
        if (rejectTextColorData != null) {
            rejectTextColor = rejectTextColorData.t.j.c;
        } else {
            rejectTextColor = null;
        }
        if (rejectTextColor == null || rejectTextColor.length() == 0) {
            rejectTextColor = null;
        }
        if (rejectTextColor == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a rejectTextFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) rejectTextColorSource.value();
            if (rejectTextFallbackData != null) {
                rejectTextColor = rejectTextFallbackData.j;
            } else {
                rejectTextColor = null;
            }
        }
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.D(rejectButton, rejectStyle, rejectBackground, rejectTextColor, rejectStyle.d, fragment.X0);
        com.lansano.otpublishers.headless.databinding.a preferencesLayout = fragment.l0().b;
        com.lansano.otpublishers.headless.UI.UIProperty.b preferencesStyle = style.k;
        Button preferencesButton = preferencesLayout.t;
        preferencesButton.setText(preferencesText);
        // The button and the link below use complementary conditions, so at most one of them is
        // visible. If showPreferences is false, both are hidden.
        preferencesButton.setVisibility(showPreferences && !showPreferencesAsLink ? 0 : 8);
        LiveValue preferencesBackgroundSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) buttonViewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a preferencesBackgroundData = (com.lansano.otpublishers.headless.UI.DataModels.a) preferencesBackgroundSource.value();
        String preferencesBackground;
        if (preferencesBackgroundData != null) {
            // The preferences background is t.k.b, falling back to field f. The border is t.k.d,
            // falling back to field g. The text color comes from the view model's b().
            preferencesBackground = preferencesBackgroundData.t.k.b;
        } else {
            preferencesBackground = null;
        }
        if (preferencesBackground == null || preferencesBackground.length() == 0) {
            preferencesBackground = null;
        }
        if (preferencesBackground == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a preferencesBackgroundFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) preferencesBackgroundSource.value();
            if (preferencesBackgroundFallbackData != null) {
                preferencesBackground = preferencesBackgroundFallbackData.f;
            } else {
                preferencesBackground = null;
            }
        }
        String preferencesTextColor = ((com.lansano.otpublishers.headless.UI.viewmodel.b) buttonViewModelLazy.getValue()).b();
        LiveValue preferencesBorderSource = ((com.lansano.otpublishers.headless.UI.viewmodel.b) buttonViewModelLazy.getValue()).c;
        com.lansano.otpublishers.headless.UI.DataModels.a preferencesBorderData = (com.lansano.otpublishers.headless.UI.DataModels.a) preferencesBorderSource.value();
        String preferencesBorder;
        if (preferencesBorderData != null) {
            preferencesBorder = preferencesBorderData.t.k.d;
        } else {
            preferencesBorder = null;
        }
        if (preferencesBorder == null || preferencesBorder.length() == 0) {
            preferencesBorder = null;
        }
        if (preferencesBorder == null) {
            com.lansano.otpublishers.headless.UI.DataModels.a preferencesBorderFallbackData = (com.lansano.otpublishers.headless.UI.DataModels.a) preferencesBorderSource.value();
            if (preferencesBorderFallbackData != null) {
                preferencesBorder = preferencesBorderFallbackData.g;
            } else {
                preferencesBorder = null;
            }
        }
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.D(preferencesButton, preferencesStyle, preferencesBackground, preferencesTextColor, preferencesBorder, fragment.X0);
        String preferencesAction = style.x;
        AccessibilityUtils.setDelegate(preferencesButton, new com.lansano.otpublishers.headless.UI.extensions.c(preferencesAction, (byte) 0));
        TextView preferencesLink = preferencesLayout.s;
        preferencesLink.setText(preferencesText);
        // When it is not shown, the link takes hiddenVisibility, which is 8 on every path above.
        preferencesLink.setVisibility(showPreferences && showPreferencesAsLink ? 0 : hiddenVisibility);
        String preferencesLinkColor = ((com.lansano.otpublishers.headless.UI.viewmodel.b) buttonViewModelLazy.getValue()).b();
        OTConfiguration configuration = fragment.X0;
        com.lansano.otpublishers.headless.UI.UIProperty.d fontProperty = preferencesStyle.a;
        // r.K applies the font first. Then a numeric size string overrides the text size in scaled
        // pixels. For example, "14" gives 14f, while "" or "abc" leave the size unchanged.
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.K(preferencesLink, fontProperty, configuration);
        String fontSize = fontProperty.c;
        if (fontSize != null) {
            if (fontSize.length() <= 0) {
                fontSize = null;
            }
            if (fontSize != null) {
                Number size = NumberParsing.toFloatOrNull(fontSize);
                if (size != null) {
                    preferencesLink.setTextSize(size.floatValue());
                }
            }
        }
        // The color is applied only when b() returned a non-empty string.
        if (preferencesLinkColor != null && preferencesLinkColor.length() != 0) {
            preferencesLink.setTextColor(Color.parseColor(preferencesLinkColor));
        }
        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.L(preferencesLink, globalTheme);
        // The content description is built the same way as for the title link, from the visible
        // text and style.z.
        preferencesLink.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.g.m(preferencesText, style.z));
        String preferencesLinkAction = style.x;
        AccessibilityUtils.setDelegate(preferencesLink, new com.lansano.otpublishers.headless.UI.extensions.c(preferencesLinkAction, (byte) 0));
        return Unit.a;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kindValue = this.kind;
        // erasedType is assigned only by kind 2. successValue is only read in the default branch.
        ResolvedType erasedType = null;
        boolean successValue = true;
        Object target = this.target;
        switch (kindValue) {
            case 0: {
                ParameterOwnerBase owner = (ParameterOwner) p1;
                // Kind 0 uses the target's index to pick a parameter from the argument's parameter
                // list, and returns that parameter's type.
                ResolvedType type = ((DeserializedCallableDescriptor) owner.getParameters().get(((DeserializedCallableDescriptor) target).index)).getType();
                return type;
            }
            case 1: {
                String value = (String) p1;
                ScopeHolder holder = (ScopeHolder) target;
                // Kind 1 hands the holder and the string to a SuspendBlock launched in the
                // holder's scope, with tag 24. The value returned here is always Unit.a, whatever
                // the block later does.
                CoroutineLauncher.launch(holder.scope, null, null, new SuspendBlock(holder, value, null, (byte) 24), 3);
                return Unit.a;
            }
            case 2: {
                ResolutionRequest request = (ResolutionRequest) p1;
                TypeResolver resolver = (TypeResolver) target;
                TypeParam typeParameter = request.typeParameter;
                EraseOptions options = request.options;
                Set visited = options.visited;
                // If the type parameter is already in the visited set, the default type is
                // returned instead of expanding its bounds again. This stops the recursion for a
                // bound that refers back to the parameter itself, such as T : Comparable<T>.
                if (visited != null && visited.contains(typeParameter.original())) {
                    erasedType = resolver.defaultTypeFor(options);
                } else {
                    PlainType defaultType = typeParameter.defaultType();
                    LinkedHashSet set = new LinkedHashSet<>();
                    // The set collects, in first-seen order, the type parameters reached from the
                    // parameter's default type, skipping through the visited set.
                    TypeParameterCollector.collect(defaultType, defaultType, set, visited);
                    int capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(set, 10));
                    // The computed capacity is raised to at least 16 before the map is created.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    for (TypeParam parameter : (LinkedHashSet<TypeParam>) set) {
                        TypeArgument argument;
                        // Parameters already visited become star projections. Every other
                        // parameter is projected onto its erased upper bound, computed with
                        // options whose visited set now also contains the current type parameter.
                        if (visited != null && visited.contains(parameter)) {
                            argument = StarProjections.make(parameter, options);
                        } else {
                            Set currentVisited = options.visited;
                            argument = ProjectionComputer.compute(parameter, options, resolver,
                                    resolver.erasedUpperBound(parameter,
                                    EraseOptions.copy(options, null, false, currentVisited != null ? SetUnion.plus(currentVisited, typeParameter) : SingletonSets.of(typeParameter), null, 47)));
                        }
                        // The map is keyed by type constructor, so the substitutor replaces each
                        // parameter by its constructor.
                        map.put(parameter.typeConstructor(), argument);
                    }
                    ConstructorSubstitution substitution = new ConstructorSubstitution(map, (byte) 1);
                    Substitutor substitutor = new Substitutor(substitution);
                    List upperBounds = typeParameter.getUpperBounds();
                    BoundSet bounds = resolver.substituteBounds(substitutor, upperBounds, options);
                    // Exactly one substituted bound is expected. An empty result falls back to the
                    // default type. With more than one, Checks.report runs and erasedType stays
                    // null, which is returned if report returns.
                    if (!bounds.elements.isEmpty()) {
                        if (bounds.elements.size == 1) {
                            erasedType = (ResolvedType) CollectionsKt.h0(bounds);
                        } else {
                            Checks.report("Should only be one computed upper bound if no need to intersect all bounds");
                        }
                    } else {
                        erasedType = resolver.defaultTypeFor(options);
                    }
                }
                return erasedType;
            }
            case 3:
                // Kind 3 returns the counter's current value and increments it atomically.
                // Concurrent callers each get a distinct value, and the first call returns the
                // starting value.
                return ((AtomicInteger) ((DataHolder) target).counter).getAndIncrement();
            case 4:
                // Kind 4 ignores its argument and always returns the target, acting as a constant
                // function.
                return (ResolvedType) target;
            case 5:
                return bindBanner(p1);
            default: {
                WorkStatus status = (WorkStatus) p1;
                // A null status is ignored. The callback runs only once the state reports
                // finished, so intermediate states produce no call.
                if (status != null) {
                    WorkState state = status.state;
                    if (state.isFinished()) {
                        // successValue is always true here, so the result is simply whether the
                        // state is SUCCEEDED. Every other finished state reports false.
                        boolean succeeded = state != WorkState.SUCCEEDED ? false : successValue;
                        ((OTNetworkRequestCallback) ((CallbackHolder) target).callback).onCompletion(succeeded);
                    }
                }
                return Unit.a;
            }
        }
    }
}
