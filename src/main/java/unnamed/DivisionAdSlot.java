/*
 * Renders one home-screen ad banner for a division slot and picks the ad unit path from the
 * gameweek phase. Variant 0 builds the mrec_2 slot and any other variant builds the mrec_1 slot. A
 * divisionIndex of 1 selects division_first and any other value selects division_second. Each
 * known phase opens a replace group with its own key, emits AdBanner and closes the group. A null
 * or unknown phase emits an empty group under a separate key, and a skipped composition jumps to
 * the group end.
 */
package unnamed;

import kotlin.Unit;

public final class DivisionAdSlot implements ComposableFunction3 {
public final byte variant;
public final byte divisionIndex;
public final GameweekInfo gameweekInfo;

public DivisionAdSlot(int divisionIndex, GameweekInfo gameweekInfo, byte variant) {
this.variant = variant;
// Narrowed to a byte, so only the low 8 bits are kept; for example, 257 becomes 1.
this.divisionIndex = (byte) divisionIndex;
this.gameweekInfo = gameweekInfo;
}

@Override
public final Object invoke(Object obj, Object obj2, Object obj3) {
switch (this.variant) {
case 0: {
LayoutScope scope = (LayoutScope) obj;
Composer composer = (Composer) obj2;
int intValue = (Integer) obj3;
scope.getClass();
GroupComposer groupComposer = (GroupComposer) composer;
// The second input is false only when bits 0 and 4 of the flags are exactly 16, and true for
// values such as 0 or 17.
if (groupComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
int i = this.divisionIndex;
// Only an index of exactly 1 maps to division_first; 0, 2 or any other value falls to
// division_second.
String str = i == 1 ? "division_first" : "division_second";
GameweekInfo info = this.gameweekInfo;
String phase = info == null ? null : info.phase;
if (phase != null) {
switch (phase) {
case "pre_gameweek":
groupComposer.startReplaceGroup(-1483115992);
// The path is built from 3 followed by home, a phase segment, the division name and the slot name
// mrec_2.
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "prematch", str, "mrec_2"), null, groupComposer, 6);
groupComposer.endGroup(false);
return Unit.INSTANCE;
// off_season and pre_season use the same offseason segment and the same group key, so they render
// identically.
case "off_season":
groupComposer.startReplaceGroup(-1483987929);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "offseason", str, "mrec_2"), null, groupComposer, 6);
groupComposer.endGroup(false);
return Unit.INSTANCE;
case "post_gameweek":
groupComposer.startReplaceGroup(-1482679481);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "postmatch", str, "mrec_2"), null, groupComposer, 6);
groupComposer.endGroup(false);
return Unit.INSTANCE;
case "on_gameweek":
groupComposer.startReplaceGroup(-1483552441);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "livematch", str, "mrec_2"), null, groupComposer, 6);
groupComposer.endGroup(false);
return Unit.INSTANCE;
case "pre_season":
groupComposer.startReplaceGroup(-1483987929);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "offseason", str, "mrec_2"), null, groupComposer, 6);
groupComposer.endGroup(false);
return Unit.INSTANCE;
default:
break;
}
}
// A missing info, a null phase or an unlisted phase still opens and closes a group under its own
// key, but draws nothing.
groupComposer.startReplaceGroup(-1482282154);
groupComposer.endGroup(false);
} else {
groupComposer.skipToGroupEnd();
}
return Unit.INSTANCE;
}
// Mirrors case 0, but requests the mrec_1 slot and uses different group keys.
default: {
LayoutScope scope2 = (LayoutScope) obj;
Composer composer2 = (Composer) obj2;
int intValue2 = (Integer) obj3;
scope2.getClass();
GroupComposer groupComposer2 = (GroupComposer) composer2;
if (groupComposer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
int i2 = this.divisionIndex;
String str3 = i2 == 1 ? "division_first" : "division_second";
GameweekInfo info2 = this.gameweekInfo;
String phase2 = info2 == null ? null : info2.phase;
if (phase2 != null) {
switch (phase2) {
case "pre_gameweek":
groupComposer2.startReplaceGroup(-776562777);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "prematch", str3, "mrec_1"), null, groupComposer2, 6);
groupComposer2.endGroup(false);
return Unit.INSTANCE;
case "off_season":
groupComposer2.startReplaceGroup(-777434714);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "offseason", str3, "mrec_1"), null, groupComposer2, 6);
groupComposer2.endGroup(false);
return Unit.INSTANCE;
case "post_gameweek":
groupComposer2.startReplaceGroup(-776126266);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "postmatch", str3, "mrec_1"), null, groupComposer2, 6);
groupComposer2.endGroup(false);
return Unit.INSTANCE;
case "on_gameweek":
groupComposer2.startReplaceGroup(-776999226);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "livematch", str3, "mrec_1"), null, groupComposer2, 6);
groupComposer2.endGroup(false);
return Unit.INSTANCE;
// pre_season again shares the offseason segment and the group key with off_season.
case "pre_season":
groupComposer2.startReplaceGroup(-777434714);
MiscUtils.AdBanner(1, LayoutHelpers.buildAdUnitPath(3, "home", "offseason", str3, "mrec_1"), null, groupComposer2, 6);
groupComposer2.endGroup(false);
return Unit.INSTANCE;
default:
break;
}
}
groupComposer2.startReplaceGroup(-775728939);
groupComposer2.endGroup(false);
} else {
groupComposer2.skipToGroupEnd();
}
return Unit.INSTANCE;
}
}
}
}
