/*
 * Holds unrelated static helpers. Three composables draw a match carousel: its header, its full
 * content inside a scaffold, and a loading skeleton. The other helpers cover locale lookup,
 * placeholder strings, triangle area, BigInteger to byte-array conversion, resolving a browser
 * activity for an intent, logging under the IMASDK tag, and a UTF-8 byte test. Each composable
 * opens a restart group and works out change flags, then either emits its UI or skips. It then
 * ends the group and registers a restart lambda that holds the same arguments, so the runtime can
 * call it again on recomposition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class ImaUtils {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Emits one row-measured layout node holding the title text and a lazy horizontal row of
     * items. The items are rendered through itemContent, which the remembered item factory
     * receives along with teamId.
     */
    public static final void showCarrouselHeader(String title, int teamId, List items, Function2 itemContent, ViewState state, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1595258037);
        // Change flags for each parameter; the state parameter is always marked as defaulted.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInt(teamId) ? 32 : 16)
                | (composerImpl.changed(items) ? 256 : 128) | (composerImpl.changedInstance(itemContent) ? 2048 : 1024) | 0x2000;
        ViewState rowState;
        // Each parameter uses three flag bits, and 0x2493 keeps bit 0 plus the low "unchanged" bit
        // of each group. If every parameter is unchanged, dirty is 2|16|128|1024|0x2000 = 0x2492,
        // which is 9362, so the body may be skipped. A changed title sets 4 instead of 2, so the
        // body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            int dirty1;
            // When bit 0 of changed is set and the stored defaults are still valid, the default
            // computation is skipped and the passed state is used. Both branches clear the state
            // slot's flags (0xe000) before they go on.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1 = dirty & ~0xe000;
                rowState = state;
            } else {
                // Otherwise the row state comes from a remembered view state made inside this
                // composition.
                rowState = ViewStates.rememberViewState(0, 3, composerImpl);
                dirty1 = dirty & ~0xe000;
            }
            composerImpl.endDefaults();
            composerImpl.consume(LocalColors.provider);
            Modifier headerModifier = ComposeUtils2.paddingEdges(ComposeUtils2.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 4.0F, 1), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            MeasurePolicy rowMeasurePolicy = LayoutFactory.rowMeasurePolicy(Arrangements.START, ComposeDefaults.TOP, composerImpl, 0);
            int compositeKeyHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier headerModifier1 = ModifierHelper.materialize(composerImpl, headerModifier);
            // The node is created on first insertion and reused afterwards. It must exist before
            // the setters below attach the measure policy, composition locals, key hash and
            // modifier to it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, rowMeasurePolicy, ComposeSetters.SET_MEASURE_POLICY);
            ComposerSetter.set(composerImpl, localMap, ComposeSetters.SET_LOCAL_MAP);
            ComposerSetter.set(composerImpl, compositeKeyHashCode, ComposeSetters.SET_KEY_HASH);
            ComposerSetter.applyKeyHash(composerImpl);
            ComposerSetter.set(composerImpl, headerModifier1, ComposeSetters.SET_MODIFIER);
            MiscUtils.LabeledText(title, 0.0F, ((AppTypography) composerImpl.consume(LocalTypography.provider)).titleStyle, null, 0L, null,
                    "match_carrousel_header_title", composerImpl, dirty1 & 0xe | 0xc00000, 118);
            ContentPadding contentPadding = ComposeUtils2.paddingValues(2, 16.0F);
            SpacedArrangement horizontalArrangement = new SpacedArrangement(12.0F, true, new CoroutineErrors((byte) 0));
            // The item factory is rebuilt when the team, the items or the item content change.
            int invalid = ((dirty1 & 0x70) == 32 ? 1 : 0) | ((dirty1 & 0x380) != 256 ? 0 : 1) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0);
            // On first composition the slot holds ComposerConstants.EMPTY, so the factory is
            // always built once even when invalid is 0.
            Object it = composerImpl.rememberedValue();
            if (invalid != 0 || it == ComposerConstants.EMPTY) {
                it = new DispatchLambda(items, teamId, itemContent, (byte) 4);
                composerImpl.updateRememberedValue(it);
            }
            TeamTabsComposables.lazyRow(null, rowState, contentPadding, horizontalArrangement, null, null, false, null, (Function1) it, composerImpl, 0, 489);
            // end(true) closes the reusable node opened above, after both children have been
            // emitted.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            rowState = state;
        }
        // A non-null scope means the group can be invalidated. The stored lambda re-enters this
        // method with the same arguments and the row state actually used.
        RestartScope recomposeScopeOrNull = composerImpl.endRestartGroup();
        if (recomposeScopeOrNull != null) {
            recomposeScopeOrNull.block = new ComposableLambda5((byte) 16, teamId, changed, itemContent, title, items, rowState);
        }
    }

    public static final void showCarrouselContent(VideosState gameProgress, List items, TeamSpec mapper, boolean isMatchOfTheDay, TextData utils, Function1 onMomentSelected, Function0 onContentDisplayed, Function0 onSuccess, Function1 onError, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-949922779);
        int dirty;
        // Each parameter is compared only when the caller left its flag bits in changed at zero.
        // For gameProgress and items, bit 0x8 and bit 0x40 choose the identity-based
        // changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(gameProgress) : composerImpl.changedInstance(gameProgress)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(mapper) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(isMatchOfTheDay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(utils) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onMomentSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onContentDisplayed) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSuccess) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onError) ? 67108864 : 33554432;
        }
        // The mask 0x2492493 holds bit 0 and the low bit of each of the nine groups. If all nine
        // are unchanged, the masked value equals 0x2492492 (38347922) and the scaffold may be
        // skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            long background = ColorPalette2.BACKGROUND;
            // The scaffold gets a top slot that wraps onSuccess and a content slot that captures
            // all the remaining state and callbacks. Both are remembered composable lambdas, so
            // their instances live on across recompositions.
            CommonUtils.scaffold(null, ComposableLambdas.rememberComposableLambda(1100708841, new ActionLambda4(onSuccess, (byte) 19), composerImpl), null, null, null, 0, background, 0L, null,
                    ComposableLambdas.rememberComposableLambda(225780468, new CarrouselContentLambda(utils, mapper, gameProgress, items, onContentDisplayed, onMomentSelected, onError, isMatchOfTheDay), composerImpl),
                    composerImpl, 805306416, 445);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope recomposeScopeOrNull = composerImpl.endRestartGroup();
        if (recomposeScopeOrNull != null) {
            recomposeScopeOrNull.block = new CarrouselRestartLambda(gameProgress, items, mapper, isMatchOfTheDay, utils, onMomentSelected, onContentDisplayed, onSuccess, onError, changed, (byte) 2);
        }
    }

    public static final void showCarrouselSkeleton(int changed, Composer composer) {
        int it = 0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(906915407);
        // The skeleton takes no parameters, so only a nonzero changed value forces it to run again
        // when skipping is otherwise possible.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // The container fills the width, is 120 high and is padded by 16 on every side. Its
            // children are stacked in a column with 12 between them.
            Modifier modifier = DpSizeFactory.height(DpSizeFactory.fillMaxWidth(modifierRoot, 1.0F), 120.0F);
            CompositionLocalKey colorsKey = LocalColors.provider;
            composerImpl.consume(colorsKey);
            Modifier carrouselContainerModifier = ComposeUtils2.paddingAll(modifier, 16.0F);
            composerImpl.consume(colorsKey);
            ColumnMeasurePolicy columnMeasurePolicy = BoxLayoutHelper.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new CoroutineErrors((byte) 0)), ComposeDefaults.START, composerImpl, 0);
            int compositeKeyHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier carrouselContainerModifier2 = ModifierHelper.materialize(composerImpl, carrouselContainerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, columnMeasurePolicy, ComposeSetters.SET_MEASURE_POLICY);
            ComposerSetter.set(composerImpl, localMap, ComposeSetters.SET_LOCAL_MAP);
            ComposerSetter.set(composerImpl, compositeKeyHashCode, ComposeSetters.SET_KEY_HASH);
            ComposerSetter.applyKeyHash(composerImpl);
            ComposerSetter.set(composerImpl, carrouselContainerModifier2, ComposeSetters.SET_MODIFIER);
            // The replace group brackets the loop, so the fixed number of placeholders is tracked
            // as one unit.
            composerImpl.startReplaceGroup(-94206543);
            // Four placeholder thumbnails while the content loads.
            while (it < 4) {
                // Each placeholder is 76 square, and alphaFor is called with false.
                Modifier thumbnailModifier2 = ComposeHelpers2.alphaFor(ComposeHelpers2.withPaddingValues(DpSizeFactory.size(modifierRoot, 76.0F), new FloatUtils(38.0F)), false);
                ItemDrawer.draw(thumbnailModifier2, composerImpl, 0);
                it++;
            }
            // end(false) closes the replace group and end(true) closes the column node. They must
            // come in this order.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope recomposeScopeOrNull = composerImpl.endRestartGroup();
        if (recomposeScopeOrNull != null) {
            recomposeScopeOrNull.block = new SwitchedFunction2(changed, (byte) 19);
        }
    }

    /**
     * Delegates to FloatMath.hash with the two inputs and 31.
     */
    public static int combineHash(int x, int y) {
        return FloatMath.hash(x, y, 31);
    }

    /**
     * Returns false when StringsKt.J reports true for the input. Otherwise it compares the input,
     * lowercased with Locale.ROOT, with the lowercased language tag and the non-empty language
     * code of every available locale. For example, "EN-us" becomes "en-us" and matches a locale
     * whose tag is "en-US".
     */
    public static final boolean isAvailableLocale(String locale) {
        if (StringsKt.J(locale)) {
            return false;
        }
        String lowerCaseLocale = locale.toLowerCase(Locale.ROOT);
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList languageTags = new ArrayList<>(locales.length);
        for (Locale it : locales) {
            String languageTag = it.toLanguageTag();
            String lowerCase = languageTag.toLowerCase(Locale.ROOT);
            languageTags.add(lowerCase);
        }
        Locale[] locales2 = Locale.getAvailableLocales();
        ArrayList languages = new ArrayList<>(locales2.length);
        for (Locale it2 : locales2) {
            String language = it2.getLanguage();
            String lowerCase2 = language.toLowerCase(Locale.ROOT);
            languages.add(lowerCase2);
        }
        // Language codes that are empty are dropped here, so an empty string never counts as a
        // language.
        ArrayList nonEmptyLanguages = new ArrayList<>();
        for (Object next : languages) {
            if (((String) next).length() > 0) {
                nonEmptyLanguages.add(next);
            }
        }
        return CollectionsKt.v0(CollectionsKt.e0(nonEmptyLanguages, languageTags)).contains(lowerCaseLocale);
    }

    /**
     * Appends i question marks separated by commas, so 3 gives "?,?,?". Zero or a negative count
     * leaves sb unchanged.
     */
    public static final void appendPlaceholders(int i, StringBuilder sb) {
        int i2 = 0;
        if (i <= 0) {
            return;
        }
        while (true) {
            int i3 = i2;
            i2++;
            sb.append("?");
            // i3 is the index of the mark just written, and the comma is skipped after the last
            // one (index i - 1).
            if (i3 < i - 1) {
                sb.append(",");
            }
            if (i2 >= i) {
                return;
            }
        }
    }

    /**
     * Only the first six values are read. Fewer than six gives 0.
     */
    public static float triangleArea(float[] vertices) {
        if (vertices.length < 6) {
            return 0.0F;
        }
        // Shoelace formula over the points (v0, v1), (v2, v3), (v4, v5).
        float area = ((vertices[2] * vertices[5]) + ((vertices[1] * vertices[4]) + (vertices[0] * vertices[3])) - (vertices[3] * vertices[4]) - (vertices[1] * vertices[2]) - (vertices[0] * vertices[5])) * 0.5F;
        // The signed result depends on vertex order, so it is flipped to a positive area. For
        // example, (0,0),(2,0),(0,2) gives (4 - 0) * 0.5 = 2.
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    public static final Object resolveValue(MeasurePolicyState state, Spec2 key) {
        // Returns the value stored under key, or null when none is present.
        Object value = state.values.get(key);
        return value == null ? null : value;
    }

    /**
     * True only when the collection carries an order, as a SortedSet or a SortedCollection, and
     * that comparator equals the given one. Any other collection yields false.
     */
    public static boolean isSameComparator(Comparator<?> comparator, Collection<?> collection) {
        Comparator comparator2;
        if (collection instanceof SortedSet) {
            Comparator comparator3 = ((SortedSet) collection).comparator();
            if (comparator3 == null) {
                // A SortedSet with no comparator sorts by natural order, so it is compared against
                // the natural ordering.
                comparator2 = NaturalOrdering.natural;
            } else {
                comparator2 = comparator3;
            }
        } else if (!(collection instanceof SortedCollection)) {
            return false;
        } else {
            comparator2 = ((SortedCollection) collection).comparator;
        }
        return comparator.equals(comparator2);
    }

    /**
     * Calls getFilesDir up to twice and returns the first non-null directory. If both calls give
     * null, it raises an illegal-state error through CoroutineErrors.
     */
    public static File getFilesDirectory(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            return filesDir;
        }
        // Blocks the calling thread for 100 ms before the second try.
        SystemClock.sleep(100);
        File filesDir2 = context.getFilesDir();
        if (filesDir2 != null) {
            return filesDir2;
        }
        CoroutineErrors.illegalState("getFilesDir returned null twice.");
        return null;
    }

    /**
     * toByteArray is big-endian two's complement, so a value whose top bit is set gains a leading
     * zero byte: 255 becomes {0x00, 0xFF}. A negative value is rejected before conversion.
     */
    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
        byte[] byte_array;
        if (!(bigInteger.signum() == -1)) {
            byte_array = bigInteger.toByteArray();
        } else {
            CoroutineErrors.illegalArgument("n must not be negative");
            byte_array = null;
        }
        return byte_array;
    }

    public static void logWarning(String message) {
        Log.w("IMASDK", message);
    }

    /**
     * Returns exactly byteLength big-endian bytes for a non-negative value, or logs "integer too
     * large" and returns null when the value does not fit.
     */
    public static byte[] toFixedLengthBytes(BigInteger bigInteger, int byteLength) {
        byte[] byte_array;
        if (!(bigInteger.signum() == -1)) {
            byte[] array = bigInteger.toByteArray();
            int bytesLength = array.length;
            if (bytesLength == byteLength) {
                return array;
            } else if (bytesLength <= byteLength + 1) {
                if (bytesLength == byteLength + 1) {
                    // One extra byte is allowed only if it is the sign byte.
                    if (array[0] == 0) {
                        // For example, 255 with byteLength 1 gives {0x00, 0xFF}, and dropping the
                        // zero sign byte leaves {0xFF}. For 256, the first byte is 1, so the value
                        // is too large.
                        byte_array = Arrays.copyOfRange(array, 1, bytesLength);
                    } else {
                        Logger3.error("integer too large");
                        byte_array = null;
                    }
                } else {
                    // Shorter arrays are right-aligned in zero-filled space, so 1 with byteLength
                    // 4 becomes {0, 0, 0, 1}.
                    byte[] temp = new byte[byteLength];
                    System.arraycopy(array, 0, temp, byteLength - bytesLength, bytesLength);
                    byte_array = temp;
                }
                return byte_array;
            } else {
                Logger3.error("integer too large");
                return null;
            }
        } else {
            CoroutineErrors.illegalArgument("integer must be nonnegative");
            return null;
        }
    }

    /**
     * Lists the activities that can handle the intent and the one the system resolves it to. It
     * returns the resolved activity only if its activity name appears in that list. As a side
     * effect, every listed activity is added to arrayList.
     */
    public static final ResolveInfo getDefaultBrowserResolveInfo(Intent intent, ArrayList arrayList, Context context) {
        ResolveInfo defaultBrowserResolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (!(queryIntentActivities == null || resolveActivity == null)) {
                int i = 0;
                int size = queryIntentActivities.size();
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    int i2 = i;
                    i++;
                    ResolveInfo resolveInfo = queryIntentActivities.get(i2);
                    // Only activity class names are compared; package names are not checked.
                    if (resolveActivity.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                        defaultBrowserResolveInfo = resolveActivity;
                        break;
                    }
                }
            }
            // The candidates are added whether or not a default was found, so the caller can
            // choose among them.
            arrayList.addAll(queryIntentActivities);
            return defaultBrowserResolveInfo;
        } catch (Throwable th) {
            Throwable e = th;
            AppServices.instance.exceptionReporter.report("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", e);
            return defaultBrowserResolveInfo;
        }
    }

    public static void logErrorWithThrowable(String message, Throwable th) {
        Log.e("IMASDK", message, th);
    }

    /**
     * Copies the intent and sets the resolved activity's package and class on the copy, so only
     * that component receives it. The original intent is left unchanged.
     */
    public static final Intent toExplicitIntent(Intent intent, ResolveInfo resolveInfo) {
        Intent explicitIntent = new Intent(intent);
        explicitIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        return explicitIntent;
    }

    public static void logErrorMessage(String message) {
        Log.e("IMASDK", message);
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotContinuationByte(byte b) {
        // Signed bytes -128..-65 are rejected, so ASCII (0..127) and lead bytes (-64..-1) pass.
        // For example, 0xBF (-65) gives false and 0xC3 (-61) gives true.
        return b > -65;
    }
}
