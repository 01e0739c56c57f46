/*
 * Jetpack Compose composable functions written against the runtime's restart-group protocol.
 * Content normalizes its optional modifier, remembers one SubcomposeLayoutHolder per call site and
 * hands both, with the content lambda, to Scaffold. Scaffold emits a layout node whose state slots
 * hold the holder, the remembered parent context, the content and the resolved modifier, and then
 * wires a remembered callback into AppUtils.setupStatusBar. Each function records
 * changed-parameter bits, skips its body when nothing changed, and registers a lambda so the
 * runtime can call it again with the same arguments and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposableHelpersKt {
    public static final MultiKindHelper defaultSpacing = new MultiKindHelper((byte) 12);
    public static final Object lock = new Object();

    public static final void Content(Modifier2 modifier, Function2 content, Composer composer, int changed, int defaultsFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1298353104);
        int dirty = changed;
        // Bit 1 of defaultsFlags means the caller omitted the modifier, so its slot is marked with
        // 6 and no change check runs. Otherwise the modifier is compared only when the caller left
        // its two bits at zero: 4 means changed and 2 means unchanged.
        if ((defaultsFlags & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= impl.changed(modifier) ? 4 : 2;
        }
        // The content lambda is always compared by instance: 32 means changed and 16 means
        // unchanged.
        dirty |= impl.changedInstance(content) ? 32 : 16;
        // Masking with 19 keeps bit 1 and the low bit of each parameter's pair. The result is 18
        // only when both parameters reported unchanged (2 plus 16), so the body is skipped only in
        // that case unless bit 1 forces execution.
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if ((defaultsFlags & 1) != 0) {
                modifier = Alignment.DEFAULT;
            }
            // The holder is created on first composition and then read back from the slot table on
            // later passes, so the same instance survives recomposition.
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new SubcomposeLayoutHolder(CoroutineKeys.DEFAULT);
                impl.updateRememberedValue(remembered);
            }
            // Shifting by 3 moves this call's parameter bits into Scaffold's second and third
            // slots. For example, a changed modifier (4) becomes 32 and unchanged content (16)
            // becomes 128. Masking with 1008 leaves the holder's slot at zero, so Scaffold checks
            // the holder itself.
            Scaffold((SubcomposeLayoutHolder) remembered, modifier, content, impl, (dirty << 3) & 1008);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means the runtime may restart this group later, so it receives a lambda
        // carrying the original arguments and flags.
        ScopeUpdateRecord scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(modifier, content, changed, defaultsFlags);
        }
    }

    public static final void Scaffold(SubcomposeLayoutHolder subcomposeLayoutHolder, Modifier2 modifier2, Function2 content, Composer composer, int changed) {
        ComposerImpl impl;
        ComposerImpl impl2 = (ComposerImpl) composer;
        impl2.startRestartGroup(-511989831);
        // Each parameter gets its own two-bit field, 6, 48 and 384 for the holder, modifier and
        // content. A parameter is compared only when the caller left its field at zero.
        int changed2 = (changed & 6) == 0 ? (impl2.changedInstance(subcomposeLayoutHolder) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changed2 |= impl2.changed(modifier2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= impl2.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 keeps bit 1 plus the low bit of each field. The value 146 means all three
        // parameters are known to be unchanged, which is the only case that skips.
        if (impl2.shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
            int hashCode = Long.hashCode(impl2.compoundKeyHash);
            ParentContext remember = ComposeSectionUtils.rememberHolder(impl2);
            Modifier2 a = ModifierHelper.composeModifierRestart(impl2, modifier2);
            impl = impl2;
            LayoutNode a2 = impl.currentLocalMap();
            // The node is created when the composer is inserting new content. Otherwise the
            // existing node at this position is reused.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ContentAlignment.FACTORY);
            } else {
                impl.useNode();
            }
            // These updateState calls copy each value into the node through the named slot setter,
            // keeping the node in step with the current arguments.
            Id3Utils.updateState(impl, subcomposeLayoutHolder, subcomposeLayoutHolder.activeSlots);
            Id3Utils.updateState(impl, remember, subcomposeLayoutHolder.reusableSlots);
            Id3Utils.updateState(impl, content, subcomposeLayoutHolder.precomposedSlots);
            ThemeHolder.companion.getClass();
            Id3Utils.updateState(impl, a2, CompositeHelper.BYTE_EIGHT);
            Id3Utils.invalidate(impl);
            Id3Utils.updateState(impl, a, CompositeHelper.BYTE_SEVEN);
            Id3Utils.updateState(impl, hashCode, CompositeHelper.KEY_HASH);
            impl.end(true);
            // The status-bar callback is wired only when the composer is not skipping. The empty
            // replace group in the other branch keeps the group structure the same on both paths.
            if (!impl.isSkipping()) {
                impl.startReplaceGroup(-1259245908);
                boolean h = impl.changedInstance(subcomposeLayoutHolder);
                Object remembered = impl.rememberedValue();
                // The CaseInvoker is rebuilt whenever the holder instance changes, so it never
                // keeps a stale holder.
                if (h || remembered == ComposerConstants.EMPTY) {
                    remembered = new CaseInvoker(subcomposeLayoutHolder, (byte) 26);
                    impl.updateRememberedValue(remembered);
                }
                AppUtils.setupStatusBar((Function0) remembered, impl);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1259187287);
                impl.end(false);
            }
        } else {
            impl2.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = impl2.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiCaseLambda((byte) 22, changed, subcomposeLayoutHolder, modifier2, content);
        }
    }
}
