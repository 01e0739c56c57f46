/*
 * Static helpers that other code calls on their own: crash reporting with a sampled rate, reading
 * futures, a bit-rate lookup, argument and URI checks, database builder creation, a 32-bit mixing
 * hash, checks of package ownership and signatures, merging insets, searching modifier nodes, and
 * several Compose-style UI functions. The UI functions all follow one protocol. They open a
 * restart group and fold a change bit for each parameter into a flags word. They run or skip the
 * body based on those bits, cache objects in remembered slots where ComposerDefaults.EMPTY marks
 * an empty slot, and finally attach a restart block that replays the call. isGoogleSignatureValid
 * needs checkOpPackage to pass before it reads any signatures.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ixsafen.blazesdk.style.shared.models.BlazeDp;
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets;
import com.ixsafen.blazesdk.widgets.models.InsetsRemoteDto;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class AppUtils2 {

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MASK = 0;

    /**
     * Multipliers for murmurHash; all products wrap modulo 2^32, as Java int arithmetic does.
     */
    private static final int PLACEHOLDER_A = 0xcc9e2d51;
    private static final int PLACEHOLDER_B = 0x1b873593;

    public static void logException(WrappedObject contextWrapper, Throwable th, String message) {
        // The reporter is resolved from the unwrapped Context on every call, and the sample rate
        // comes from ConfigFlags.EXCEPTION_SAMPLE_RATE, narrowed from Double to float.
        CrashReporter reporter = CrashReporter.getInstance((Context) ObjectUnwrapper.unwrap(contextWrapper));
        reporter.report(th, message, ((Double) ConfigFlags.EXCEPTION_SAMPLE_RATE.get()).floatValue());
    }

    public static FutureResult getFutureValue(Future future) {
        // Blocks until the future completes without reacting to interrupts; any failure is logged
        // and becomes EmptyFutureResult.INSTANCE, so callers never see an exception from here.
        try {
            return FutureResult.of(FutureUtils.getUninterruptibly(future));
        } catch (Exception e) {
            HashCombiner.logErrorWithThrowable("Error reading future", e);
            return EmptyFutureResult.INSTANCE;
        } catch (Throwable e) {
            HashCombiner.logErrorWithThrowable("Error reading future", new Exception(e));
            return EmptyFutureResult.INSTANCE;
        }
    }

    /**
     * Fixed lookup from an encoding code to a bit rate, e.g. getBitrate(7) returns 192000, and
     * codes 6 and 18 share 768000; any unlisted code, such as 13 or 19, yields -2147483647
     * (Integer.MIN_VALUE + 1), which callers can check for.
     */
    public static int getBitrate(int encoding) {
        return switch (encoding) {
            case 5 -> 80000;
            case 6 -> 768000;
            case 7 -> 192000;
            case 8 -> 2250000;
            case 9 -> 40000;
            case 10 -> 100000;
            case 11 -> 16000;
            case 12 -> 7000;
            case 14 -> 3062500;
            case 15 -> 8000;
            case 16 -> 256000;
            case 17 -> 336000;
            case 18 -> 768000;
            case 20 -> 63750;
            case 30 -> 2250000;
            default -> -2147483647;
        };
    }

    public static void checkArgument(String errorMessage, boolean expression) throws ParseException2 {
        // A false expression throws the ParseException2 built with no cause value and the given
        // message; true returns without effect.
        if (!expression) {
            throw ParseException2.create(null, errorMessage);
        }

    }

    public static final DatabaseBuilder buildDatabase(Context context, Class databaseClass, String name) {
        // getClass() makes a null context throw NullPointerException before the name is checked.
        context.getClass();
        // Blank names (empty or whitespace only) and the literal ":memory:" are both rejected: the
        // problem is reported through CoroutineErrors and null is returned instead of a builder.
        if (!StringsKt.isBlank(name)) {
            if (!name.equals(":memory:")) {
                return new DatabaseBuilder(context, databaseClass, name);
            }
            CoroutineErrors.report("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        CoroutineErrors.report("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        return null;
    }

    public static final File uriToFile(Uri uri) throws UriFormatException {
        String scheme = uri.getScheme();
        if (!scheme.equals("file")) {
            throw new UriFormatException("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new UriFormatException("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new UriFormatException("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }

    public static int murmurHash(int i) {
        // The method multiplies, rotates left by 15 bits, and multiplies again, all in wrapping
        // int arithmetic. Both multipliers are odd, so every step is invertible and distinct
        // inputs give distinct outputs. Zero maps to zero.
        int k1 = PLACEHOLDER_A * i;
        k1 = Integer.rotateLeft(k1, 15);
        return (k1 * PLACEHOLDER_B);
    }


    public static boolean isGoogleSignatureValid(Context context, int callingUid) {
        PackageInfo packageInfo;
        // A uid that does not own the Play services package name fails here, so signatures are
        // only read for the owning caller.
        if (!checkOpPackage(
                callingUid,
                context,
                "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo carries the
            // signing data matched below.
            packageInfo =
                    packageManager.getPackageInfo(
                            "com.google.android.gms",
                            64);
        } catch (PackageManager.NameNotFoundException e) {
            // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d(
                        "UidVerifier",
                        "Package manager can't find google play services package, defaulting"
                                + " to false");
            }
            return false;
        }

        SignatureVerifier verifier = SignatureVerifier.getInstance(context);
        if (packageInfo != null) {
            // A match with false succeeds at once. Otherwise a match with true is tried, and as
            // the warning shows it counts only when PlayServicesFlags.acceptsTestKeys allows test
            // keys on this build.
            if (!SignatureVerifier.matchesGoogleCerts(packageInfo, false)) {
                if (!SignatureVerifier.matchesGoogleCerts(packageInfo, true)) {
                    return false;
                }
                if (!PlayServicesFlags.acceptsTestKeys(verifier.context)) {
                    Log.w(
                            "GoogleSignatureVerifier",
                            "Test-keys aren't accepted on this build.");
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    public static boolean checkOpPackage(int uid, Context context, String callingPackage) {
        // The app-ops service comes from the context held by CacheHolder's instance, not directly
        // from the passed context.
        ContextHolder holder = CacheHolder.getInstance(context);
        try {
            AppOpsManager appOpsManager =
                    (AppOpsManager) ((Context) holder.context).getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException(
                        "context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when the package does not belong to the uid,
            // and that case maps to false. The NullPointerException for a missing service is not
            // caught and propagates.
            appOpsManager.checkPackage(uid, callingPackage);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Merges a remote inset DTO into an existing BlazeInsets in place. Each side with a non-null
     * DTO value gets a new BlazeDp of that value, and a null side is set back to its current
     * value. E.g. start=8, top=null, end=null, bottom=4 changes only start and bottom.
     */
    public static final void applyInsetsDto(InsetsRemoteDto dto, BlazeInsets from) {
        // getClass() makes a null target throw NullPointerException before any DTO field is read.
        from.getClass();
        BlazeDp copy;
        Integer startPadding = dto.getStart();
        if (startPadding != null) {
            int i = startPadding.intValue();
            copy = new BlazeDp(i);
        } else {
            copy = from.getStart();
        }
        from.setStart(copy);
        Integer topPadding = dto.getTop();
        BlazeDp blazeDp = topPadding != null ? new BlazeDp(topPadding.intValue()) : from.getTop();
        BlazeDp topPadding_objectForCompose = blazeDp;
        from.setTop(topPadding_objectForCompose);
        Integer end = dto.getEnd();
        if (end != null) {
            int i = end.intValue();
            copy = new BlazeDp(i);
        } else {
            copy = from.getEnd();
        }
        from.setEnd(copy);
        Integer i2 = dto.getBottom();
        if (i2 != null)
            copy = new BlazeDp(i2.intValue());
        else
            copy = from.getBottom();
        from.setBottom(copy);

    }

    /** Builds an entry for the first node of kind 8 in the layout node's modifier chain. */
    public static final NodeEntry buildNodeEntry(UiLayoutNode layoutNode, boolean mergingEnabled) {
        // Depth-first search for the first TargetNode whose kind carries bit 8. The outer walk
        // follows child links from the head and stops when the chain ends or a node's
        // aggregateKindSet lacks bit 8; the head's aggregate decides whether to search at all.
        ModifierNode head = (ModifierNode) layoutNode.nodes.head;
        ModifierNode target = null;
        if ((head.aggregateKindSet & 8) != 0) {
            out:
            for (ModifierNode key = head; key != null; key = key.child) {
                if ((key.kindSet & 8) != 0) {
                    ModifierNode node = key;
                    NodeVector stack = null;
                    while (node != null) {
                        if (node instanceof TargetNode) {
                            target = node;
                            break out;
                        }
                        // A delegating node with the bit is expanded into its matching delegates.
                        // With exactly one, the search moves straight into it. With two or more,
                        // every match is pushed onto a lazily created 16-slot stack, and the next
                        // candidate is popped below.
                        if (((node.kindSet & 8) != 0) && (node instanceof DelegatingModifierNode)) {
                            int i = 0;
                            for (ModifierNode node2 = ((DelegatingModifierNode) node).delegate; node2 != null; node2 = node2.child) {
                                if ((node2.kindSet & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        node = node2;
                                    } else {
                                        if (stack == null)
                                            stack = new NodeVector(new ModifierNode[16]);

                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(node2);
                                    }
                                }
                            }
                            if (i == 1)
                                continue;
                        }
                        // Reached for a node that is neither a target nor a single-delegate hop.
                        // The most recently pushed node comes off first, so later delegates are
                        // visited before earlier ones.
                        node = VectorUtils.popLast(stack);
                    }
                }
                if ((key.aggregateKindSet & 8) == 0) {
                    break;
                }
            }
        }
        // If no TargetNode was found, target is still null and getClass() throws
        // NullPointerException here.
        target.getClass();
        ModifierNode targetNode = ((ModifierNode) (TargetNode) target).node;
        NodeConfiguration configuration = layoutNode.getConfiguration();
        // A missing configuration is replaced by a fresh default NodeConfiguration, so NodeEntry
        // always receives a non-null one.
        NodeConfiguration resolved = configuration == null ? new NodeConfiguration() : configuration;
        return new NodeEntry(targetNode, mergingEnabled, layoutNode, resolved);
    }

    public static final String getStringResource(int resId, UiComposer composer) {
        CompositionKey configurationKey = AndroidLocals.CONFIGURATION;
        UiComposerImpl compose = (UiComposerImpl) composer;
        // The configuration local is read and its value discarded, so only the read itself has
        // effect; the Context read next supplies the resources that resolve resId.
        compose.consume(configurationKey);
        Context context = (Context) compose.consume(AndroidLocals.CONTEXT);
        return context.getResources().getString(resId);
    }

    public static final void ComposeErrorContent(List items, ObservableState state, boolean isLoading,
                                                 List errors,
                                                 Function1 onRetry,
                                                 Function1 onClose,
                                                 int titleRes,
                                                 String bodyMessage,
                                                 Function1 modifyBlock, UiComposer composer,
                                                 int changed) {
        items.getClass();
        state.getClass();
        onRetry.getClass();
        onClose.getClass();
        UiComposerImpl compose = (UiComposerImpl) composer;
        // Opens a restart group under a fixed key; endRestartGroup below closes it on both the
        // executed and the skipped path.
        compose.startRestartGroup(-885674666);

        // Each parameter owns a 3-bit field in the flags word, starting at bit 1, where 4 in the
        // field means changed and 2 means unchanged. E.g. a changed items sets 0x4, an unchanged
        // state sets 0x10, and a changed titleRes sets 0x100000 (1048576).
        int i2 = changed;
        i2 |= compose.changed(items) ? 4 : 2;

        i2 |= (compose.changed(state) ? 32 : 16);

        i2 |= (compose.changedBoolean(isLoading) ? 256 : 128);

        i2 |= (compose.changed(errors) ? 2048 : 1024);

        i2 |= (compose.changedInstance(onRetry) ? 16384 : 8192);

        i2 |= (compose.changedInstance(onClose) ? 131072 : 65536);

        i2 |= (compose.changedInt(titleRes) ? 1048576 : 524288);

        // Bits 25 and 26 are set whatever the arguments are.
        i2 |= 0x6000000;

        Function1 onSelect;
        // The mask 0x2092493 keeps bit 0, the unchanged bit of each field from items to titleRes,
        // and bit 25. The second argument is false only when the result equals 0x2092492
        // (34153618), meaning every checked parameter reported unchanged and bit 0 is clear.
        if (compose.shouldExecute(i2 & 1, (0x2092493 & i2) != 34153618)) {
            // First remembered slot: a SelectionCallback created once while the slot is empty and
            // reused on later runs.
            Object o = compose.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (o == empty) {
                o = new SelectionCallback((byte) 2);
                compose.updateRememberedValue(o);
            }
            onSelect = (Function1) o;
            Object o1 = compose.rememberedValue();
            if (o1 == empty) {
                // Second slot: an observable TextData state holding the current selection, also
                // created only once.
                o1 = StateUtils.mutableStateOf(new TextData(7, null, null));
                compose.updateRememberedValue(o1);
            }
            ObservableState selectedState = (ObservableState) o1;
            String title = ResourceStrings.stringResource(2131887290, compose);
            Integer titleKey = titleRes;
            int itemsChanged = i2 & 0xe;
            int onRetryChanged = 0xe000 & i2;
            // The builder effect is recreated when items, state or onRetry changed, which shows as
            // field values 4, 32 and 16384, or when its slot is empty. It is launched with
            // titleRes as its key.
            boolean changed4 = itemsChanged == 4 || (i2 & 0x70) == 32 || onRetryChanged == 16384;
            Object it = compose.rememberedValue();
            if (changed4 || it == empty) {
                BuilderLambda builder = new BuilderLambda(items, state, onRetry, selectedState, null, (byte) 1);
                compose.updateRememberedValue(builder);
                it = builder;
            }
            EffectUtils.launchEffect(compose, titleKey, (Function2) it);
            Integer selectionKey = titleRes;
            String selectedText = ((TextData) selectedState.getValue()).text;
            // Mask 0x380000 isolates titleRes's field; equality with 1048576 means titleRes
            // changed, so the selection effect is recreated for the new id.
            boolean changed3 = (i2 & 0x380000) == 1048576;
            Object selectionEffect = compose.rememberedValue();
            if (changed3 || selectionEffect == empty) {
                SelectionLambda selection = new SelectionLambda(titleRes, onSelect, selectedState, null, (byte) 1);
                compose.updateRememberedValue(selection);
                selectionEffect = selection;
            }
            // This effect is keyed by both titleRes and the selected text currently held in the
            // state.
            EffectUtils.launchEffectWithKeys(selectionKey, selectedText, (Function2) selectionEffect, compose);
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, compose, 0);
            int keyHash = Long.hashCode(compose.compoundKeyHash);
            LocalMap locals = compose.currentLocalMap();
            UiModifierCompanion companionObject = UiModifierCompanion.INSTANCE;
            UiModifier materialized = LayoutComposables.materializeModifier(compose, companionObject);
            UiNodeFactory.COMPANION.getClass();
            // Emits the column's layout node, creating one while the composer is inserting and
            // reusing the existing one otherwise. Measure policy, locals, key hash and modifier
            // are then written through NodeUpdater.
            compose.startReusableNode();
            if (compose.inserting) {
                compose.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                compose.useNode();
            }
            NodeUpdater.set(compose, policy, NodeSetters.MEASURE_POLICY);
            NodeUpdater.set(compose, locals, NodeSetters.LOCAL_MAP);
            NodeUpdater.set(compose, keyHash, NodeSetters.KEY_HASH);
            NodeUpdater.updateKeyHash(compose);
            NodeUpdater.set(compose, materialized, NodeSetters.MODIFIER);
            TextData value = (TextData) selectedState.getValue();
            // The click handler closes over onRetry, so it is replaced only when onRetry changed
            // or its slot is empty.
            boolean changed2 = onRetryChanged == 16384;
            Object clickHandler = compose.rememberedValue();
            if (changed2 || clickHandler == empty) {
                clickHandler = new ClickHandler(onRetry, selectedState, (byte) 10);
                compose.updateRememberedValue(clickHandler);
            }
            // itemsChanged hands the items field's change bits on to the child.
            OptionSelector.render(items, value, (Function1) clickHandler, 0L, 0L, 0L, 0L, null, null, null, compose, itemsChanged, 1016);
            // The empty state shows only when errors is a non-null empty list and loading is off.
            // A null list, any error, or loading takes the container branch. Each branch sits in
            // its own replace group with a distinct key.
            if (errors != null && errors.isEmpty() && !isLoading) {
                compose.startReplaceGroup(-339785713);
                EmptyStates.emptyState(null, 0, ResourceStrings.stringResource(2131887203, compose), ResourceStrings.stringResource(2131887202, compose), false, 0L, 0L, null, null, compose, 0, 1003);
                compose.end(false);
            } else {
                compose.startReplaceGroup(-339474783);
                ((ClueState) compose.consume(LocalWidgetConfig.LOCAL)).getClass();
                // The container has 12 units of padding on all sides and a remembered lambda
                // closing over isLoading, errors, onClose, the title string and the selection
                // state.
                LayoutComposables.container(Paddings.all(companionObject, 12.0F), null, 0L,
                        ComposableLambdas.rememberLambda(1346217187, new SwitchLambda4(isLoading, errors, onClose, title, selectedState, (byte) 0), compose), compose, 3072, 6);
                compose.end(false);
            }
            compose.end(true);
        } else {
            compose.skipToGroupEnd();
            // On a skip nothing is emitted, and modifyBlock is carried forward in onSelect's
            // place.
            onSelect = modifyBlock;
        }
        // A non-null scope means the group can restart. Its block replays this call with the same
        // arguments, except that onSelect fills modifyBlock's position: the remembered
        // SelectionCallback after a run, or modifyBlock itself after a skip.
        ScopeUpdate ee = compose.endRestartGroup();
        if (ee != null) {
            ee.block = new ComposeContentWrapper(items, state, isLoading, errors,
                    onRetry, onClose, titleRes, bodyMessage, onSelect, changed);
        }
    }

    /**
     * Same restart protocol with a single parameter: item's field is 4 when changed and 2 when
     * not, and the body is skipped only when the low two bits equal 2. The body draws a full-width
     * container with padding values 0, 0, 0 and 8, and the restart block is rebuilt from item and
     * changed.
     */
    public static final void ItemCard(ItemData item, UiComposer composer, int changed) {
        item.getClass();
        UiComposerImpl compose = (UiComposerImpl) composer;
        compose.startRestartGroup(1595316506);
        int changedFlags = (compose.changedInstance(item) ? 4 : 2) | changed;
        if (compose.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ClueState config = (ClueState) compose.consume(LocalWidgetConfig.LOCAL);
            UiModifier fullWidth = Sizing.fillWidth(UiModifierCompanion.INSTANCE, 1.0F);
            config.getClass();
            LayoutComposables.container(Paddings.sides(fullWidth, 0.0F, 0.0F, 0.0F, 8.0F, 7), null, 0L,
                    ComposableLambdas.rememberLambda(-1288506041, new ItemCardLambda(config, item), compose), compose, 3072, 6);
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdate ee = compose.endRestartGroup();
        if (ee != null) {
            ee.block = new ItemCardLambda(item, changed);
        }
    }
}
