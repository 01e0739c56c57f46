/*
 * Static helpers for unrelated parts of the app, plus abstract hooks that subclasses such as a98
 * implement. The colour helpers convert between sRGB channels and L* using the shared SRGB_TO_XYZ
 * rows and WHITE_POINT_D65. parsePath splits path data into an7 nodes, and nodesToPath replays
 * them onto an android Path, carrying pen state from node to node. The byte helpers read and write
 * little-endian integers and inflate or deflate zlib data: readUInt uses readBytes, and
 * writeUInt16 uses writeUInt. The composable functions build match, competition, navigation-row
 * and empty-state UI through an fx3 composer; other helpers cover pointer-change tests, widget
 * action URIs, saveability checks, resource closing and flow collection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.InputEvent;
import android.view.View;
import android.view.ViewParent;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AppHelpers3 {
    public static final int FLAGS_NONE = 0;
    public static final int OFFSET_NONE = 0;
    /**
     * Both matrices are row-major 3x3. To the printed precision, CONE_TO_XYZ is the inverse of
     * XYZ_TO_CONE. Its first row times the first column of XYZ_TO_CONE is 1.8620678×0.401288 −
     * 1.0112547×−0.250268 + 0.14918678×−0.002079 ≈ 1.0000, and times the second column it is about
     * 0. Change the two together, or the round trip stops returning its input.
     */
    public static final float[][] XYZ_TO_CONE = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] CONE_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Scaled so that Y is 100, the same 0..100 scale that linearized produces. argbFromLightness
     * multiplies its unit x, y and z by these three entries before handing them on.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
    /**
     * Each row sums to the matching white-point entry divided by 100 (0.95047, 1.0 and 1.08883),
     * so linear sRGB white maps onto WHITE_POINT_D65. lightnessFromArgb reads only the middle row,
     * whose weights sum to exactly 1.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    /**
     * An if1 built from an nf1 instance, the key -1056328624 and false. if1 is also the type
     * navigationRow takes as its content.
     */
    public static final if1 HEADER_CONTENT;
    /**
     * canBeSaved checks values against these entries with isInstance. Its loop bound is the
     * literal 7, so adding or removing a class here also needs that bound changed, or entries are
     * skipped or the index runs past the end.
     */
    public static final Class[] ACCEPTABLE_CLASSES;
    public static final Object LOCK;
    public static final t5e DEFAULT_HANDLER;
    public static final xw4 DEFAULT_FACTORY;

    static {
        nf1 content = new nf1((byte) 14);
        HEADER_CONTENT = new if1(-1056328624, content, false);
        ACCEPTABLE_CLASSES = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class,
                Binder.class, Size.class, SizeF.class};
        LOCK = new Object();
        DEFAULT_HANDLER = new t5e((byte) 6);
        DEFAULT_FACTORY = new xw4((byte) 10);
    }

    // Maps a details route to the id of its tab title resource.
    public static final String tabTitleForRoute(String route) {
        DetailsTab[] tabs = DetailsTab.$VALUES;
        // Fragments are tested in this fixed order with StringsKt.B, and the first hit decides the
        // result, so a route that would match two fragments gets the earlier one. The result is
        // the matching int constant written as a decimal string, not title text.
        if (StringsKt.B(route, "/line-ups", false)) {
            return String.valueOf(2131887273);
        }
        if (StringsKt.B(route, "/match_data", false)) {
            return String.valueOf(2131887274);
        }
        if (StringsKt.B(route, "/media", false)) {
            return String.valueOf(2131887276);
        }
        if (StringsKt.B(route, "/comments", false)) {
            return String.valueOf(2131887269);
        }
        if (StringsKt.B(route, "/stats", false)) {
            return String.valueOf(2131887282);
        }
        // A route matching /calendar skips every later test and falls through to the null return,
        // the same result as a route that matches no fragment.
        if (!StringsKt.B(route, "/calendar", false)) {
            if (StringsKt.B(route, "/standings", false)) {
                return String.valueOf(2131887281);
            }
            if (StringsKt.B(route, "/ranking", false)) {
                return String.valueOf(2131887279);
            }
            if (StringsKt.B(route, "/club", false)) {
                return String.valueOf(2131887284);
            }
            if (StringsKt.B(route, "/players", false)) {
                return String.valueOf(2131887277);
            }
            if (StringsKt.B(route, "/schedule", false)) {
                return String.valueOf(2131887289);
            }
        }
        return null;
    }

    // Converts an L* lightness value to a grey ARGB color.
    public static int argbFromLightness(float lightness) {
        // Values below 1 and above 99 return fixed colours without any arithmetic. -16777216 is
        // 0xFF000000, opaque black, and -1 is 0xFFFFFFFF, opaque white.
        if (lightness < 1.0F) {
            return -16777216;
        }
        if (lightness > 99.0F) {
            return -1;
        }
        // fy undoes the L* scaling. For lightness 50, fy = 66 / 116 ≈ 0.5690 and its cube ≈
        // 0.1842, which becomes y because 50 is above 8. At 8 or below, y takes the linear branch,
        // lightness / 903.2963.
        float fy = (lightness + 16.0F) / 116.0F;
        float y = lightness > 8.0F ? fy * fy * fy : lightness / 903.2963F;
        float cube = fy * fy * fy;
        int cubeAboveEpsilon;
        // x and z share one test of the cube against 0.008856452. Above it they take the cube;
        // otherwise they take (fy·116 − 16) / 903.2963, which equals lightness / 903.2963. Either
        // way x, y and z come out equal, so the three scaled values keep the proportions of the
        // white point.
        if (cube > 0.008856452F) {
            cubeAboveEpsilon = 1;
        } else {
            cubeAboveEpsilon = 0;
        }
        float x = cubeAboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float z = cubeAboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = AppHelpers3.WHITE_POINT_D65;
        // For lightness 50 the three arguments are about 0.1842 × 95.047 ≈ 17.51, 0.1842 × 100 ≈
        // 18.42 and 0.1842 × 108.883 ≈ 20.06, all on the 0..100 scale.
        return p81.b(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * Tests whether the position held in change lies outside a box of the given size, widened on
     * every side by the padding. Each long packs two values: the high 32 bits hold the first and
     * the low 32 bits the second. The position and padding halves are float bit patterns, while
     * the size halves are read as plain ints.
     */
    public static final boolean isOutOfBounds(xw7 change, long size, long extendedTouchPadding) {
        // The factor is 1 only when change.i equals 1, and 0 otherwise. Padding is therefore
        // applied in full or not at all, never scaled.
        int usePadding = change.i == 1 ? 1 : 0;
        long position = change.c;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float paddingX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float paddingFactor = usePadding;
        float horizontal = paddingX * paddingFactor;
        float vertical = Float.intBitsToFloat((int) (extendedTouchPadding & 0xffffffffL)) * paddingFactor;
        // Example: size 100 by 50, padding (10, 5) and factor 1 give true for x outside −10..110
        // or y outside −5..55. With factor 0 the limits are 0..100 and 0..50. The plain |
        // evaluates all four comparisons, which have no side effects.
        return x > (int) (size >> 32) + horizontal | x < -horizontal | y < -vertical
                | y > (int) (size & 0xffffffffL) + vertical;
    }

    // Computes the L* lightness of an ARGB color.
    public static float lightnessFromArgb(int argb) {
        // Each channel becomes linear light on 0..100 first, which is why the weighted sum below
        // is divided by 100 to give y on 0..1.
        float red = linearized(Color.red(argb));
        float green = linearized(Color.green(argb));
        float blue = linearized(Color.blue(argb));
        // Only the luminance row of SRGB_TO_XYZ is needed, because L* depends on y alone.
        float[] yRow = SRGB_TO_XYZ[1];
        float redPart = red * yRow[0];
        float redGreenPart = green * yRow[1] + redPart;
        float y = (blue * yRow[2] + redGreenPart) / 100.0F;
        // Dark values use the linear segment and brighter ones the cube root. White gives y = 1.0,
        // and 1 × 116 − 16 = 100. A grey of 128 linearizes to about 21.6 per channel, so y ≈
        // 0.216, its cube root ≈ 0.600, and L* ≈ 53.6.
        if (y <= 0.008856452F) {
            return y * 903.2963F;
        }
        return (float) Math.cbrt(y) * 116.0F - 16.0F;
    }

    // Forwards the intent carried by a list adapter trampoline and closes the activity.
    public static final void launchTrampolineIntent(Activity activity, Intent intent) {
        // The target intent travels in the ACTION_INTENT extra. Without it, the method calls qw.o
        // with a message and returns without dispatching or finishing the activity.
        Parcelable targetExtra = intent.getParcelableExtra("ACTION_INTENT");
        if (targetExtra != null) {
            Intent target = (Intent) targetExtra;
            // The checked-state extra is copied only when the incoming intent carries it. Targets
            // of intents without it get no such extra, rather than a false default.
            if (intent.hasExtra("android.widget.extra.CHECKED")) {
                target.putExtra("android.widget.extra.CHECKED",
                        intent.getBooleanExtra("android.widget.extra.CHECKED", false));
            }
            // ACTION_TYPE holds the name of a g8 constant. When it is missing, qw.o is called and
            // the method returns, again leaving the activity open.
            String actionType = intent.getStringExtra("ACTION_TYPE");
            if (actionType != null) {
                Bundle activityOptions = intent.getBundleExtra("ACTIVITY_OPTIONS");
                // The current VM policy is saved before a replacement is installed, and is put
                // back after the dispatch. On SDK 31 and up the replacement starts from the saved
                // policy and passes through zh.s. Below 31 it comes from a fresh builder with
                // nothing configured.
                StrictMode.VmPolicy previousPolicy = StrictMode.getVmPolicy();
                StrictMode.setVmPolicy(Build.VERSION.SDK_INT >= 31
                        ? zh.s(new StrictMode.VmPolicy.Builder(previousPolicy)).build()
                        : new StrictMode.VmPolicy.Builder().build());
                // Dispatch by ordinal: 0 starts an activity with the ACTIVITY_OPTIONS bundle, 1
                // and 4 send a broadcast, and 2 starts a service. 3 calls q05.y on SDK 26 and up
                // and startService below that. Any other ordinal calls vma.s and returns at once.
                int ordinal = g8.valueOf(actionType).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            activity.startService(target);
                        } else if (ordinal == 3) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                q05.y(activity, target);
                            } else {
                                activity.startService(target);
                            }
                        } else {
                            if (ordinal != 4) {
                                vma.s();
                                return;
                            }
                            activity.sendBroadcast(target);
                        }
                    } else {
                        activity.sendBroadcast(target);
                    }
                } else {
                    activity.startActivity(target, activityOptions);
                }
                // The saved policy goes back before finish, so the replacement is in force only
                // around the launch call.
                StrictMode.setVmPolicy(previousPolicy);
                activity.finish();
                return;
            }
            qw.o("List adapter activity trampoline invoked without trampoline type");
            return;
        }
        qw.o("List adapter activity trampoline invoked without specifying target intent.");
    }

    // Converts an sRGB channel to linear space, scaled to 0..100.
    public static float linearized(int component) {
        // The channel is normalized from 0..255 to 0..1. Values up to 0.04045 use the linear
        // segment and higher ones the 2.4 power curve, and the result is scaled by 100. For
        // example, 10 gives 0.0392 / 12.92 × 100 ≈ 0.30, and 255 gives exactly 100.
        float normalized = component / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    // Replays parsed path nodes onto the path, tracking current point, control point and segment start.
    public static void nodesToPath(an7[] nodes, Path path) {
        // Pen state carried from node to node: the current point in slots 0 and 1, the last
        // control point in 2 and 3, and the start of the current subpath in 4 and 5, which close
        // commands return to. All start at 0, so a path that begins with a relative move is
        // measured from the origin.
        float[] current = new float[6];
        // Starting at 'm' means the first S, s, T or t sees no preceding curve and reflects no
        // control point.
        char previousCommand = 'm';
        for (an7 node : nodes) {
            char command = node.a;
            float[] values = node.b;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float segmentStartX = current[4];
            float segmentStartY = current[5];
            // increment is the number of values one repeat of the command consumes, so an L node
            // with four values draws two segments. A takes 7 (two radii, rotation, two flags and
            // the end point), C takes 6, Q and S take 4, H and V take 1, and every other letter
            // takes 2.
            int increment;
            switch (command) {
                case 'A':
                case 'a':
                    increment = 7;
                    break;
                case 'C':
                case 'c':
                    increment = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    increment = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    increment = 4;
                    break;
                case 'Z':
                case 'z':
                    // Close returns the pen to the subpath start and resets the control point
                    // there. The case falls into default and so gets increment 2, but with the
                    // empty value array that parsePath gives z nodes, the loop below does not run.
                    path.close();
                    path.moveTo(segmentStartX, segmentStartY);
                    currentX = segmentStartX;
                    ctrlPointX = currentX;
                    currentY = segmentStartY;
                    ctrlPointY = currentY;
                default:
                    increment = 2;
                    break;
            }
            // Each pass handles one group of arguments and then moves the pen to nextX/nextY.
            // Absolute commands set next directly and leave through break done. Relative commands
            // add deltas to currentX/currentY, and most copy them to next where the doneRelative
            // block ends.
            int index = 0;
            while (index < values.length) {
                float nextX;
                float nextY;
                if (command != 'A') {
                    if (command != 'C') {
                        if (command != 'H') {
                            if (command != 'Q') {
                                if (command != 'V') {
                                    if (command != 'a') {
                                        done: {
                                            doneRelative: {
                                                if (command != 'c') {
                                                    if (command != 'h') {
                                                        float lastDeltaY;
                                                        if (command != 'q') {
                                                            float deltaY;
                                                            if (command != 'v') {
                                                                if (command == 'L') {
                                                                    float x = values[index];
                                                                    int yIndex = index + 1;
                                                                    path.lineTo(x, values[yIndex]);
                                                                    nextX = values[index];
                                                                    nextY = values[yIndex];
                                                                    break done;
                                                                }
                                                                // Only the first pair of an M node moves the pen and
                                                                // starts a new subpath. Later pairs in the same node
                                                                // draw lines, so M 0 0 10 10 is a move followed by a
                                                                // line to (10, 10).
                                                                if (command == 'M') {
                                                                    nextX = values[index];
                                                                    nextY = values[index + 1];
                                                                    if (index > 0) {
                                                                        path.lineTo(nextX, nextY);
                                                                    } else {
                                                                        path.moveTo(nextX, nextY);
                                                                        segmentStartX = nextX;
                                                                        segmentStartY = nextY;
                                                                    }
                                                                    break done;
                                                                }
                                                                if (command == 'S') {
                                                                    // When the previous command was a cubic, the first
                                                                    // control point is the last control point reflected
                                                                    // through the current point: 2·current − control.
                                                                    // Current (10, 10) with control (6, 8) gives (14,
                                                                    // 12). Otherwise the first control is the current
                                                                    // point itself. The second control point given here
                                                                    // is stored for the next reflection.
                                                                    if (previousCommand == 'c' || previousCommand == 's'
                                                                            || previousCommand == 'C'
                                                                            || previousCommand == 'S') {
                                                                        currentX = currentX * 2.0F - ctrlPointX;
                                                                        currentY = currentY * 2.0F - ctrlPointY;
                                                                    }
                                                                    float x2 = values[index];
                                                                    int y2Index = index + 1;
                                                                    float y2 = values[y2Index];
                                                                    int xIndex = index + 2;
                                                                    float x = values[xIndex];
                                                                    int yIndex = index + 3;
                                                                    path.cubicTo(currentX, currentY, x2, y2, x, values[yIndex]);
                                                                    ctrlPointX = values[index];
                                                                    ctrlPointY = values[y2Index];
                                                                    nextX = values[xIndex];
                                                                    nextY = values[yIndex];
                                                                    break done;
                                                                }
                                                                if (command == 'T') {
                                                                    // Same reflection rule, tested against a preceding
                                                                    // quadratic. The control point actually used,
                                                                    // reflected or current, is stored, because T
                                                                    // supplies no control point of its own.
                                                                    if (previousCommand == 'q' || previousCommand == 't'
                                                                            || previousCommand == 'Q'
                                                                            || previousCommand == 'T') {
                                                                        currentX = currentX * 2.0F - ctrlPointX;
                                                                        currentY = currentY * 2.0F - ctrlPointY;
                                                                    }
                                                                    float x = values[index];
                                                                    int yIndex = index + 1;
                                                                    path.quadTo(currentX, currentY, x, values[yIndex]);
                                                                    nextX = values[index];
                                                                    nextY = values[yIndex];
                                                                    ctrlPointX = currentX;
                                                                    ctrlPointY = currentY;
                                                                    break done;
                                                                }
                                                                if (command != 'l') {
                                                                    if (command != 'm') {
                                                                        if (command != 's') {
                                                                            if (command != 't') {
                                                                                // Any letter not handled by the branches above
                                                                                // leaves the pen where it is. Its values are stepped
                                                                                // over two at a time without drawing.
                                                                                nextX = currentX;
                                                                            } else {
                                                                                float reflectY;
                                                                                float reflectX;
                                                                                // rQuadTo takes the control point relative to the
                                                                                // current point, so the reflection here is current −
                                                                                // control, not 2·current − control. Without a
                                                                                // preceding quadratic it is (0, 0), meaning the
                                                                                // current point.
                                                                                if (previousCommand != 'q'
                                                                                        && previousCommand != 't'
                                                                                        && previousCommand != 'Q'
                                                                                        && previousCommand != 'T') {
                                                                                    reflectY = 0.0F;
                                                                                    reflectX = 0.0F;
                                                                                } else {
                                                                                    reflectX = currentX - ctrlPointX;
                                                                                    reflectY = currentY - ctrlPointY;
                                                                                }
                                                                                float dx = values[index];
                                                                                int dyIndex = index + 1;
                                                                                path.rQuadTo(reflectX, reflectY, dx, values[dyIndex]);
                                                                                ctrlPointY = reflectY + currentY;
                                                                                nextX = currentX + values[index];
                                                                                currentY += values[dyIndex];
                                                                                ctrlPointX = reflectX + currentX;
                                                                            }
                                                                            nextY = currentY;
                                                                            break doneRelative;
                                                                        }
                                                                        float reflectX;
                                                                        float reflectY;
                                                                        // Same idea for relative cubics: the reflected first
                                                                        // control is the offset current − control. The
                                                                        // stored control point is made absolute by adding
                                                                        // the current point before the pen advances.
                                                                        if (previousCommand != 'c' && previousCommand != 's'
                                                                                && previousCommand != 'C'
                                                                                && previousCommand != 'S') {
                                                                            reflectX = 0.0F;
                                                                            reflectY = 0.0F;
                                                                        } else {
                                                                            reflectY = currentY - ctrlPointY;
                                                                            reflectX = currentX - ctrlPointX;
                                                                        }
                                                                        float dx2 = values[index];
                                                                        int dy2Index = index + 1;
                                                                        float dy2 = values[dy2Index];
                                                                        int dxIndex = index + 2;
                                                                        float dx = values[dxIndex];
                                                                        int dyIndex = index + 3;
                                                                        path.rCubicTo(reflectX, reflectY, dx2, dy2, dx, values[dyIndex]);
                                                                        ctrlPointX = values[index] + currentX;
                                                                        ctrlPointY = values[dy2Index] + currentY;
                                                                        currentX += values[dxIndex];
                                                                        lastDeltaY = values[dyIndex];
                                                                        currentY += lastDeltaY;
                                                                    } else {
                                                                        // Each pair of values advances the pen. Only the
                                                                        // first pair moves and records the subpath start;
                                                                        // later pairs draw relative lines, mirroring the
                                                                        // absolute M case.
                                                                        float dx = values[index];
                                                                        currentX += dx;
                                                                        float dy = values[index + 1];
                                                                        currentY += dy;
                                                                        if (index <= 0) {
                                                                            path.rMoveTo(dx, dy);
                                                                            nextX = currentX;
                                                                            segmentStartX = nextX;
                                                                            nextY = currentY;
                                                                            segmentStartY = nextY;
                                                                            break doneRelative;
                                                                        }
                                                                        path.rLineTo(dx, dy);
                                                                    }
                                                                } else {
                                                                    float dx = values[index];
                                                                    int dyIndex = index + 1;
                                                                    path.rLineTo(dx, values[dyIndex]);
                                                                    currentX += values[index];
                                                                    deltaY = values[dyIndex];
                                                                    currentY += deltaY;
                                                                }
                                                            } else {
                                                                path.rLineTo(0.0F, values[index]);
                                                                deltaY = values[index];
                                                                currentY += deltaY;
                                                            }
                                                        } else {
                                                            // Both the control point and the end point are
                                                            // relative to the point before this segment, so the
                                                            // control is made absolute before currentX/currentY
                                                            // advance.
                                                            float dx1 = values[index];
                                                            int dy1Index = index + 1;
                                                            float dy1 = values[dy1Index];
                                                            int dxIndex = index + 2;
                                                            float dx = values[dxIndex];
                                                            int dyIndex = index + 3;
                                                            path.rQuadTo(dx1, dy1, dx, values[dyIndex]);
                                                            ctrlPointX = values[index] + currentX;
                                                            ctrlPointY = values[dy1Index] + currentY;
                                                            currentX += values[dxIndex];
                                                            lastDeltaY = values[dyIndex];
                                                            currentY += lastDeltaY;
                                                        }
                                                    } else {
                                                        path.rLineTo(values[index], 0.0F);
                                                        currentX += values[index];
                                                    }
                                                } else {
                                                    // The stored control is the second one, made
                                                    // absolute from the point before the segment, ready
                                                    // for a following s or S to reflect.
                                                    float dx1 = values[index];
                                                    float dy1 = values[index + 1];
                                                    int dx2Index = index + 2;
                                                    float dx2 = values[dx2Index];
                                                    int dy2Index = index + 3;
                                                    float dy2 = values[dy2Index];
                                                    int dxIndex = index + 4;
                                                    float dx = values[dxIndex];
                                                    int dyIndex = index + 5;
                                                    path.rCubicTo(dx1, dy1, dx2, dy2, dx, values[dyIndex]);
                                                    ctrlPointX = values[dx2Index] + currentX;
                                                    ctrlPointY = values[dy2Index] + currentY;
                                                    currentX += values[dxIndex];
                                                    currentY += values[dyIndex];
                                                }
                                                nextX = currentX;
                                                nextY = currentY;
                                            }
                                        }
                                    } else {
                                        // The end point is the current point plus the last two
                                        // values, and any non-zero flag counts as true. The end
                                        // point is also stored as the control point.
                                        int dxIndex = index + 5;
                                        float endX = values[dxIndex] + currentX;
                                        int dyIndex = index + 6;
                                        float endY = values[dyIndex] + currentY;
                                        float radiusX = values[index];
                                        float radiusY = values[index + 1];
                                        float rotation = values[index + 2];
                                        boolean largeArc;
                                        if (values[index + 3] != 0.0F) {
                                            largeArc = true;
                                        } else {
                                            largeArc = false;
                                        }
                                        float sweepFlag = values[index + 4];
                                        an7.a(path, currentX, currentY, endX, endY, radiusX, radiusY, rotation, largeArc,
                                                sweepFlag != 0.0F);
                                        nextX = currentX + values[dxIndex];
                                        nextY = currentY + values[dyIndex];
                                        ctrlPointX = nextX;
                                        ctrlPointY = nextY;
                                    }
                                } else {
                                    nextX = currentX;
                                    path.lineTo(nextX, values[index]);
                                    nextY = values[index];
                                }
                            } else {
                                float x1 = values[index];
                                int y1Index = index + 1;
                                float y1 = values[y1Index];
                                int xIndex = index + 2;
                                float x = values[xIndex];
                                int yIndex = index + 3;
                                path.quadTo(x1, y1, x, values[yIndex]);
                                ctrlPointX = values[index];
                                ctrlPointY = values[y1Index];
                                nextX = values[xIndex];
                                nextY = values[yIndex];
                            }
                        } else {
                            nextY = currentY;
                            path.lineTo(values[index], nextY);
                            nextX = values[index];
                        }
                    } else {
                        float x1 = values[index];
                        float y1 = values[index + 1];
                        int x2Index = index + 2;
                        float x2 = values[x2Index];
                        int y2Index = index + 3;
                        float y2 = values[y2Index];
                        int xIndex = index + 4;
                        float x = values[xIndex];
                        int yIndex = index + 5;
                        path.cubicTo(x1, y1, x2, y2, x, values[yIndex]);
                        nextX = values[xIndex];
                        nextY = values[yIndex];
                        ctrlPointX = values[x2Index];
                        ctrlPointY = values[y2Index];
                    }
                } else {
                    // Absolute arc from the current point to values 5 and 6. The end point becomes
                    // both the current point and the stored control point.
                    int xIndex = index + 5;
                    float x = values[xIndex];
                    int yIndex = index + 6;
                    an7.a(path, currentX, currentY, x, values[yIndex], values[index], values[index + 1],
                            values[index + 2], values[index + 3] != 0.0F, values[index + 4] != 0.0F);
                    ctrlPointX = values[xIndex];
                    nextY = values[yIndex];
                    ctrlPointY = nextY;
                    nextX = ctrlPointX;
                }
                // previousCommand is updated for each group as well as for each node. From its
                // second group on, a node sees its own letter as the previous command, so S 1 1 2
                // 2 3 3 4 4 reflects on its second curve.
                index += increment;
                currentX = nextX;
                currentY = nextY;
                previousCommand = command;
            }
            // Writing the pen state back lets the next node continue from where this one ended.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = segmentStartX;
            current[5] = segmentStartY;
            previousCommand = node.a;
        }
    }

    /**
     * Returns the value itself unless it is null or StringsKt.J returns true for it, in both of
     * which cases it returns null.
     */
    public static final String nullIfBlank(String value) {
        if (value != null && !StringsKt.J(value)) {
            return value;
        }
        return null;
    }

    /**
     * The delta comes from zb7.e over change.c and change.g. It is 0 only when ignoreConsumed is
     * false and change.c() returns true; with ignoreConsumed true, the delta is returned
     * regardless.
     */
    public static final long positionChange(xw7 change, boolean ignoreConsumed) {
        long previousPosition = change.g;
        long delta = zb7.e(change.c, previousPosition);
        if (!ignoreConsumed && change.c()) {
            return 0L;
        }
        return delta;
    }

    /**
     * Fills a buffer of exactly length bytes, looping because a single read may return fewer than
     * asked. A negative count before the buffer is full calls qw.s with the requested length and
     * returns null. A length of 0 returns an empty array without reading.
     */
    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int read;
        for (int offset = 0; offset < length; offset += read) {
            read = stream.read(buffer, offset, length - offset);
            if (read < 0) {
                qw.s(ki9.l(length, "Not enough bytes to read: "));
                return null;
            }
        }
        return buffer;
    }

    /**
     * Inflates zlib data from the stream into a buffer of exactly uncompressedSize bytes. The loop
     * stops when the inflater finishes, needs a dictionary, or has been fed compressedSize bytes.
     * After it, an exact byte count and a finished inflater are both required, or
     * IllegalStateException is thrown.
     */
    public static byte[] readCompressed(FileInputStream stream, int compressedSize, int uncompressedSize)
            throws IOException {
        Inflater inflater = new Inflater();
        byte[] result;
        try {
            result = new byte[uncompressedSize];
            // Input is fed in chunks of up to 2048 bytes. Each inflate call writes at the running
            // output offset with only the room left, so output never exceeds uncompressedSize.
            byte[] input = new byte[2048];
            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                int read = stream.read(input);
                if (read < 0) {
                    String message = "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected "
                            + compressedSize + " bytes";
                    throw new IllegalStateException(message);
                }
                inflater.setInput(input, 0, read);
                int remaining = uncompressedSize - totalBytesInflated;
                try {
                    totalBytesInflated += inflater.inflate(result, totalBytesInflated, remaining);
                    totalBytesRead += read;
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }
            if (totalBytesRead != compressedSize) {
                String message = "Didn't read enough bytes during decompression. expected=" + compressedSize
                        + " actual=" + totalBytesRead;
                throw new IllegalStateException(message);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end frees the inflater's native memory on every path, including the exceptions
            // thrown above.
            inflater.end();
        }
        return result;
    }

    // Reads a little-endian unsigned integer of the given byte width.
    public static long readUInt(InputStream stream, int numberOfBytes) throws IOException {
        // Bytes arrive least significant first. Masking with 0xff stops a negative byte from
        // sign-extending: bytes 0x34, 0x12 give 0x34 + (0x12 << 8) = 4660, and a byte of 0xFF adds
        // 255, not −1.
        byte[] bytes = readBytes(stream, numberOfBytes);
        long value = 0L;
        for (int index = 0; index < numberOfBytes; index++) {
            value += (long) (bytes[index] & 0xff) << index * 8;
        }
        return value;
    }

    /**
     * Each call wraps the element in a new y6a.
     */
    public static final jt6 toModifier(x8a element) {
        return new y6a(element);
    }

    // Accumulates the transform from the view to its root window into the matrix.
    public static void mapCoordinatesToRoot(View view, float[] tmpMatrix, float[] matrix, int[] location) {
        // The recursion reaches the topmost View first, so the outer offsets enter the matrix
        // before each child's own. tmpMatrix is scratch space reused at every level, and location
        // receives the window position at the top.
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            mapCoordinatesToRoot((View) parent, tmpMatrix, matrix, location);
            // The view's scroll is undone before its layout offset within the parent is added, at
            // each level between the top and this view.
            vh.x0(tmpMatrix, -(float) view.getScrollX(), -(float) view.getScrollY(), matrix);
            vh.x0(tmpMatrix, view.getLeft(), view.getTop(), matrix);
        } else {
            // At the top of the View chain, the position in the window takes the place of
            // left/top, applied after that view's own scroll is undone.
            view.getLocationInWindow(location);
            vh.x0(tmpMatrix, -(float) view.getScrollX(), -(float) view.getScrollY(), matrix);
            vh.x0(tmpMatrix, location[0], location[1], matrix);
        }
        Matrix viewMatrix = view.getMatrix();
        // The view's own matrix is passed to eqh.T and vh.w0 only when it is not the identity, so
        // views without a transform skip that step.
        if (!viewMatrix.isIdentity()) {
            eqh.T(viewMatrix, matrix);
            vh.w0(tmpMatrix, matrix);
        }
    }

    /**
     * Returns an a98 wrapping the builder, with flag 1 when the builder is non-null and 0 when it
     * is null. The null builder is still passed through.
     */
    public static AppHelpers3 appenderFor(StringBuilder builder) {
        if (builder != null) {
            return new a98(builder, (byte) 1);
        }
        return new a98(builder, (byte) 0);
    }

    // Writes a little-endian unsigned integer of the given byte width.
    public static void writeUInt(OutputStream stream, long value, int numberOfBytes) throws IOException {
        // Inverse of readUInt: byte i holds bits 8i..8i+7, least significant first. Bits above
        // numberOfBytes × 8 are dropped, so 70000 written with width 2 becomes 70000 − 65536 =
        // 4464. 4660 in two bytes becomes 0x34, 0x12.
        byte[] bytes = new byte[numberOfBytes];
        for (int index = 0; index < numberOfBytes; index++) {
            bytes[index] = (byte) (int) (value >> index * 8 & 0xffL);
        }
        stream.write(bytes);
    }

    public static void writeUInt16(ByteArrayOutputStream stream, int value) throws IOException {
        // The int widens to a long with its sign, so −1 writes 0xFF, 0xFF, the low 16 bits.
        writeUInt(stream, value, 2);
    }

    public static float getLightnessThreshold() {
        // 0.5689655… is (50 + 16) / 116, so this is the y that argbFromLightness computes for
        // lightness 50, scaled to 0..100: 0.18419 × 100 ≈ 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Builds a full-width bar on the surface colour. It holds an upper-cased title from cq8.o,
     * then a clickable indicator showing the competition logo or name followed by a drop-down
     * icon. After the body, the scope returned by composer.t gets a pa1 holding the same arguments
     * and the incoming changed value.
     */
    public static final void competitionIndicatorBar(int changed, wg1 composerParam, String competitionName,
            String iconUrl, Function0 onClick) {
        // Calling getClass on a null onClick throws NullPointerException here, before any composer
        // work.
        onClick.getClass();
        fx3 composer = (fx3) composerParam;
        composer.d0(1645264848);
        // Each parameter adds one of two bits: 4 or 2 for onClick, 32 or 16 for the name, and 256
        // or 128 for iconUrl. The second argument to composer.R is false only when the value
        // masked with 0x93 equals 146: low bit clear, and 2, 16 and 128 set.
        int dirty = changed | (composer.h(onClick) ? 4 : 2) | (composer.f(competitionName) ? 32 : 16)
                | (composer.f(iconUrl) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            AppDimensions dimensions = (AppDimensions) composer.j(AppDimensionsKt.LocalAppDimensions);
            js2 localColors = AppColorsKt.LocalAppColors;
            // Colours all come from the LocalAppColors local: surface for the bar, surfaceVariant
            // for the indicator, and onSurface for the title, the name and the icon tint.
            long background = ((AppColors) composer.j(localColors)).surface;
            s31 rectangle = mfg.h;
            gt6 base = gt6.b;
            jt6 backgroundModifier = tk0.B(ok7.h(base, background, rectangle));
            dimensions.getClass();
            jt6 paddedModifier = r35.M(backgroundModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            yb6 boxPolicy = jl0.c(zb8.e, false);
            int compositeKey = Long.hashCode(composer.T);
            bo7 locals = composer.l();
            jt6 materialized = z91.I(composer, paddedModifier);
            og1.g.getClass();
            composer.f0();
            boolean inserting = composer.S;
            eq4 constructor = il5.y0;
            // Every layout node follows the same steps: read the composite key and locals,
            // materialize the modifier, call f0, then call k(constructor) or o0 depending on
            // composer.S, and finally write policy, locals, key and modifier through the ybg
            // setters. The row and the indicator below repeat it.
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            uf1 policySetter = ybg.M;
            iu8.l(composer, boxPolicy, policySetter);
            uf1 localsSetter = ybg.w;
            iu8.l(composer, locals, localsSetter);
            Integer key = compositeKey;
            uf1 keySetter = ybg.N;
            iu8.l(composer, key, keySetter);
            iu8.j(composer);
            uf1 modifierSetter = ybg.v;
            iu8.l(composer, materialized, modifierSetter);
            jt6 rowModifier = ul0.a(r35.K(og9.u(og9.e(base, 1.0F)), 16.0F, 0.0F, 2), zb8.O);
            pf0 centerVertically = zb8.R;
            bu8 rowPolicy = au8.a(xw.g, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            bo7 rowLocals = composer.l();
            jt6 rowMaterialized = z91.I(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            iu8.l(composer, rowPolicy, policySetter);
            iu8.l(composer, rowLocals, localsSetter);
            rf1.q(rowKey, composer, keySetter, composer);
            iu8.l(composer, rowMaterialized, modifierSetter);
            String title = cq8.o(2131886326, composer);
            Locale locale = Locale.ROOT;
            // Upper-casing with Locale.ROOT gives the same result on every device. In a Turkish
            // locale, for example, i would otherwise become a dotted capital.
            String upperTitle = title.toUpperCase(locale);
            upperTitle.getClass();
            js2 localTypography = AppTypographyKt.LocalAppTypography;
            cba titleStyle = ((AppTypography) composer.j(localTypography)).titleStyle;
            daa.c(upperTitle, new an5(true, 1.0F), ((AppColors) composer.j(localColors)).onSurface, 0L, null, 0L,
                    null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110584);
            jt6 clipped = yk0.o(base, xs8.a);
            // When the onClick bits read 4, or the slot holds vg1.a, a new m6 around onClick is
            // stored. Otherwise the stored one is reused, so the click handler keeps its instance
            // across recompositions.
            int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.O();
            if (onClickChanged != 0 || remembered == vg1.a) {
                remembered = new m6(onClick, (byte) 18);
                composer.l0(remembered);
            }
            jt6 indicatorModifier = z2d.J(
                    r35.I(ok7.h(q20.q(clipped, false, null, (Function0) remembered, 15),
                            ((AppColors) composer.j(localColors)).surfaceVariant, rectangle), 12.0F),
                    "competitions_competition_indicator");
            bu8 indicatorPolicy = au8.a(xw.b, centerVertically, composer, 54);
            int indicatorKey = Long.hashCode(composer.T);
            bo7 indicatorLocals = composer.l();
            jt6 indicatorMaterialized = z91.I(composer, indicatorModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            iu8.l(composer, indicatorPolicy, policySetter);
            iu8.l(composer, indicatorLocals, localsSetter);
            rf1.q(indicatorKey, composer, keySetter, composer);
            iu8.l(composer, indicatorMaterialized, modifierSetter);
            // Shows the competition logo when available, otherwise its name.
            if (!competitionName.equalsIgnoreCase(cq8.o(2131886327, composer)) && iconUrl != null) {
                composer.b0(-325705186);
                // Image requests carry a max-age of 604800 seconds, seven days. This branch runs
                // only when iconUrl is non-null and the name differs, ignoring case, from the text
                // cq8.o returns for 2131886327.
                ai8.a(ImageRequestsKt.cachedImageRequest((Context) composer.j(wh.b), iconUrl, "max-age=604800"),
                        "competition Icon", og9.g(og9.s(base, 113.0F), 24.0F), null, zp1.b, null, composer, 1573296,
                        1976);
                composer.p(false);
            } else {
                composer.b0(-326239657);
                // The fallback name is upper-cased with Locale.ROOT, like the title, and uses the
                // label style with only dn3.O changed.
                String upperName = competitionName.toUpperCase(locale);
                upperName.getClass();
                cba nameStyle = cba.a(((AppTypography) composer.j(localTypography)).labelStyle, 0L, 0L, dn3.O, null,
                        0L, 0L, null, 16777211);
                daa.c(upperName, r35.K(base, 16.0F, 0.0F, 2), ((AppColors) composer.j(localColors)).onSurface, 0L,
                        null, 0L, new f6a(6), 0L, 1, false, 1, 0, null, nameStyle, composer, 0, 24960, 109560);
                composer.p(false);
            }
            kj7 dropDownIcon = isa.F(AppIcons.DropDown, 0, composer);
            long tint = ((AppColors) composer.j(localColors)).onSurface;
            jib.h(dropDownIcon, null, null, null, null, 0.0F, new ri0(tint, 5), composer, 56, 60);
            ki9.w(composer, true, true, true);
        } else {
            composer.U();
        }
        ee8 scope = composer.t();
        // A null scope means nothing is stored. The pa1 receives the incoming changed value, not
        // dirty.
        if (scope != null) {
            scope.d = new pa1(onClick, competitionName, iconUrl, changed);
        }
    }

    // Shows the score, kick-off time or status text depending on the match status.
    public static final void matchStatusHeader(Match match, jt6 modifier, wg1 composerParam, int changed) {
        uf1 modifierSetter = ybg.v;
        uf1 keySetter = ybg.N;
        uf1 localsSetter = ybg.w;
        uf1 policySetter = ybg.M;
        of0 centerHorizontally = zb8.U;
        match.getClass();
        fx3 composer = (fx3) composerParam;
        composer.d0(-312391135);
        // match adds 4 or 2, and modifier adds 32 or 16. The second argument to composer.R is
        // false only when the value masked with 0x13 equals 18.
        int dirty = (composer.h(match) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        body: {
            if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
                String startTime = match.startTime;
                int awayScore = match.awayScore;
                int homeScore = match.homeScore;
                String status = match.status;
                // ybg.f formats the time with HH:mm and the date with EEE dd MMM. Only the date is
                // upper-cased later, in the PreMatch branch.
                String formattedTime = ybg.f(10, startTime, "HH:mm", null);
                String formattedDate = ybg.f(10, match.startDate, "EEE dd MMM", null);
                Integer winnerId = match.winnerId;
                MatchOutcome outcome;
                // An outcome exists only when winnerId is set. Missing teams pass null ids, and
                // the penalty and aggregate scores go to mdd.v too. Only the FullTime branch hands
                // the outcome to the scoreboard.
                if (winnerId != null) {
                    int winner = winnerId;
                    Team homeTeam = match.homeTeam;
                    Integer homeTeamId = homeTeam != null ? Integer.valueOf(homeTeam.id) : null;
                    Team awayTeam = match.awayTeam;
                    outcome = mdd.v(winner, homeTeamId, awayTeam != null ? Integer.valueOf(awayTeam.id) : null,
                            match.homePenaltyScore, match.awayPenaltyScore, match.homeAggregateScore,
                            match.awayAggregateScore);
                } else {
                    outcome = null;
                }
                // Both tests are on the constant 1, whose bits 2 and 4 are clear. The tags are
                // therefore always game_details_home_score and game_details_away_score, with an
                // empty first tag.
                String homeScoreTag = (1 & 2) != 0 ? "" : "game_details_home_score";
                String awayScoreTag;
                if ((1 & 4) != 0) {
                    awayScoreTag = "";
                } else {
                    awayScoreTag = "game_details_away_score";
                }
                ScoreTestTags tags = new ScoreTestTags("", homeScoreTag, awayScoreTag);
                // Cases are picked by hash, and an equals check guards each one, since different
                // strings can share a hash. PreMatch shows kick-off info and FullTime a final
                // scoreboard. Postponed, Canceled and Abandoned show a plain label, and the seven
                // live statuses fall through to the in-progress scoreboard. Any other text goes to
                // an empty group.
                int statusHash = status.hashCode();
                gt6 base = gt6.b;
                sw top = xw.c;
                eq4 constructor = il5.y0;
                unknownStatus: {
                    interrupted: {
                        switch (statusHash) {
                            case -2018043661:
                                if (!status.equals("ExtraFirstHalf")) {
                                    break unknownStatus;
                                }
                                break;
                            case -1878000921:
                                if (!status.equals("SecondHalf")) {
                                    break unknownStatus;
                                }
                                break;
                            case -1823706409:
                                if (!status.equals("ExtraSecondHalf")) {
                                    break unknownStatus;
                                }
                                break;
                            case -1247229694:
                                {
                                    if (!status.equals("PreMatch")) {
                                        break unknownStatus;
                                    }
                                    composer.b0(750751108);
                                    // Only the date is upper-cased, with Locale.ROOT; the time
                                    // goes to kickOffInfo as formatted.
                                    String upperDate = formattedDate.toUpperCase(Locale.ROOT);
                                    upperDate.getClass();
                                    KickOffKt.kickOffInfo(null, 0L, formattedTime, upperDate, composer, 0, 3);
                                    composer.p(false);
                                    break body;
                                }
                            case -280645937:
                                if (!status.equals("ShootOut")) {
                                    break unknownStatus;
                                }
                                break;
                            case -272477586:
                                if (!status.equals("Postponed")) {
                                    break unknownStatus;
                                }
                                break interrupted;
                            case -58529607:
                                if (!status.equals("Canceled")) {
                                    break unknownStatus;
                                }
                                break interrupted;
                            case 10590656:
                                if (!status.equals("HalfTime")) {
                                    break unknownStatus;
                                }
                                break;
                            case 909783476:
                                if (!status.equals("Abandoned")) {
                                    break unknownStatus;
                                }
                                break interrupted;
                            case 1395682844:
                                {
                                    if (!status.equals("FullTime")) {
                                        break unknownStatus;
                                    }
                                    composer.b0(752159531);
                                    t81 columnPolicy = s81.a(top, centerHorizontally, composer, 48);
                                    int compositeKey = Long.hashCode(composer.T);
                                    bo7 locals = composer.l();
                                    jt6 materialized = z91.I(composer, modifier);
                                    og1.g.getClass();
                                    composer.f0();
                                    if (composer.S) {
                                        composer.k(constructor);
                                    } else {
                                        composer.o0();
                                    }
                                    iu8.l(composer, columnPolicy, policySetter);
                                    iu8.l(composer, locals, localsSetter);
                                    rf1.q(compositeKey, composer, keySetter, composer);
                                    iu8.l(composer, materialized, modifierSetter);
                                    String homeScoreText = String.valueOf(homeScore);
                                    String awayScoreText = String.valueOf(awayScore);
                                    Integer homePenaltyScore = match.homePenaltyScore;
                                    Integer awayPenaltyScore = match.awayPenaltyScore;
                                    Integer homeAggregateScore = match.homeAggregateScore;
                                    Integer awayAggregateScore = match.awayAggregateScore;
                                    // mdd.N maps the status to an id, and cq8.o turns that id into
                                    // the label passed to the scoreboard.
                                    String statusLabel = cq8.o(mdd.N(status), composer);
                                    ScoreboardKt.scoreboard(og9.e(base, 1.0F), homeScoreText, awayScoreText,
                                            homePenaltyScore, awayPenaltyScore, homeAggregateScore, awayAggregateScore,
                                            outcome, statusLabel, null, false, null, null, 0L, tags, composer, 6, 54,
                                            29184);
                                    composer.p(true);
                                    composer.p(false);
                                    break body;
                                }
                            case 1400589744:
                                if (!status.equals("ExtraHalfTime")) {
                                    break unknownStatus;
                                }
                                break;
                            case 2136624867:
                                if (!status.equals("FirstHalf")) {
                                    break unknownStatus;
                                }
                                break;
                            default:
                                break unknownStatus;
                        }
                        // Match in progress.
                        composer.b0(751180458);
                        t81 columnPolicy = s81.a(top, centerHorizontally, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        bo7 locals = composer.l();
                        jt6 materialized = z91.I(composer, modifier);
                        og1.g.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, columnPolicy, policySetter);
                        iu8.l(composer, locals, localsSetter);
                        rf1.q(compositeKey, composer, keySetter, composer);
                        iu8.l(composer, materialized, modifierSetter);
                        String homeScoreText = String.valueOf(homeScore);
                        String awayScoreText = String.valueOf(awayScore);
                        Integer homePenaltyScore = match.homePenaltyScore;
                        Integer awayPenaltyScore = match.awayPenaltyScore;
                        Integer homeAggregateScore = match.homeAggregateScore;
                        Integer awayAggregateScore = match.awayAggregateScore;
                        String statusLabel = cq8.o(mdd.N(status), composer);
                        // Live matches pass a status colour from mdd.L and a null outcome, unlike
                        // FullTime.
                        long statusColor = mdd.L(status, composer);
                        // qj0.o builds the minute text from match.minute and an apostrophe. An
                        // empty result becomes null, so no minute label is passed.
                        String minuteText = qj0.o(new StringBuilder(), match.minute, '\'');
                        String minuteLabel = minuteText.length() > 0 ? minuteText : null;
                        ScoreboardKt.scoreboard(og9.e(base, 1.0F), homeScoreText, awayScoreText, homePenaltyScore,
                                awayPenaltyScore, homeAggregateScore, awayAggregateScore, null, statusLabel,
                                minuteLabel, false, null, null, statusColor, tags, composer, 6, 6, 14464);
                        composer.p(true);
                        composer.p(false);
                        break body;
                    }
                    // Postponed, canceled or abandoned.
                    composer.b0(753142448);
                    t81 columnPolicy = s81.a(xw.e, centerHorizontally, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    bo7 locals = composer.l();
                    jt6 materialized = z91.I(composer, modifier);
                    og1.g.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    iu8.l(composer, columnPolicy, policySetter);
                    iu8.l(composer, locals, localsSetter);
                    rf1.q(compositeKey, composer, keySetter, composer);
                    iu8.l(composer, materialized, modifierSetter);
                    // These statuses show only the label, in body style with colour z71.h and
                    // weight dn3.P, centred by xw.e. No scores are shown.
                    String statusLabel = cq8.o(mdd.N(status), composer);
                    cba bodyStyle = ((AppTypography) composer.j(AppTypographyKt.LocalAppTypography)).bodyStyle;
                    dn3 fontWeight = dn3.P;
                    daa.c(statusLabel, null, z71.h, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 1572864, 0, 131002);
                    composer.p(true);
                    composer.p(false);
                    break body;
                }
                // Statuses that match no case open and close a group with nothing in between.
                composer.b0(753626017);
                composer.p(false);
            } else {
                composer.U();
            }
        }
        ee8 scope = composer.t();
        if (scope != null) {
            // The mf4 receives the match, the modifier and the incoming changed value.
            scope.d = new mf4(match, modifier, changed, (byte) 0);
        }
    }

    /**
     * Resolves four view models from the current view-model owner and hands them to an l56,
     * together with the navigation controller, app state, callbacks and uiState. wk1.l receives
     * that l56 together with the home_graph and main_graph route strings.
     */
    public static final void homeNavGraph(l17 navController, yu appState, ry6 onMatchSelected, ry6 onTeamSelected,
            ry6 onCompetitionSelected, ry6 onPlayerSelected, Function1 onNavigate, ry6 onNewsSelected, ry6 onSearch,
            t71 uiState, wg1 composerParam, int changed) {
        // Each getClass call throws NullPointerException here for a null argument, before any
        // composition work.
        navController.getClass();
        appState.getClass();
        onMatchSelected.getClass();
        onTeamSelected.getClass();
        onCompetitionSelected.getClass();
        onPlayerSelected.getClass();
        onNavigate.getClass();
        onNewsSelected.getClass();
        onSearch.getClass();
        uiState.getClass();
        fx3 composer = (fx3) composerParam;
        composer.d0(1436603118);
        // Only navController, appState, onNavigate, onSearch and uiState add bits here; the other
        // callbacks' bits come from changed alone. The comparison value 306783378 is the mask
        // 0x12492493 minus its low bit.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(appState) ? 32 : 16)
                | (composer.h(onNavigate) ? 1048576 : 524288) | (composer.f(onSearch) ? 67108864 : 33554432)
                | (composer.h(uiState) ? 536870912 : 268435456);
        boolean otherChanged = false;
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Each view model is looked up the same way: get an owner from wz5.a, derive scope and
            // extras from it, then call vt8.m with the class. A missing owner calls qw.s and
            // returns, which also skips the scope update at the end.
            m6b mainOwner = wz5.a(composer);
            if (mainOwner == null) {
                qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            i6b mainScope = c3g.C(zt8.p(mainOwner), composer);
            jv1 mainExtras = zt8.o(mainOwner);
            bi8 reflection = zh8.a;
            MainViewModel mainViewModel = (MainViewModel) vt8.m(reflection.c(MainViewModel.class), mainOwner, null,
                    mainScope, mainExtras, composer);
            m6b sessionOwner = wz5.a(composer);
            if (sessionOwner == null) {
                qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            i6b sessionScope = c3g.C(zt8.p(sessionOwner), composer);
            jv1 sessionExtras = zt8.o(sessionOwner);
            SessionViewModel sessionViewModel = (SessionViewModel) vt8.m(reflection.c(SessionViewModel.class),
                    sessionOwner, null, sessionScope, sessionExtras, composer);
            m6b favoritesOwner = wz5.a(composer);
            if (favoritesOwner == null) {
                qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            i6b favoritesScope = c3g.C(zt8.p(favoritesOwner), composer);
            jv1 favoritesExtras = zt8.o(favoritesOwner);
            FavoritesViewModel favoritesViewModel = (FavoritesViewModel) vt8.m(reflection.c(FavoritesViewModel.class),
                    favoritesOwner, null, favoritesScope, favoritesExtras, composer);
            m6b settingsOwner = wz5.a(composer);
            if (settingsOwner == null) {
                qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            i6b settingsScope = c3g.C(zt8.p(settingsOwner), composer);
            jv1 settingsExtras = zt8.o(settingsOwner);
            SettingsViewModel settingsViewModel = (SettingsViewModel) vt8.m(reflection.c(SettingsViewModel.class),
                    settingsOwner, null, settingsScope, settingsExtras, composer);
            // The l56 is rebuilt when the onNavigate, onSearch or uiState bits report a change,
            // when composer.h returns true for any view model, the controller, the app state or
            // uiState, or when the slot holds vg1.a. otherChanged stays false, so it never forces
            // a rebuild by itself.
            boolean invalid = (dirty & 0x380000) == 1048576 | ((dirty & 0xe000000) == 67108864
                    | (composer.h(mainViewModel) | composer.h(sessionViewModel) | composer.h(favoritesViewModel)
                            | composer.h(settingsViewModel) | composer.h(navController) | composer.h(appState)))
                    | ((dirty & 0x70000000) == 536870912 || composer.h(uiState) ? true : otherChanged);
            Object remembered = composer.O();
            if (invalid || remembered == vg1.a) {
                l56 builder = new l56(mainViewModel, sessionViewModel, favoritesViewModel, settingsViewModel,
                        navController, appState, onMatchSelected, onNewsSelected, onSearch, onNavigate, uiState,
                        onTeamSelected, onCompetitionSelected, onPlayerSelected);
                composer.l0(builder);
                remembered = builder;
            }
            wk1.l(navController, "home_graph", null, null, "main_graph", null, null, null, null, null, null,
                    (Function1) remembered, composer, dirty & 0xe | 0x6030);
        } else {
            composer.U();
        }
        ee8 scope = composer.t();
        if (scope != null) {
            // The fw receives every argument and the incoming changed value.
            scope.d = new fw(navController, appState, onMatchSelected, onTeamSelected, onCompetitionSelected,
                    onPlayerSelected, onNavigate, onNewsSelected, onSearch, uiState, changed, (byte) 1);
        }
    }

    // Clickable row with custom content, a trailing chevron and a bottom divider.
    public static final void navigationRow(if1 content, Function0 onClick, wg1 composerParam, int changed) {
        onClick.getClass();
        fx3 composer = (fx3) composerParam;
        composer.d0(173197100);
        // Only onClick adds bits here, 32 or 16. The second argument to composer.R is false only
        // when the value masked with 0x13 equals 18.
        int dirty = (composer.h(onClick) ? 32 : 16) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            t81 columnPolicy = s81.a(xw.c, zb8.T, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            bo7 locals = composer.l();
            gt6 base = gt6.b;
            jt6 materialized = z91.I(composer, base);
            og1.g.getClass();
            composer.f0();
            boolean inserting = composer.S;
            eq4 constructor = il5.y0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            uf1 policySetter = ybg.M;
            iu8.l(composer, columnPolicy, policySetter);
            uf1 localsSetter = ybg.w;
            iu8.l(composer, locals, localsSetter);
            Integer key = compositeKey;
            uf1 keySetter = ybg.N;
            iu8.l(composer, key, keySetter);
            iu8.j(composer);
            uf1 modifierSetter = ybg.v;
            iu8.l(composer, materialized, modifierSetter);
            jt6 fillWidth = og9.e(base, 1.0F);
            // When the onClick bits read 32, or the slot holds vg1.a, a new p87 around onClick is
            // stored. Otherwise the stored one is reused.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.O();
            if (onClickChanged != 0 || remembered == vg1.a) {
                remembered = new p87(onClick, (byte) 0);
                composer.l0(remembered);
            }
            jt6 clickable = q20.q(fillWidth, false, null, (Function0) remembered, 15);
            ((AppDimensions) composer.j(AppDimensionsKt.LocalAppDimensions)).getClass();
            jt6 padded = r35.I(clickable, 16.0F);
            yb6 boxPolicy = jl0.c(zb8.e, false);
            int boxKey = Long.hashCode(composer.T);
            bo7 boxLocals = composer.l();
            jt6 boxMaterialized = z91.I(composer, padded);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            iu8.l(composer, boxPolicy, policySetter);
            iu8.l(composer, boxLocals, localsSetter);
            rf1.q(boxKey, composer, keySetter, composer);
            iu8.l(composer, boxMaterialized, modifierSetter);
            pf0 centerVertically = zb8.R;
            bu8 rowPolicy = au8.a(xw.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            bo7 rowLocals = composer.l();
            jt6 rowMaterialized = z91.I(composer, base);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            iu8.l(composer, rowPolicy, policySetter);
            iu8.l(composer, rowLocals, localsSetter);
            rf1.q(rowKey, composer, keySetter, composer);
            iu8.l(composer, rowMaterialized, modifierSetter);
            // content is invoked inside the row with 6 as its argument, before the chevron is
            // emitted, so the chevron is the row's last child.
            content.invoke(composer, Integer.valueOf(6));
            jt6 iconModifier = ps8.k(og9.o(base, 24.0F).d(new q2b(centerVertically)), 270.0F);
            kj7 chevron = isa.F(AppIcons.Chevron, 0, composer);
            js2 localColors = AppColorsKt.LocalAppColors;
            long tint = ((AppColors) composer.j(localColors)).iconSecondary;
            jib.h(chevron, null, iconModifier, null, null, 0.0F, new ri0(tint, 5), composer, 56, 56);
            composer.p(true);
            // After two p(true) calls, matching the f0 calls of the row and the box, the divider
            // is emitted in the outer column below the clickable box. The last p(true) matches the
            // column.
            composer.p(true);
            jl0.a(ok7.h(og9.g(og9.e(base, 1.0F), 1.0F), ((AppColors) composer.j(localColors)).divider, mfg.h),
                    composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        ee8 scope = composer.t();
        if (scope != null) {
            scope.d = new tp5(content, onClick, changed, (byte) 13);
        }
    }

    // Empty-state screen with an illustration, a message and an action button.
    public static final void emptyState(Function0 onAction, wg1 composerParam, int changed) {
        fx3 composer = (fx3) composerParam;
        composer.d0(-620080160);
        // onAction adds 4 or 2. The second argument to composer.R is false only when the value
        // masked with 3 equals 2.
        int dirty = changed | (composer.h(onAction) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            js2 localDimensions = AppDimensionsKt.LocalAppDimensions;
            AppDimensions dimensions = (AppDimensions) composer.j(localDimensions);
            yd3 fillMaxSize = og9.c;
            yb6 boxPolicy = jl0.c(zb8.e, false);
            int compositeKey = Long.hashCode(composer.T);
            bo7 locals = composer.l();
            jt6 materialized = z91.I(composer, fillMaxSize);
            og1.g.getClass();
            composer.f0();
            boolean inserting = composer.S;
            eq4 constructor = il5.y0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            uf1 policySetter = ybg.M;
            iu8.l(composer, boxPolicy, policySetter);
            uf1 localsSetter = ybg.w;
            iu8.l(composer, locals, localsSetter);
            Integer key = compositeKey;
            uf1 keySetter = ybg.N;
            iu8.l(composer, key, keySetter);
            iu8.j(composer);
            uf1 modifierSetter = ybg.v;
            iu8.l(composer, materialized, modifierSetter);
            gt6 base = gt6.b;
            jt6 columnModifier = r35.K(base, 0.0F, 150.0F, 1).d(fillMaxSize);
            of0 centerHorizontally = zb8.U;
            t81 columnPolicy = s81.a(xw.e, centerHorizontally, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            bo7 columnLocals = composer.l();
            jt6 columnMaterialized = z91.I(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            iu8.l(composer, columnPolicy, policySetter);
            iu8.l(composer, columnLocals, localsSetter);
            rf1.q(columnKey, composer, keySetter, composer);
            iu8.l(composer, columnMaterialized, modifierSetter);
            nu4 illustration = kl8.w(AppIcons.EmptyState, composer);
            illustration.getClass();
            dimensions.getClass();
            jib.g(illustration, "Empty", og9.o(r35.M(base, 0.0F, 0.0F, 0.0F, 16.0F, 7), 96.0F), null, 0.0F, null,
                    composer, 48, 120);
            jt6 messageModifier = og9.e(base, 0.7F);
            // The message is the upper-cased text for 2131887116, using Locale.ROOT. The button
            // text for 2131887115 is used as returned.
            String message = cq8.o(2131887116, composer).toUpperCase(Locale.ROOT);
            message.getClass();
            cba labelStyle = ((AppTypography) composer.j(AppTypographyKt.LocalAppTypography)).labelStyle;
            em3 fontFamily = aj5.d;
            cba messageStyle = cba.a(labelStyle, 0L, 0L, dn3.N, fontFamily, 0L, 0L, null, 16777179);
            daa.c(message, messageModifier, ((AppColors) composer.j(AppColorsKt.LocalAppColors)).onSurface, 0L, null,
                    0L, new f6a(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 130040);
            ((AppDimensions) composer.j(localDimensions)).getClass();
            jt6 buttonModifier = r35.I(base, 16.0F);
            String buttonText = cq8.o(2131887115, composer);
            // When the onAction bits read 4, or the slot holds vg1.a, a new p87 around onAction
            // becomes the button's click handler. Otherwise the stored one is reused.
            int onActionChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.O();
            if (onActionChanged != 0 || remembered == vg1.a) {
                remembered = new p87(onAction, (byte) 15);
                composer.l0(remembered);
            }
            PrimaryButtonKt.primaryButton(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, buttonText, false,
                    (Function0) remembered, composer, 100663296, 126);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        ee8 scope = composer.t();
        if (scope != null) {
            scope.d = new n6(onAction, changed, (byte) 11);
        }
    }

    // Collects sorted item indices that must stay composed: pinned items plus the beyond-bounds range.
    public static final nx6 collectActiveIndices(wp5 itemProvider, gq5 pinnedItems, q2e beyondBoundsInfo) {
        b4 pinned = k12.x(pinnedItems.d).c;
        uy6 intervals = (uy6) beyondBoundsInfo.d;
        int intervalCount = intervals.i;
        int start = 1;
        // With no intervals and no pinned items, the shared j15.a is returned instead of a new
        // nx6.
        if ((intervalCount != 0 ? 1 : 0) == 0 && pinned.isEmpty()) {
            return j15.a;
        }
        nx6 indices = new nx6();
        int end;
        // The range runs from the smallest interval start to the largest interval end, and gaps
        // between intervals are filled. end is clamped to itemProvider.a() − 1. Without intervals,
        // start stays 1 and end 0, so the range loop adds nothing and only pinned items count.
        if (((uy6) beyondBoundsInfo.d).i != 0) {
            int size = intervals.i;
            if (size == 0) {
                vma.k("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.d;
            start = ((lp5) content[0]).a;
            for (int index = 0; index < size; index++) {
                int intervalStart = ((lp5) content[index]).a;
                if (intervalStart < start) {
                    start = intervalStart;
                }
            }
            if (start < 0) {
                bz4.a("negative minIndex");
            }
            int currentSize = intervals.i;
            if (currentSize == 0) {
                vma.k("MutableVector is empty.");
                return null;
            }
            Object[] currentContent = intervals.d;
            int maxEnd = ((lp5) currentContent[0]).b;
            for (int index = 0; index < currentSize; index++) {
                int intervalEnd = ((lp5) currentContent[index]).b;
                if (intervalEnd > maxEnd) {
                    maxEnd = intervalEnd;
                }
            }
            end = Math.min(maxEnd, itemProvider.a() - 1);
        } else {
            end = 0;
        }
        int pinnedCount = pinned.size();
        for (int index = 0; index < pinnedCount; index++) {
            eq5 item = (eq5) pinned.get(index);
            Object itemKey = item.a;
            int itemIndex = cae.q(item.c, itemProvider, itemKey);
            // Pinned items are located by key through cae.q. They are kept only when outside
            // start..end, since those inside are added by the range loop, and only when the index
            // lies in 0..itemProvider.a() − 1. No index is therefore added twice.
            if ((start > itemIndex || itemIndex > end) && itemIndex >= 0 && itemIndex < itemProvider.a()) {
                indices.a(itemIndex);
            }
        }
        // Example: intervals 3..5 and 8..10, 20 items, and pinned indices 4 and 15. Index 15 is
        // added first, 4 is skipped as inside the range, then 3 through 10 are added. Sorting
        // gives 3, 4, …, 10, 15.
        if (start <= end) {
            while (true) {
                indices.a(start);
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        int count = indices.b;
        // A count of 0 happens when no pinned item passes the filter and the range is empty. With
        // intervals but zero items, for instance, end becomes −1.
        if (count == 0) {
            return indices;
        }
        int[] values = indices.a;
        values.getClass();
        // Only the first count slots are sorted, because the backing array can be longer than the
        // number of indices held.
        Arrays.sort(values, 0, count);
        return indices;
    }

    // Whether the value can be stored in a saved-state bundle.
    public static final boolean canBeSaved(Object value) {
        // For values that are not nj9, a ps3 that is also Serializable is rejected before the
        // class list is checked, even though Serializable is on it. null matches none of the seven
        // classes and returns false.
        if (!(value instanceof nj9)) {
            if (value instanceof ps3 && value instanceof Serializable) {
                return false;
            }
            for (int index = 0; index < 7; index++) {
                if (ACCEPTABLE_CLASSES[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        nj9 state = (nj9) value;
        // An nj9 is accepted only when e() returns ybg.W, wih.Z or zb8.j0. Its held value is then
        // checked recursively, and a null held value counts as saveable, unlike a null passed
        // directly.
        if (state.e() != ybg.W && state.e() != wih.Z && state.e() != zb8.j0) {
            return false;
        }
        Object stateValue = state.getValue();
        if (stateValue != null) {
            return canBeSaved(stateValue);
        }
        return true;
    }

    /**
     * The four tests read change.d and change.h. The Down variants need d set and h clear, and the
     * Up variants need h set and d clear. The plain versions also need change.c() to return false;
     * the IgnoreConsumed versions skip that call.
     */
    public static final boolean changedToDown(xw7 change) {
        return !change.c() && !change.h && change.d;
    }

    public static final boolean changedToDownIgnoreConsumed(xw7 change) {
        return !change.h && change.d;
    }

    public static final boolean changedToUp(xw7 change) {
        return !change.c() && change.h && !change.d;
    }

    public static final boolean changedToUpIgnoreConsumed(xw7 change) {
        return change.h && !change.d;
    }

    // Releases the resource; a close failure is attached to the pending cause if there is one.
    public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With a pending cause, closing goes through ki9.A. Any throwable from it is
                // passed with the cause to f23.a instead of being thrown, and the method returns.
                if (cause != null) {
                    try {
                        ki9.A(closeable);
                        return;
                    } catch (Throwable closeException) {
                        f23.a(cause, closeException);
                        return;
                    }
                }
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    // The common ForkJoinPool is never shut down here. Other services are shut
                    // down and awaited in one-day steps until terminated. The first interrupt
                    // switches to shutdownNow and waiting continues. The interrupt flag is set
                    // again at the end so it is not lost.
                    ExecutorService service = (ExecutorService) closeable;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            int interrupted = 0;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException interruption) {
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else {
                    if (!(closeable instanceof MediaDrm)) {
                        jq8.n();
                        return;
                    }
                    ((MediaDrm) closeable).release();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps action in a vj3 and builds an sy0 over the flow with the empty context, capacity −2
     * and SUSPEND overflow. It passes that through mdd.q with 0 and collects the result with
     * q77.d. The two checks below reduce every return value other than COROUTINE_SUSPENDED to
     * Unit.
     */
    public static final Object collectLatest(yi3 flow, Function2 action, tq1 continuation) {
        int flowConstant = wj3.a;
        vj3 transform = new vj3(action, null, (byte) 0);
        Object result = mdd.q(new sy0(transform, flow, EmptyCoroutineContext.INSTANCE, -2, bn0.SUSPEND), 0)
                .collect(q77.d, continuation);
        rs1 suspended = rs1.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Deflates data at level 1 into a new array, with the zlib header and checksum that a Deflater
     * adds by default. try-with-resources closes the stream, writing the last output, before the
     * finally block runs. end is needed because DeflaterOutputStream does not end a deflater it
     * was handed.
     */
    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(output, deflater)) {
            deflaterStream.write(data);
        } finally {
            deflater.end();
        }
        return output.toByteArray();
    }

    /**
     * Copies the first min(newLength, source.length) values and leaves the rest 0. A source of 5
     * with newLength 3 keeps 3 values; newLength 7 copies 5 and adds two zeros. A negative
     * newLength calls jq8.n and returns null.
     */
    public static float[] copyOf(float[] source, int newLength) {
        if (newLength >= 0) {
            int length = source.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int count = Math.min(newLength, length);
            float[] result = new float[newLength];
            System.arraycopy(source, 0, result, 0, count);
            return result;
        }
        jq8.n();
        return null;
    }

    // Splits SVG path data into command nodes with their numeric arguments.
    public static an7[] parsePath(String pathData) {
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        // The outer loop marks segment boundaries, and the inner loop stops at the next ASCII
        // letter. (c − 90)(c − 65) ≤ 0 holds exactly for 'A'..'Z', and the test with 122 and 97
        // for 'a'..'z'. e and E are excluded so that exponents such as 1e-5 do not split a
        // segment.
        for (end = 1; end < pathData.length(); end++) {
            for (; end < pathData.length(); end++) {
                char current = pathData.charAt(end);
                if (((current - 90) * (current - 65) <= 0 || (current - 122) * (current - 97) <= 0) && current != 'e'
                        && current != 'E') {
                    break;
                }
            }
            // Example: M10,20L30-5z splits into M10,20 and L30-5. The final z is left for the
            // single-character check after the loop.
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // Close commands get an empty array. Other segments are scanned from index 1, just
                // past the command letter.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // results is sized to the segment length, an upper bound since every
                        // number takes at least one character; copyOf trims it to count.
                        float[] results = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        int startPosition = 1;
                        while (startPosition < length) {
                            int previousWasExponent = 0;
                            int seenDot = 0;
                            int foundSeparator = 0;
                            int endsWithSign = 0;
                            int position;
                            // Scans one number. A space or comma ends it; a minus ends it unless
                            // it is first or follows e or E; a second dot also ends it. For a
                            // minus or second dot, that character starts the next number, so L30-5
                            // yields 30 and −5, and 0.5.5 yields 0.5 and 0.5.
                            for (position = startPosition; position < segment.length(); position++) {
                                char current = segment.charAt(position);
                                if (current != ' ') {
                                    if (current != 'E' && current != 'e') {
                                        switch (current) {
                                            case ',':
                                                previousWasExponent = 0;
                                                foundSeparator = 1;
                                                break;
                                            case '-':
                                                if (position != startPosition && previousWasExponent == 0) {
                                                    previousWasExponent = 0;
                                                    foundSeparator = 1;
                                                    endsWithSign = 1;
                                                    break;
                                                }
                                                previousWasExponent = 0;
                                                break;
                                            case '.':
                                                if (seenDot == 0) {
                                                    previousWasExponent = 0;
                                                    seenDot = 1;
                                                    break;
                                                }
                                                previousWasExponent = 0;
                                                foundSeparator = 1;
                                                endsWithSign = 1;
                                                break;
                                            default:
                                                previousWasExponent = 0;
                                                break;
                                        }
                                    } else {
                                        previousWasExponent = 1;
                                    }
                                } else {
                                    previousWasExponent = 0;
                                    foundSeparator = 1;
                                }
                                if (foundSeparator != 0) {
                                    break;
                                }
                            }
                            // Back-to-back separators, as in 10, 20, leave an empty span that is
                            // skipped rather than parsed.
                            if (startPosition < position) {
                                results[count] = Float.parseFloat(segment.substring(startPosition, position));
                                count++;
                            }
                            // After a sign or a second dot, the next number starts at that
                            // character; an ordinary separator is stepped over.
                            if (endsWithSign != 0) {
                                startPosition = position;
                            } else {
                                startPosition = position + 1;
                            }
                        }
                        values = copyOf(results, count);
                    } catch (NumberFormatException e) {
                        pv6.p(y53.m("error in parsing \"", segment, "\""), e);
                        return null;
                    }
                } else {
                    values = new float[0];
                }
                char command = segment.charAt(0);
                list.add(new an7(command, values));
            }
            // start moves to the letter that ended the segment, and the outer end++ begins the
            // next scan one past it.
            start = end;
        }
        // A path ending in a single letter, such as the trailing z above, leaves end − start equal
        // to 1 and gets a node with no values here. A longer final segment leaves start at the
        // string's length and fails start < length, and empty pathData yields an empty array.
        if (end - start == 1 && start < pathData.length()) {
            char command = pathData.charAt(start);
            float[] values = new float[0];
            list.add(new an7(command, values));
        }
        return (an7[]) list.toArray(new an7[0]);
    }

    /**
     * Encodes a widget action as a glance-action URI whose path is the g8 constant's name. The
     * query carries translationContext.b as appWidgetId, the view id, un2.c of
     * translationContext.j as viewSize, and extraData. When translationContext.f is true,
     * lazyCollection from translationContext.k and lazeViewItem set to −1 are appended.
     */
    public static final Uri createActionUri(kma translationContext, int viewId, g8 type, String extraData) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("glance-action");
        builder.path(type.name());
        builder.appendQueryParameter("appWidgetId", String.valueOf(translationContext.b));
        builder.appendQueryParameter("viewId", String.valueOf(viewId));
        builder.appendQueryParameter("viewSize", un2.c(translationContext.j));
        builder.appendQueryParameter("extraData", extraData);
        if (translationContext.f) {
            builder.appendQueryParameter("lazyCollection", String.valueOf(translationContext.k));
            builder.appendQueryParameter("lazeViewItem", String.valueOf(-1));
        }
        return builder.build();
    }

    /**
     * Creates a c6b through the class's no-argument constructor, which must be public; passing
     * null to getDeclaredConstructor and newInstance means no parameters. A missing constructor,
     * InstantiationException or IllegalAccessException sends a message naming the class to pv6.p
     * and returns null, and a non-public constructor goes to nk4.o. A constructor's own exception
     * arrives as InvocationTargetException and is rethrown.
     */
    public static c6b newInstance(Class modelClass) {
        try {
            Constructor declaredConstructor;
            try {
                declaredConstructor = modelClass.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                pv6.p(y53.k(modelClass, "Cannot create an instance of "), e);
                return null;
            }
            if (Modifier.isPublic(declaredConstructor.getModifiers())) {
                try {
                    Object instance = declaredConstructor.newInstance(null);
                    instance.getClass();
                    return (c6b) instance;
                } catch (InstantiationException e) {
                    pv6.p(y53.k(modelClass, "Cannot create an instance of "), e);
                    return null;
                } catch (IllegalAccessException e) {
                    pv6.p(y53.k(modelClass, "Cannot create an instance of "), e);
                    return null;
                }
            }
            nk4.o(y53.k(modelClass, "Cannot create an instance of "));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When the collector is a yca, the throwable in its d field is thrown at once. Otherwise the
     * flow is collected into it, and the result is COROUTINE_SUSPENDED or Unit. Throwables from
     * either path leave through sneakyThrow.
     */
    public static final Object emitAll(aj3 collector, yi3 flow, sx9 continuation) {
        try {
            if (collector instanceof yca) {
                throw ((yca) collector).d;
            }
            Object result = flow.collect(collector, continuation);
            if (result == rs1.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns the first capture group of the pattern in the input, or null when it does not match.
    public static final String firstGroup(String input, String pattern) {
        // A new Regex is built on every call, so callers in loops pay that cost each time. Group 1
        // is read from the first match.
        na6 match = new Regex(pattern).a(input);
        if (match != null) {
            return (String) ((ma6) match.a()).get(1);
        }
        return null;
    }

    // Reuses the given or last created instance when all inputs match, otherwise creates and caches a new one.
    public static as6 cachedOrCreate(as6 cached, rk5 direction, cba style, ye2 density, zl3 fontResolver) {
        // A hit needs the same direction and font resolver by identity, an equal style after qm8.m
        // resolves it for the direction, and an equal density.b(). The caller's instance is tried
        // first, then the static as6.h.
        if (cached != null && direction == cached.a && qm8.m(style, direction).equals(cached.b)
                && density.b() == cached.c.d && fontResolver == cached.d) {
            return cached;
        }
        as6 last = as6.h;
        if (last != null && direction == last.a && qm8.m(style, direction).equals(last.b)
                && density.b() == last.c.d && fontResolver == last.d) {
            return last;
        }
        // A miss builds an as6 with the resolved style and a bf2 holding density and font scale.
        // Storing it in as6.h lets the next call with the same inputs hit the second check.
        cba resolvedStyle = qm8.m(style, direction);
        float densityValue = density.b();
        float fontScale = density.l0();
        bf2 densityCopy = new bf2(densityValue, fontScale);
        return as6.h = new as6(direction, resolvedStyle, densityCopy, fontResolver);
    }

    /**
     * Passes radius × interpolation with 180 and 90 to shapePath.d, then the point (sin 90° · r ·
     * i, sin 0° · r · i) to shapePath.c. The sines evaluate to 1.0 and 0.0, so the point is (r ·
     * i, 0). With radius 8 and interpolation 0.5, both calls use 4 and the point is (4, 0).
     */
    public void buildCornerPath(lc9 shapePath, float interpolation, float radius) {
        shapePath.d(radius * interpolation, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0));
        double radiusValue = radius;
        double interpolationValue = interpolation;
        shapePath.c((float) (sin * radiusValue * interpolationValue),
                (float) (Math.sin(Math.toRadians(0.0)) * radiusValue * interpolationValue));
    }

    /**
     * Subclasses supply these. The append methods return an AppHelpers3, so calls can be chained
     * on the object that appenderFor returns.
     */
    public abstract Object handleUriEvent(Uri uri, InputEvent event, tq1 continuation);

    public abstract Object handleUri(Uri uri, tq1 continuation);

    public abstract AppHelpers3 appendChar(char c);

    public abstract AppHelpers3 appendString(String text);

    public abstract AppHelpers3 appendChars(char[] chars, int length);

    public abstract Object loadData(tq1 continuation);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is unchecked at run
        // time, so the throwable passes through unchanged. Callers write throw sneakyThrow(x), so
        // no return statement is needed after the call.
        throw (T) thrown;
    }
}
