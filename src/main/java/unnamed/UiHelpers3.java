/*
 * Holds unrelated static helpers. Some map story models and sponsor or widget DTOs into UI and
 * domain objects, putting empty strings and zeros in place of missing fields. Others find a tagged
 * holder up the view tree, read bounded numeric system properties, interpolate text shadows, set
 * tooltips across Android versions, pick a container MIME type from track formats, decode hex
 * strings, and edit lists and sets. The methods are independent: only getSystemPropertyInt and
 * toWidgetMatch call other helpers in this class, and none of them reads cachedFlag.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.sqlite.SQLiteStatement;

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;

import es.zenvivex.data.api.dto.advertising.MatchSponsorDto;
import es.zenvivex.data.api.dto.advertising.SponsorDto;
import es.zenvivex.data.api.dto.common.LaLigaImageDto;
import es.zenvivex.data.api.dto.widget.WidgetCompetitionDto;
import es.zenvivex.data.api.dto.widget.WidgetMatchDto;
import es.zenvivex.data.api.dto.widget.WidgetTeamDto;
import es.zenvivex.domain.model.common.LaLigaImage;
import es.zenvivex.domain.model.widget.WidgetCompetition;
import es.zenvivex.domain.model.widget.WidgetMatch;
import es.zenvivex.domain.model.widget.WidgetTeam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class UiHelpers3 {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_OFFSET = 0;
    public static Boolean cachedFlag;

    /**
     * Builds one playable item for each page that has a progressive video variant and resolvable
     * content; pages that fail either check are dropped, so the list can be shorter than the page
     * collection or even empty.
     */
    public static final PageGroup mapStory(StoryModel model) {
        Iterable pages = model.g;
        ArrayList list = new ArrayList<>();
        for (PageModel page : (Iterable<PageModel>) pages) {
            // Only the first progressive variant and the first segmented variant are used; the
            // segmented one may be null and is still passed on.
            VideoVariant progressive = (VideoVariant) CollectionsKt.firstOrNull(page.videos.progressive.variants);
            String endedAtText = null;
            Object item = null;
            if (progressive != null) {
                VideoVariant segmented = (VideoVariant) CollectionsKt.firstOrNull(page.segmentedVideos.variants);
                PlayableItem.PlayableContent content = PlayerMatchMapper.resolveContent(page.videos, progressive,
                        segmented, page.itemFit);
                if (content != null) {
                    // Prefer the start date, fall back to the end date.
                    Date startAt = page.startAt;
                    String dateText;
                    // If startAt is set but formatDate returns null for it, the end date is tried
                    // as well; when neither date gives text, dateText stays null and the item is
                    // built with a null date.
                    if (startAt == null || (dateText = ViewUtils.formatDate(startAt)) == null) {
                        Date endedAt = page.endedAt;
                        if (endedAt != null) {
                            endedAtText = ViewUtils.formatDate(endedAt);
                        }
                        dateText = endedAtText;
                    }
                    item = new PlayableItem(page.id, new StoryItem.Story(model, page), content, model.title, null, null,
                            dateText, model.d, page.defaultSkipUrl, MatchUiHelpers2.indexOfOrNull(model.g, page),
                            model.a, page.overWrite, page.posterUrls, false, 0, 0, null, null, null, null,
                            Boolean.valueOf(page.ctaSticker), false, 0.0F, model.t, 7331888, null);
                }
            }
            if (item != null) {
                list.add(item);
            }
        }
        // The group is built from the filtered list of items, not from the raw pages.
        return new PageGroup(model.id, list, (PlayableItem) CollectionsKt.S(model.r, list), 0, model.c, model.h,
                model.i, model.j, 8, null);
    }

    /**
     * Returns the nearest ViewHolder stored under the report_drawn tag id, checking the given view
     * before its ancestors; returns null for a null view, or when the walk reaches a parent that
     * is null or not a View.
     */
    public static final ViewHolder findViewHolder(View view) {
        // Walks up the view hierarchy until a view carries the tag.
        while (view != null) {
            Object tag = view.getTag(R.id.report_drawn);
            ViewHolder holder;
            // A tag of any other type counts as no match, and the walk continues upward.
            if (tag instanceof ViewHolder) {
                holder = (ViewHolder) tag;
            } else {
                holder = null;
            }
            if (holder != null) {
                return holder;
            }
            ViewParent parent = UtilityBase.getViewParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * A non-negative lookup result is returned as is; a negative one means the column is missing,
     * and the exception message then lists every column name the statement reports, e.g. asking
     * for 'age' when only id and name exist names both of them.
     */
    public static final int indexOfColumnOrThrow(SQLiteStatement statement, String columnName) {
        int index = StatementColumns.getColumnIndex(statement, columnName);
        if (index >= 0) {
            return index;
        }
        int columnCount = statement.getColumnCount();
        ArrayList list = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            list.add(statement.getColumnName(i));
        }
        String columns = CollectionsKt.W(list, null, null, null, null, 63);
        throw new IllegalArgumentException(
                "Column '" + columnName + "' does not exist. Available columns: [" + columns + "]");
    }

    /**
     * Getting the service by class needs API 23, and UserManager.isUserUnlocked needs API 24.
     */
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Interpolates the colour, each offset axis and the blur radius separately with the same
     * fraction, then repacks the two axes into one long.
     */
    public static final TextShadow lerpShadow(TextShadow start, TextShadow stop, float fraction) {
        Object none = TextShadow.NONE;
        long color = ColorMath.lerpColor(fraction, start.color, stop.color);
        long startOffset = start.offset;
        long stopOffset = stop.offset;
        // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        float x = MathHelpers.lerp(Float.intBitsToFloat((int) (startOffset >> 32)),
                Float.intBitsToFloat((int) (stopOffset >> 32)), fraction);
        // The low word is cast to int before it is decoded, so y's bits are read exactly as they
        // were stored.
        float y = MathHelpers.lerp(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                Float.intBitsToFloat((int) (stopOffset & 0xffffffffL)), fraction);
        // The y bits are masked to 32 bits before the OR; without the mask a negative y would
        // sign-extend and overwrite x in the high word. Example: x = 1.0f (0x3F800000) and y =
        // -1.0f (0xBF800000) pack to 0x3F800000BF800000.
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        float blurRadius = MathHelpers.lerp(start.blurRadius, stop.blurRadius, fraction);
        return new TextShadow(blurRadius, color, offset);
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        // On API 26 and above the platform tooltip is used, and the compatibility handler statics
        // are left untouched.
        if (Build.VERSION.SDK_INT >= 26) {
            ViewApi26.setTooltipText(view, tooltipText);
            return;
        }
        // Below API 26, a pending handler anchored to this view is cleared before the new text is
        // applied.
        TooltipHandler pending = TooltipHandler.pendingHandler;
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPendingHandler(null);
        }
        // Null or empty text turns the tooltip off: a tooltip showing for this view is hidden, and
        // the long-click and hover listeners are removed, which also drops any other long-click
        // listener the view had.
        if (TextUtils.isEmpty(tooltipText)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipHandler(view, tooltipText);
    }

    /**
     * Returns defaultValue without a range check when the property is unset or cannot be read; a
     * set value must parse as a long and lie within [minValue, maxValue] inclusive, or an
     * IllegalStateException is thrown.
     */
    public static final long getSystemPropertyLong(String propertyName, long defaultValue, long minValue,
            long maxValue) {
        int processorCount = SystemProps.availableProcessors;
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException ex) {
            // Reading the property is not permitted; treated as unset.
        }
        if (value == null) {
            return defaultValue;
        }
        // Parsing is strict: "12 " or "1.5" gives null and throws rather than falling back to the
        // default.
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(
                    "System property '" + propertyName + "' has unrecognized value '" + value + "'");
        }
        long longValue = parsed;
        // Example: with the range 1..2097150, "0" and "3000000" both throw, while "64" returns 64.
        if (minValue <= longValue && longValue <= maxValue) {
            return longValue;
        }
        StringBuilder builder = new StringBuilder("System property '");
        builder.append(propertyName);
        builder.append("' should be in range ");
        builder.append(minValue);
        TextBuilders.appendBetween(builder, "..", maxValue, ", but is '");
        throw new IllegalStateException(builder.append(longValue).append('\'').toString());
    }

    /**
     * The lower bound is 1; the upper bound is 2097150 unless the 8 bit of flags is set, in which
     * case it is Integer.MAX_VALUE. Example: a property of "3000000" throws with flags 0 and is
     * accepted with flags 8. The int cast keeps every bit, because the result is either the int
     * default or a value within an int range.
     */
    public static int getSystemPropertyInt(int defaultValue, int flags, String propertyName) {
        return (int) getSystemPropertyLong(propertyName, defaultValue, 1L,
                (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Returns null when the DTO has no id; otherwise each missing string becomes "" and each
     * missing image stays null.
     */
    public static final MatchSponsor toMatchSponsor(MatchSponsorDto dto) {
        Integer id = dto.getId();
        if (id == null) {
            return null;
        }
        // getId() is read a second time and unboxed, so it must keep returning the same non-null
        // value.
        int intId = dto.getId();
        String title = dto.getTitle();
        if (title == null) {
            title = "";
        }
        String body = dto.getBody();
        if (body == null) {
            body = "";
        }
        String metric = dto.getMetric();
        if (metric == null) {
            metric = "";
        }
        LaLigaImageDto imageDto = dto.getImage();
        LaLigaImage image = imageDto != null ? ImageMappers.toLaLigaImage(imageDto) : null;
        SponsorDto sponsorDto = dto.getSponsor();
        Sponsor sponsor;
        // A missing sponsor gives a null sponsor; a sponsor without an id still gets built with id
        // 0, unlike the top level, where a missing id returns null.
        if (sponsorDto != null) {
            Integer sponsorId = sponsorDto.getId();
            int sponsorIntId = sponsorId != null ? sponsorId.intValue() : 0;
            String name = sponsorDto.getName();
            String sponsorName = name == null ? "" : name;
            LaLigaImageDto sponsorImageDto = sponsorDto.getImage();
            LaLigaImage sponsorImage = sponsorImageDto != null ? ImageMappers.toLaLigaImage(sponsorImageDto) : null;
            String url = sponsorDto.getUrl();
            String sponsorUrl = url != null ? url : "";
            sponsor = new Sponsor(sponsorIntId, sponsorImage, sponsorName, sponsorUrl);
        } else {
            sponsor = null;
        }
        return new MatchSponsor(intId, title, body, metric, image, sponsor);
    }

    /**
     * Never returns null: a missing id or score becomes 0 and a missing string becomes "". The
     * competition, home team and away team DTOs must be non-null, since they are dereferenced
     * without checks.
     */
    public static final WidgetMatch toWidgetMatch(WidgetMatchDto dto) {
        Integer id = dto.getId();
        int matchId = id != null ? id.intValue() : 0;
        String name = dto.getName();
        String matchName = name == null ? "" : name;
        WidgetCompetitionDto competitionDto = dto.getCompetition();
        Integer competitionId = competitionDto.getId();
        int competitionIntId = competitionId != null ? competitionId.intValue() : 0;
        String competitionName = competitionDto.getName();
        String competitionNameOrEmpty = competitionName == null ? "" : competitionName;
        String thirdImageUrl = competitionDto.getThirdImageUrl();
        String thirdImageUrlOrEmpty = thirdImageUrl == null ? "" : thirdImageUrl;
        // The competition's fourth argument is the empty string here, as is the team's fourth
        // argument in toWidgetTeam.
        WidgetCompetition competition = new WidgetCompetition(competitionIntId, competitionNameOrEmpty,
                thirdImageUrlOrEmpty, "");
        WidgetTeam homeTeam = toWidgetTeam(dto.getHomeTeam());
        WidgetTeam awayTeam = toWidgetTeam(dto.getAwayTeam());
        Integer homeScore = dto.getHomeScore();
        int home = homeScore != null ? homeScore : 0;
        Integer awayScore = dto.getAwayScore();
        int away = awayScore != null ? awayScore : 0;
        String date = dto.getDate();
        if (date == null) {
            date = "";
        }
        String time = dto.getTime();
        if (time == null) {
            time = "";
        }
        String matchTime = dto.getMatchTime();
        if (matchTime == null) {
            matchTime = "";
        }
        String status = dto.getStatus();
        if (status == null) {
            status = "";
        }
        String gameweek = dto.getGameweek();
        if (gameweek == null) {
            gameweek = "";
        }
        return new WidgetMatch(matchId, matchName, competition, homeTeam, awayTeam, home, away, date, time, matchTime,
                status, gameweek);
    }

    /**
     * dto must be non-null; a missing id maps to 0 and missing strings map to "".
     */
    public static final WidgetTeam toWidgetTeam(WidgetTeamDto dto) {
        Integer id = dto.getId();
        String shortname = dto.getShortname();
        String shieldUrl = dto.getShieldUrl();
        return new WidgetTeam(id != null ? id.intValue() : 0, shortname == null ? "" : shortname,
                shieldUrl == null ? "" : shieldUrl, "");
    }

    /**
     * Picks a container type by priority: any video track returns video/mp4 at once; failing that,
     * any audio track gives audio/mp4; failing that, a HEIC or AVIF image gives image/heif or
     * image/avif; otherwise the result is application/mp4, which is also what an empty list
     * returns.
     */
    public static String resolveMimeType(ArrayList tracks) {
        String imageMimeType = null;
        boolean hasAudio = false;
        for (PlayableAsset asset : (ArrayList<PlayableAsset>) tracks) {
            String mimeType = asset.track.format.mimeType;
            if (MimeTypeChecks.isVideo(mimeType)) {
                return "video/mp4";
            }
            if (MimeTypeChecks.isAudio(mimeType)) {
                hasAudio = true;
                continue;
            }
            // Image types other than HEIC and AVIF leave imageMimeType as it was, and a later HEIC
            // or AVIF track overwrites an earlier one. Example: [image/heic, image/avif] yields
            // image/avif, and adding an audio track yields audio/mp4.
            if (MimeTypeChecks.isImage(mimeType)) {
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                    continue;
                }
                if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }
        if (hasAudio) {
            return "audio/mp4";
        }
        if (imageMimeType != null) {
            return imageMimeType;
        }
        return "application/mp4";
    }

    public static void logError(String message, Exception exception) {
        // Logs at error level under the fixed tag "OMIDLIB", together with the exception's stack
        // trace.
        Log.e("OMIDLIB", message, exception);
    }

    /**
     * Decodes two hex digits per byte, high digit first, in either case; logs and returns null for
     * an odd length or for any non-hex character, and returns an empty array for an empty string.
     */
    public static byte[] hexToBytes(String hexString) {
        if ((hexString.length() & 1) != 0) {
            Logger3.log("Expected a string of even length");
            return null;
        }
        int length = hexString.length() >> 1;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int position = i + i;
            int high = Character.digit(hexString.charAt(position), 16);
            int low = Character.digit(hexString.charAt(position + 1), 16);
            if (high == -1 || low == -1) {
                Logger3.log("input is not hexadecimal");
                return null;
            }
            // Example: "0aFF" gives 0*16+10 = 10, then 15*16+15 = 255, which the byte cast stores
            // as -1.
            bytes[i] = (byte) (high * 16 + low);
        }
        return bytes;
    }

    /**
     * Returns the first element a CombinedSetIterator yields over the primary and secondary sets,
     * or defaultValue when it yields none; which element comes first depends on that iterator's
     * order.
     */
    public static Object firstOrDefault(CombinedSet set, String defaultValue) {
        Set primary = set.primary;
        Set secondary = set.secondary;
        CombinedSetIterator it = new CombinedSetIterator(set, primary, secondary);
        if (it.hasNext()) {
            return it.next();
        }
        return defaultValue;
    }

    // Removes matching elements after toIndex, then every element in [fromIndex, toIndex).
    public static void removeMatching(List list, ElementFilter predicate, int fromIndex, int toIndex) {
        // Both loops run from high indices to low, so each removal shifts only elements already
        // visited. The element at toIndex itself is never tested or removed. Example: with size 6,
        // fromIndex 1 and toIndex 3, indices 5 and 4 are tested, then 2 and 1 are removed, keeping
        // 0 and 3. When fromIndex < toIndex, the call requires fromIndex ≥ 0 and toIndex ≤
        // list.size(), or remove is called with an index out of range.
        int index = list.size();
        while (--index > toIndex) {
            if (predicate.matches(list.get(index))) {
                list.remove(index);
            }
        }
        while (--toIndex >= fromIndex) {
            list.remove(toIndex);
        }
    }
}
