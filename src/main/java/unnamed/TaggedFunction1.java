/*
 * Dispatches invoke on the tag byte. Each case casts the input to the type it expects, then either
 * returns a result at once or breaks out to return Unit. The cases cover drawing setup, animation
 * sizes and transitions, string formatting, recovery from a corrupt preferences store, restoring
 * state from lists and maps, and reading one user row from SQLite.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class TaggedFunction1 implements Function1 {

    /**
     * Fixed at construction, and read on each invoke call to choose the case.
     */
    public final byte tag;

    public TaggedFunction1(byte tag) {
        this.tag = tag;
    }

    // Several small lambdas share this class; the tag selects which one runs.
    @Override
    public final Object invoke(Object input) {
        int tag = this.tag;
        // Stays null except in case 27, where it holds the language column.
        String str = null;
        switch (tag) {
            case 0:
                u69 $this$drawWithCache = (u69) input;
                ViewStateHelper.configure($this$drawWithCache);
                break;
            case 1:
                String type = (String) input;
                // Returns the input text unchanged, so "abc" gives "abc"; a null input makes
                // concat throw NullPointerException.
                return "".concat(type);
            case 2:
                xo7 it = (xo7) input;
                break;
            case 3:
                CoroutineContext.Element element = (CoroutineContext.Element) input;
                // Narrows a context element to is1 and gives null for any other element type.
                return element instanceof is1 ? (is1) element : null;
            case 4:
                UnitScope scope = (UnitScope) input;
                // Cases 4 and 5 build the same u84 from span 3, and case 7 differs only in using
                // 2.
                long size = SharedUtils.spanToLong(3);
                return new u84(size);
            case 5:
                UnitScope scope2 = (UnitScope) input;
                long size2 = SharedUtils.spanToLong(3);
                return new u84(size2);
            case 6:
                up2 drawOval = (up2) input;
                break;
            case 7:
                UnitScope scope3 = (UnitScope) input;
                long size3 = SharedUtils.spanToLong(2);
                return new u84(size3);
            case 8:
                Map.Entry entry = (Map.Entry) input;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Formats an entry as "key : value", expanding object arrays with Arrays.toString,
                // so x mapped to an array of 1 and 2 gives "x : [1, 2]".
                StringBuilder builder = new StringBuilder().append(key).append(" : ");
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return builder.append(value).toString();
            case 9:
                CorruptionException exception = (CorruptionException) input;
                // A corrupt preferences file is logged and replaced by empty preferences, so the
                // store keeps working with no saved values.
                Log2.instance.e(exception, "DataStore corrupto, reiniciando preferencias");
                return PreferencesFactory.createEmpty();
            case 10:
                Pair pair = (Pair) input;
                // Puts the int value of pair.d in front of the string pair.e, so 3 and "px" give
                // "3px".
                return ((Number) pair.d).intValue() + ((String) pair.e);
            case 11:
                u69 $this$CanvasReducedComplexMockup = (u69) input;
                break;
            case 12:
                u69 $this$CoreLine = (u69) input;
                r69.c($this$CoreLine);
                break;
            case 13:
                u69 $this$CoreCircle = (u69) input;
                r69.c($this$CoreCircle);
                break;
            case 14:
                Integer number = (Integer) input;
                // Identity: returns the same Integer it was given.
                return number;
            case 15:
                u69 $this$BackgroundCircle = (u69) input;
                break;
            case 16:
                u69 $this$BackgroundLine = (u69) input;
                TaggedLambda currentValue = new TaggedLambda((byte) 15);
                // Builds an AxisRange from two TaggedLambda instances, with tags 15 and 16, and
                // applies it to the receiver.
                r69.h($this$BackgroundLine, new AxisRange(currentValue, new TaggedLambda((byte) 16)));
                break;
            case 17:
                u69 $this$AnimationBlock = (u69) input;
                break;
            case 18:
                ao column = (ao) input;
                // Cases 18 and 19 return enter and exit transitions built from the same tween(700,
                // 6) spec, so the two mirror each other.
                return TransitionFactory.enter(ButtonRow.tween(700, 6, (Object) null), 2);
            case 19:
                ao column2 = (ao) input;
                return TransitionFactory.exit(ButtonRow.tween(700, 6, (Object) null), 2);
            case 20:
                List loadingLevels = (List) input;
                Object saverCompanion = FlowCollectorRef.Companion;
                // Restores state from a two-element list in which index 0 must be an Integer and
                // index 1 a Float; a shorter list throws IndexOutOfBoundsException, and a null
                // first element fails on unboxing.
                int index = (Integer) loadingLevels.get(0);
                return new FlowCollectorRef(index, (Float) loadingLevels.get(1), new ListLambda(loadingLevels, (byte) 1));
            case 21:
                u69 $this$CherryBallStatus = (u69) input;
                r69.o($this$CherryBallStatus);
                break;
            case 22:
                u69 $this$tv_delete_account_background = (u69) input;
                ViewStateHelper.configure($this$tv_delete_account_background);
                r69.m($this$tv_delete_account_background, "delete_account_container");
                break;
            case 23:
                return AppHelpers3.isSupportedValue(input);
            case 24:
                ActionEvent event = (ActionEvent) input;
                // Accepts every event by returning true.
                return Boolean.TRUE;
            case 25:
                xo7 item = (xo7) input;
                break;
            case 26:
                Map map = (Map) input;
                Object companion = SizeProvider.Companion;
                IntRange.Companion companion2 = IntRange.Companion;
                Object minHeight = map.get("MinHeight");
                // MinHeight and MaxHeight must be present Integers: a missing key unboxes null and
                // throws NullPointerException, and a wrong type throws ClassCastException.
                int minHeightValue = (Integer) minHeight;
                Object maxHeight = map.get("MaxHeight");
                IntRange intRange = new IntRange(minHeightValue, (Integer) maxHeight);
                Object scrollOffset = map.get("ScrollOffset");
                return new SizeProvider(intRange, (Float) scrollOffset);
            case 27:
                SQLiteConnection _connection = (SQLiteConnection) input;
                // Reads only the first row of UserTable and returns null when the table is empty;
                // any further rows are ignored.
                SQLiteStatement statement = _connection.prepare("SELECT * FROM UserTable");
                FanTable fanTable = null;
                try {
                    SQLiteStatement $this$withStatement = statement;
                    // Every column is looked up by name before stepping, so a table missing any of
                    // these columns throws before a row is read.
                    int _columnIndexOfId = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "");
                    int _columnIndexOfUserId = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "uuid");
                    int _columnIndexOfName = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "name");
                    int _columnIndexOfSurname = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "surname");
                    int _columnIndexOfCountry = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "country");
                    int _columnIndexOfEmail = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "email");
                    int _columnIndexOfAvatar = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "avatar");
                    int _columnIndexOfNoSendDataToThirds = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "noSendDataToThirds");
                    int _columnIndexOfAlias = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "alias");
                    int _columnIndexOfGender = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "gender");
                    int _columnIndexOfLanguage = UiHelpers3.indexOfColumnOrThrow($this$withStatement, "language");
                    if ($this$withStatement.step()) {
                        int id = (int) $this$withStatement.getLong(_columnIndexOfId);
                        // uuid and email are read without a null check, while the other text
                        // columns turn SQL NULL into Java null.
                        String userId_ = $this$withStatement.getText(_columnIndexOfUserId);
                        String name_ = $this$withStatement.isNull(_columnIndexOfName) ? null : $this$withStatement.getText(_columnIndexOfName);
                        String surname_ = $this$withStatement.isNull(_columnIndexOfSurname) ? null : $this$withStatement.getText(_columnIndexOfSurname);
                        String country_ = $this$withStatement.isNull(_columnIndexOfCountry) ? null : $this$withStatement.getText(_columnIndexOfCountry);
                        String email_ = $this$withStatement.getText(_columnIndexOfEmail);
                        String avatar_ = $this$withStatement.isNull(_columnIndexOfAvatar) ? null : $this$withStatement.getText(_columnIndexOfAvatar);
                        Integer isNoSendToThirds = $this$withStatement.isNull(_columnIndexOfNoSendDataToThirds) ? null : Integer.valueOf((int) $this$withStatement.getLong(_columnIndexOfNoSendDataToThirds));
                        // The flag is stored as an integer: any nonzero value reads as true, 0 as
                        // false, and NULL stays null.
                        Boolean noSendDataToThirds = isNoSendToThirds != null ? Boolean.valueOf(isNoSendToThirds.intValue() != 0) : null;
                        String alias_ = $this$withStatement.isNull(_columnIndexOfAlias) ? null : $this$withStatement.getText(_columnIndexOfAlias);
                        Integer gender_ = $this$withStatement.isNull(_columnIndexOfGender) ? null : Integer.valueOf((int) $this$withStatement.getLong(_columnIndexOfGender));
                        if (!$this$withStatement.isNull(_columnIndexOfLanguage)) {
                            str = $this$withStatement.getText(_columnIndexOfLanguage);
                        }
                        fanTable = new FanTable(id, userId_, name_, surname_, country_, email_, avatar_, noSendDataToThirds, alias_, gender_, str);
                    }
                } finally {
                    // Closes the statement even when a column lookup or a read throws.
                    statement.close();
                }
                return fanTable;
            case 28:
                ActionType action = (ActionType) input;
                break;
            default:
                // Any tag not matched above, including values past 28, treats the input as u69 and
                // configures it as case 0 does.
                u69 receiver = (u69) input;
                ViewStateHelper.configure(receiver);
                break;
        }
        return Unit.INSTANCE;
    }
}
