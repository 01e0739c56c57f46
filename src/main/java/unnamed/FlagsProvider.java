/*
 * Builds a fixed set of 51 string keys, each mapped to Boolean.TRUE, and wraps the frozen result
 * in a ClassKeySet. The keys are put one by one into a ConsumerSource sized for exactly 51
 * entries, then frozen with build(true); no key appears twice. For the first 32 keys, a keepMarker
 * field of some class is read just before the put. The last 19 keys are put without one. The
 * constructor only stores the config and store.
 */
package unnamed;

public final class FlagsProvider implements ActivityComponentBase, DefaultFactoriesEntry, FragmentBuilderEntry, ViewBuilderEntry, ViewModelKeysEntry, ActivityInjector {
    public final ComponentConfig config;
    public final ComponentStore store;

    public FlagsProvider(final ComponentConfig config, final ComponentStore store) {
        this.config = config;
        this.store = store;
    }

    public final ClassKeySet buildFlags() {
        // The expected size is checked to be non-negative before the builder is created with it.
        // It equals the 51 puts below, so the builder stays exactly sized only while both numbers
        // match the key count.
        AppUtils6.checkNonNegative(51, "expectedSize");
        final ConsumerSource consumerSource = new ConsumerSource(51, (byte)7);
        // Each key's class is read before its key is registered
        final int sm0Marker = EntryPointKeys.keepMarker;
        // One shared TRUE value is used for every entry, so every key in the set maps to the same
        // value.
        final Boolean enabled = Boolean.TRUE;
        consumerSource.put("sm0", enabled);
        // Several classes supply markers for more than one key: MatchUiHelpers2, NavHostRegistry,
        // AppUtils6, SharedUtils and TeamTabsComposables twice each, and UiHelpers three times.
        final int y11Marker = MatchUiHelpers2.keepMarker;
        consumerSource.put("y11", enabled);
        final int ub1Marker = AppUtils.keepMarker;
        consumerSource.put("ub1", enabled);
        final int lc1Marker = UiHelpers.keepMarker;
        consumerSource.put("lc1", enabled);
        final int pk1Marker = CloseHelpers.keepMarker;
        consumerSource.put("pk1", enabled);
        final int rm1Marker = UiHelpers2.keepMarker;
        consumerSource.put("rm1", enabled);
        final int jz1Marker = AppUtils3.keepMarker;
        consumerSource.put("jz1", enabled);
        final int xz1Marker = GenericTypeUtils.keepMarker;
        consumerSource.put("xz1", enabled);
        final int g62Marker = LeagueMappers.keepMarker;
        consumerSource.put("g62", enabled);
        final int jb3Marker = CodecNalUtil.keepMarker;
        consumerSource.put("jb3", enabled);
        final int bo3Marker = ModifierHelper.keepMarker;
        consumerSource.put("bo3", enabled);
        final int ho3Marker = ComposeHelpers3.keepMarker;
        consumerSource.put("ho3", enabled);
        final int uu3Marker = TeamTabsComposables.keepMarker;
        consumerSource.put("uu3", enabled);
        final int iv3Marker = SharedUtils.keepMarker;
        consumerSource.put("iv3", enabled);
        final int zw3Marker = MatchUiHelpers2.keepMarker;
        consumerSource.put("zw3", enabled);
        final int ba4Marker = NavHostRegistry.keepMarker;
        consumerSource.put("ba4", enabled);
        final int hd4Marker = AwaitUtils.keepMarker;
        consumerSource.put("hd4", enabled);
        final int jm4Marker = NavHostRegistry.keepMarker;
        consumerSource.put("jm4", enabled);
        final int ru4Marker = ComposeUtilsKt.keepMarker;
        consumerSource.put("ru4", enabled);
        final int iv4Marker = CursorColumnUtil.keepMarker;
        consumerSource.put("iv4", enabled);
        final int qv5Marker = AppUtils6.keepMarker;
        consumerSource.put("qv5", enabled);
        final int s56Marker = ComposeHelpers2.keepMarker;
        consumerSource.put("s56", enabled);
        final int s96Marker = ComposeSectionUtils.keepMarker;
        consumerSource.put("s96", enabled);
        final int yk6Marker = DefaultShapes.keepMarker;
        consumerSource.put("yk6", enabled);
        final int dp6Marker = AppUtils6.keepMarker;
        consumerSource.put("dp6", enabled);
        final int or6Marker = SharedUtils.keepMarker;
        consumerSource.put("or6", enabled);
        final int h67Marker = TeamTabsComposables.keepMarker;
        consumerSource.put("h67", enabled);
        final int s97Marker = GameScreenComposables.keepMarker;
        consumerSource.put("s97", enabled);
        final int xv7Marker = AppHelpers2.keepMarker;
        consumerSource.put("xv7", enabled);
        final int ew7Marker = MiscUtils.keepMarker;
        consumerSource.put("ew7", enabled);
        final int xx7Marker = UiHelpers.keepMarker;
        consumerSource.put("xx7", enabled);
        final int ma8Marker = UiHelpers.keepMarker;
        consumerSource.put("ma8", enabled);
        // From here on, keys are put with no marker read; these 19 keys complete the 51.
        consumerSource.put("lb8", enabled);
        consumerSource.put("hb9", enabled);
        consumerSource.put("hn9", enabled);
        consumerSource.put("hp9", enabled);
        consumerSource.put("tr9", enabled);
        consumerSource.put("sr9", enabled);
        consumerSource.put("m4a", enabled);
        consumerSource.put("s5a", enabled);
        consumerSource.put("sba", enabled);
        consumerSource.put("xwa", enabled);
        consumerSource.put("jya", enabled);
        consumerSource.put("u4b", enabled);
        consumerSource.put("t9b", enabled);
        consumerSource.put("fab", enabled);
        consumerSource.put("sab", enabled);
        consumerSource.put("yab", enabled);
        consumerSource.put("hcb", enabled);
        consumerSource.put("edb", enabled);
        consumerSource.put("feb", enabled);
        // build(true) freezes the entries into a FrozenMap, and the ClassKeySet is built from that
        // map alone.
        final FrozenMap map = consumerSource.build(true);
        return new ClassKeySet(map);
    }
}
