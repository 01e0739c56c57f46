/*
 * Reads header-prefixed fields from a Parcel and hosts unrelated static helpers. Each Parcel
 * reader gets a byte size from readHeaderSize; the variable-length readers return null for size 0,
 * read the value, then set the position to start plus size, while size and bound mismatches throw
 * cy8. Text helpers parse decimals, percentages and colon-separated timestamps within length and
 * scale limits. Each render method builds flag bits from its arguments, passes them to
 * composerImpl.R, rebuilds cached objects only when flag bits or a vg1.a slot call for it, and
 * normally ends by handing the restart scope a restarter with its arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import es.zenvivex.data.api.dto.tournaments.TournamentUserDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ParcelUtils {
    public static final int $stable = 0;
    public static final int MAX_FIELD_ID = 15;
    public static final int FIELD_TYPE_FLAG = 5;
    public static final int FIELD_TYPE_SHORT = 6;
    public static final int FIELD_TYPE_NULL = 9;
    public static final int FIELD_TYPE_LIST = 10;
    public static String defaultUserAgent = "BlazeSDK-DefaultUserAgent";

    /**
     * Throws cy8 whenever the parcel position differs from endPosition, so reading too little
     * fails as well as reading too much; both cases use the same message.
     */
    public static void enforceEnd(Parcel parcel, int endPosition) {
        if (parcel.dataPosition() != endPosition) {
            StringBuilder sb = new StringBuilder(String.valueOf(endPosition).length() + 26);
            sb.append("Overread allowed size end=");
            sb.append(endPosition);
            throw new cy8(sb.toString(), parcel);
        }
    }

    /**
     * Skips a field's payload without reading it: the size comes from readHeaderSize, which may
     * itself consume a separate size int, and the position then advances by that many bytes.
     */
    public static void skipField(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        parcel.setDataPosition(parcel.dataPosition() + readHeaderSize);
    }

    // A high half of 0xFFFF means the size follows as a separate int.
    public static int readHeaderSize(Parcel parcel, int field) {
        // Example: field 0x00080003 yields (char) 0x0008 = 8 with no extra read, while field
        // 0xFFFF0003 makes the next int in the parcel the size. The char cast reads the high half
        // as unsigned, so this branch gives 0 to 65534.
        return (field & 0xFFFF0000) != 0xFFFF0000 ? (char) (field >> 16) : parcel.readInt();
    }

    /**
     * Compares an already read size with the expected one; for example size 8 against end 4 throws
     * cy8 with "Expected size 4 got 8 (0x8)". The builder capacity is only a length estimate.
     */
    public static void enforceExactSize(Parcel parcel, int size, int end) {
        if (size != end) {
            String hexString = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + 19 + String.valueOf(end).length() + 4 + String.valueOf(size).length() + 1);
            sb.append("Expected size ");
            sb.append(end);
            sb.append(" got ");
            sb.append(size);
            sb.append(" (0x");
            sb.append(hexString);
            sb.append(")");
            throw new cy8(sb.toString(), parcel);
        }
    }

    /**
     * Reads the size from the header and requires it to equal end exactly, so a 4-byte reader
     * rejects a field written with 8 bytes.
     */
    public static void enforceSize(Parcel parcel, int field, int end) {
        enforceExactSize(parcel, readHeaderSize(parcel, field), end);
    }

    /**
     * A zero size means the field holds null; any other size must be exactly 4, and any nonzero
     * int reads as true.
     */
    public static Boolean readNullableBoolean(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        if (readHeaderSize != 0) {
            enforceExactSize(parcel, readHeaderSize, 4);
            return Boolean.valueOf(parcel.readInt() != 0);
        }
        return null;
    }

    /**
     * Unlike readNullableBoolean, a zero size is not treated as null here: it fails enforceSize
     * because exactly 4 is required.
     */
    public static boolean readBoolean(Parcel parcel, int field) {
        enforceSize(parcel, field, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Same null convention as readNullableBoolean: size 0 gives null, otherwise exactly 4 bytes
     * are required.
     */
    public static Integer readNullableInt(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        if (readHeaderSize != 0) {
            enforceExactSize(parcel, readHeaderSize, 4);
            return Integer.valueOf(parcel.readInt());
        }
        return null;
    }

    public static int readInt(Parcel parcel, int field) {
        enforceSize(parcel, field, 4);
        return parcel.readInt();
    }

    /**
     * The fixed-width readers require the header size to equal the type's byte width: 8 for long
     * and double, 4 for int and float.
     */
    public static long readLong(Parcel parcel, int field) {
        enforceSize(parcel, field, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int field) {
        enforceSize(parcel, field, 4);
        return parcel.readFloat();
    }

    public static double readDouble(Parcel parcel, int field) {
        enforceSize(parcel, field, 8);
        return parcel.readDouble();
    }

    /**
     * The position is saved after the header so that, however much parcel.readString consumes, the
     * cursor ends exactly start + size bytes later; the following variable-length readers repeat
     * this pattern with their own Parcel calls.
     */
    public static String readString(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readString;
    }

    public static String[] readStringArray(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        String[] strings = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return strings;
    }

    public static ArrayList<String> readStringArrayList(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createStringArrayList;
    }

    public static byte[] readByteArray(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return bytes;
    }

    /**
     * Layout is an int count followed by that many byte arrays, each read by createByteArray; the
     * count sizes the outer array, so a negative count throws NegativeArraySizeException.
     */
    public static byte[][] readByteArrayArray(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        int readInt = parcel.readInt();
        byte[][] arrays = new byte[readInt][];
        for (int i = 0; i < readInt; i++) {
            arrays[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return arrays;
    }

    public static int[] readIntArray(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        int[] ints = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return ints;
    }

    /**
     * Builds the list by hand from an int count and that many ints, boxing each one; a count of 0
     * or less gives an empty list rather than null.
     */
    public static ArrayList<Integer> readIntArrayList(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        ArrayList<Integer> arrayList = new ArrayList<>();
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            arrayList.add(Integer.valueOf(parcel.readInt()));
        }
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return arrayList;
    }

    public static long[] readLongArray(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        long[] longs = parcel.createLongArray();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return longs;
    }

    public static IBinder readStrongBinder(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readStrongBinder;
    }

    public static Bundle readBundle(Parcel parcel, int field) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readBundle;
    }

    /**
     * The creator reads the object straight from the parcel; the position is then forced to the
     * field's end, so any extra bytes in the field are skipped.
     */
    public static Parcelable readParcelable(Parcel parcel, int field, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return parcelable;
    }

    public static Object[] readTypedArray(Parcel parcel, int field, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Object[] objects = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return objects;
    }

    public static ArrayList readTypedList(Parcel parcel, int field, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, field);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return list;
    }

    /**
     * Reads one int as the header: its low 16 bits must equal 20293, and its size comes from
     * readHeaderSize. Returns the absolute end offset, the position after the header plus the
     * size.
     */
    public static int readObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readHeaderSize = readHeaderSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        if (((char) readInt) != 20293) {
            StringBuilder sb = new StringBuilder("Expected object header. Got 0x");
            sb.append(Integer.toHexString(readInt));
            throw new cy8(sb.toString(), parcel);
        }
        // The end must not fall before the start, which happens when a separately read size is
        // negative, and must not pass dataSize; for example position 8 with size 100 on a 50-byte
        // parcel gives end 108 and throws.
        int i = dataPosition + readHeaderSize;
        if (i >= dataPosition && i <= parcel.dataSize()) {
            return i;
        }
        StringBuilder sb2 = new StringBuilder(String.valueOf(dataPosition).length() + 32 + String.valueOf(i).length());
        sb2.append("Size read is invalid start=");
        sb2.append(dataPosition);
        sb2.append(" end=");
        sb2.append(i);
        throw new cy8(sb2.toString(), parcel);
    }

    /**
     * Rejects strings over 10000 characters before building the BigDecimal, then rejects scales
     * whose absolute value is 10000 or more; for example "1E-20000" has scale 20000 and throws
     * NumberFormatException.
     */
    public static BigDecimal parseDecimalChecked(String string) {
        checkNumberLengthChecked(string);
        BigDecimal bigDecimal = new BigDecimal(string);
        // The scale is widened to long before Math.abs so that Integer.MIN_VALUE cannot stay
        // negative and slip under the limit.
        if (Math.abs((long) bigDecimal.scale()) < 10000L) {
            return bigDecimal;
        }
        throw new NumberFormatException("Number has unsupported scale: ".concat(string));
    }

    /**
     * Converts colon-separated time text with an optional fraction to microseconds. Fields fold
     * base 60 from the left, so any number of them works: "1:02:03.250" gives 3723 seconds,
     * 3723250 millis, and a result of 3723250000.
     */
    public static long parseTimestampMicros(String string) {
        // Limit 2 splits only at the first dot; the -1 limit below keeps empty fields, so "1:"
        // reaches Long.parseLong with an empty string and throws NumberFormatException.
        String[] parts = string.split("\\.", 2);
        String[] fields = parts[0].split(":", -1);
        int length = fields.length;
        long seconds = 0L;
        for (int i = 0; i < length; i++) {
            seconds = (60L * seconds) + Long.parseLong(fields[i]);
        }
        long millis = seconds * 1000L;
        if (parts.length == 2) {
            String decimals = parts[1].trim();
            // The fraction must be exactly three digits after trimming; ".5" is reported through
            // Logger3.invalidArgument and, if that call returns, the result is 0.
            if (decimals.length() != 3) {
                Logger3.invalidArgument("Expected 3 decimal places, got: ".concat(decimals));
                return 0L;
            }
            millis += Long.parseLong(decimals);
        }
        return millis * 1000L;
    }

    /**
     * Returns a reason string when the view cannot be seen, or null when it is attached, VISIBLE
     * and not fully transparent. Attachment is tested first, so a detached GONE view reports
     * notAttached.
     */
    public static String getViewHiddenReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE; any other value falls through
        // to viewNotVisible.
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility == 0) {
            // Only an alpha of exactly 0 counts; an alpha of 0.01 is treated as visible.
            if (view.getAlpha() == 0.0f) {
                return "viewAlphaZero";
            }
            return null;
        }
        return "viewNotVisible";
    }

    /**
     * Same limits as parseDecimalChecked, using checkNumberLength for the length test.
     */
    public static BigDecimal parseDecimal(String string) {
        checkNumberLength(string);
        BigDecimal bigDecimal = new BigDecimal(string);
        if (Math.abs((long) bigDecimal.scale()) < 10000L) {
            return bigDecimal;
        }
        throw new NumberFormatException("Number has unsupported scale: ".concat(string));
    }

    /**
     * Strips one trailing % and divides by 100: "50%" gives 0.5f and "12.5%" gives 0.125f. A
     * string that is only "%" leaves an empty number, which Float.parseFloat rejects.
     */
    public static float parsePercent(String string) {
        if (string.endsWith("%")) {
            String substring = string.substring(0, string.length() - 1);
            return Float.parseFloat(substring) / 100.0f;
        }
        throw new NumberFormatException("Percentages must end with %");
    }

    /**
     * Checks only the first i entries; an i larger than the array length throws
     * ArrayIndexOutOfBoundsException, and an i of 0 or less checks nothing.
     */
    public static void checkNotNullElements(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            checkNotNullAt(i2, objArr[i2]);
        }
    }

    /**
     * A non-null value returns at once; a null at index 3 calls Checks.reportNull with "at index
     * 3".
     */
    public static void checkNotNullAt(int i, Object obj) {
        if (obj != null) {
            return;
        }
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 9);
        sb.append("at index ");
        sb.append(i);
        Checks.reportNull(sb.toString());
    }

    /**
     * Allows up to 10000 characters; longer input throws with only its first 30 characters plus
     * "..." in the message, so substring(0, 30) is always in range.
     */
    public static void checkNumberLengthChecked(String string) {
        if (string.length() > 10000) {
            String substring = string.substring(0, 30);
            StringBuilder sb = new StringBuilder(substring.length() + 28);
            sb.append("Number string too large: ");
            sb.append(substring);
            sb.append("...");
            throw new NumberFormatException(sb.toString());
        }
    }

    /**
     * Same rule and message as checkNumberLengthChecked.
     */
    public static void checkNumberLength(String string) {
        if (string.length() > 10000) {
            String substring = string.substring(0, 30);
            StringBuilder sb = new StringBuilder(substring.length() + 28);
            sb.append("Number string too large: ");
            sb.append(substring);
            sb.append("...");
            throw new NumberFormatException(sb.toString());
        }
    }

    /**
     * Puts '+' between parts but not before the first: appending "a" then "b" to an empty builder
     * gives "a+b".
     */
    public static final void appendSeparated(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /**
     * Turns each nullable DTO field into a non-null value: itsme defaults to false, nickName and
     * avatarURL to empty strings, teams to ew2.d, and both ticket counts to 0. The DTO itself must
     * not be null.
     */
    public static final TournamentUser mapTournamentUser(TournamentUserDto tournamentUserDto) {
        boolean itsmeValue;
        String nickName;
        String avatarURL;
        List list;
        int numTicketsValue;
        int currentAmountValue;
        boolean isMe;
        Boolean itsme = tournamentUserDto.getItsme();
        if (itsme != null) {
            itsmeValue = itsme.booleanValue();
        } else {
            itsmeValue = false;
        }
        String nickNameValue = tournamentUserDto.getNickName();
        if (nickNameValue == null) {
            nickName = "";
        } else {
            nickName = nickNameValue;
        }
        String avatarURLValue = tournamentUserDto.getAvatarURL();
        if (avatarURLValue == null) {
            avatarURL = "";
        } else {
            avatarURL = avatarURLValue;
        }
        List teams = tournamentUserDto.getTeams();
        if (teams != null) {
            list = teams;
        } else {
            list = ew2.d;
        }
        // Both branches copy itsmeValue into isMe; only numTicketsValue differs between them.
        Integer numTickets = tournamentUserDto.getNumTickets();
        if (numTickets != null) {
            isMe = itsmeValue;
            numTicketsValue = numTickets.intValue();
        } else {
            numTicketsValue = 0;
            isMe = itsmeValue;
        }
        Integer tickets_currentAmount = tournamentUserDto.getTickets_currentAmount();
        if (tickets_currentAmount != null) {
            currentAmountValue = tickets_currentAmount.intValue();
        } else {
            currentAmountValue = 0;
        }
        return new TournamentUser(isMe, nickName, avatarURL, list, numTicketsValue, currentAmountValue);
    }

    /**
     * Shows the favourite-teams list for one competition, or for all when competitionId is 0; bit
     * 0 of defaults forces competitionId to 0. Arguments set flag bits at fixed positions: 4 or 2
     * for competitionId, 256 or 128 for onTeamClick, 2048 or 1024 for onDismiss, chosen by what
     * composerImpl.d or composerImpl.h returns, with 0x10 always set for viewModel.
     */
    public static final void renderDialog(int competitionId, HomeViewModel viewModel, Function1 onTeamClick, Function0 onDismiss, wg1 composer, int changed, int defaults) {
        // getClass() acts as a null check: a null callback throws NullPointerException before
        // composerImpl.d0 runs.
        onTeamClick.getClass();
        onDismiss.getClass();
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(15764916);
        int idDefault = defaults & 1;
        int dirty;
        if (idDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composerImpl.d(competitionId) ? 4 : 2);
        }
        int flags = dirty | 0x10 | (composerImpl.h(onTeamClick) ? 256 : 128) | (composerImpl.h(onDismiss) ? 2048 : 1024);
        HomeViewModel model;
        // Example: with changed 0 and every call picking its lower value, flags is 2|0x10|128|1024
        // = 1170, so flags & 0x493 equals 1170 and the second argument to R is false; a higher
        // value in any of those positions makes it true.
        if (composerImpl.R(flags & 1, (flags & 0x493) != 1170)) {
            composerImpl.W();
            int resolvedFlags;
            // When bit 0 of changed is set and composerImpl.A() is false, the given viewModel is
            // kept; otherwise the default path resolves competitionId and obtains a HomeViewModel
            // for the owner returned by wz5.a.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
                // Clearing 0x70 drops the bits set for viewModel, leaving 0x380 holding
                // onTeamClick's value.
                resolvedFlags = flags & ~0x70;
                model = viewModel;
            } else {
                if (idDefault != 0) {
                    competitionId = 0;
                }
                m6b owner = wz5.a(composerImpl);
                // With no owner, Logger3.invalidState is called and, if it returns, the method
                // exits before composerImpl.q() and the restart-scope setup.
                if (owner == null) {
                    Logger3.invalidState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i6b resolvedScope = c3g.C(zt8.p(owner), composerImpl);
                jv1 extras = zt8.o(owner);
                model = (HomeViewModel) vt8.m(zh8.a.c(HomeViewModel.class), owner, null, resolvedScope, extras, composerImpl);
                resolvedFlags = flags & ~0x70;
            }
            composerImpl.q();
            Unit unit = Unit.INSTANCE;
            boolean modelChanged = composerImpl.h(model);
            Object effect = composerImpl.O();
            f5h empty = vg1.a;
            // The CalendarScreen effect is rebuilt only when composerImpl.h(model) is true or the
            // stored slot is vg1.a; otherwise the object from composerImpl.O() is reused and
            // passed to b2f.i with Unit as key.
            if (modelChanged || effect == empty) {
                effect = new CalendarScreen(model, null, (byte) 19);
                composerImpl.l0(effect);
            }
            b2f.i(composerImpl, unit, (Function2) effect);
            xp9 listState = zza.m(model.listState, composerImpl);
            FavouriteSelection favourites = ((FavouriteTeamState) zza.m(model.calendarState, composerImpl).getValue()).favourites;
            List list;
            // A nonzero competitionId keeps only items whose competition.id matches, so 7 keeps
            // items of competition 7; 0 passes the whole items list through unfiltered.
            if (competitionId != 0) {
                Iterable allItems = ((UiStateFavouriteTeamsList) listState.getValue()).items;
                ArrayList filtered = new ArrayList<>();
                list = filtered;
                for (Object item : allItems) {
                    if (((CompetitionTeams) item).competition.id == competitionId) {
                        filtered.add(item);
                    }
                }
            } else {
                list = ((UiStateFavouriteTeamsList) listState.getValue()).items;
            }
            // Bits 0x380 equal 256 only when composerImpl.h(onTeamClick) returned true earlier, so
            // that outcome or an empty slot rebuilds the TeamClickHandler.
            boolean clickChanged = (resolvedFlags & 0x380) == 256;
            Object clickHandler = composerImpl.O();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new TeamClickHandler(onTeamClick, (byte) 16);
                composerImpl.l0(clickHandler);
            }
            // Shifting right by 3 moves onDismiss's 2048 or 1024 down to 256 or 128, which the
            // 0x380 mask keeps before the value is passed to ItemList.
            AppUtils7.ItemList(list, favourites, onDismiss, (Function1) clickHandler, composerImpl, (resolvedFlags >> 3) & 0x380);
        } else {
            composerImpl.U();
            model = viewModel;
        }
        // When composerImpl.t() returns a scope, its d field receives a CalendarRestarter holding
        // the resolved competitionId and model plus the original changed and defaults.
        ee8 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new CalendarRestarter(competitionId, model, onTeamClick, onDismiss, changed, defaults);
        }
    }

    /**
     * Same flag scheme with five parameters: selectedId 4/2, teams 32/16, 0x80 for viewModel,
     * onTeamClick 2048/1024 and onSelectionFlushed 16384/8192. With changed 0 and all lower
     * values, dirty is 9362 and dirty & 0x2493 equals 9362, so the second argument to R is false.
     */
    public static final void renderItemsWithViewModel(int selectedId, List teams, RoundController viewModel, Function1 onTeamClick, SelectionFlushListener onSelectionFlushed, wg1 composer, int changed) {
        teams.getClass();
        onTeamClick.getClass();
        onSelectionFlushed.getClass();
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(1927939282);
        int dirty = changed | (composerImpl.d(selectedId) ? 4 : 2) | (composerImpl.f(teams) ? 32 : 16) | 0x80
                | (composerImpl.h(onTeamClick) ? 2048 : 1024) | (composerImpl.h(onSelectionFlushed) ? 16384 : 8192);
        RoundController model;
        if (composerImpl.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.W();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
                // Clearing 0x380 removes the 0x80 bit added for viewModel.
                flags = dirty & ~0x380;
                model = viewModel;
            } else {
                m6b owner = wz5.a(composerImpl);
                if (owner == null) {
                    Logger3.invalidState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i6b resolvedScope = c3g.C(zt8.p(owner), composerImpl);
                jv1 extras = zt8.o(owner);
                model = (RoundController) vt8.m(zh8.a.c(RoundController.class), owner, null, resolvedScope, extras, composerImpl);
                flags = dirty & ~0x380;
            }
            composerImpl.q();
            MatchState matchState = (MatchState) zn8.g(model.matchState, composerImpl).getValue();
            FavouriteSelection favourites = ((FavouriteTeamState) zn8.g(model.favouriteTeamState, composerImpl).getValue()).favourites;
            Unit unit = Unit.INSTANCE;
            // The TeamContent effect is rebuilt when composerImpl.h(model) is true or teams' bits
            // equal 32; the non-short-circuit | evaluates composerImpl.h(model) on every pass.
            boolean contentChanged = composerImpl.h(model) | (flags & 0x70) == 32;
            Object effect = composerImpl.O();
            f5h empty = vg1.a;
            if (contentChanged || effect == empty) {
                effect = new TeamContent(model, teams, null, (byte) 22);
                composerImpl.l0(effect);
            }
            b2f.i(composerImpl, unit, (Function2) effect);
            Integer key = selectedId;
            // flushChanged is 1 when selectedId's bits equal 4, when onSelectionFlushed's bits
            // equal 16384, or when composerImpl.h(onSelectionFlushed) returns true; that h call
            // runs only if the 16384 test fails.
            int flushChanged = ((flags & 0xe) == 4 ? 1 : 0) | ((0xe000 & flags) != 16384 && !composerImpl.h(onSelectionFlushed) ? 0 : 1);
            Object flushEffect = composerImpl.O();
            if (flushChanged != 0 || flushEffect == empty) {
                flushEffect = new SelectionFlushContent(onSelectionFlushed, selectedId, null, (byte) 1);
                composerImpl.l0(flushEffect);
            }
            // This effect is keyed by selectedId, unlike the TeamContent effect above, which is
            // keyed by Unit.
            b2f.i(composerImpl, key, (Function2) flushEffect);
            // The list content built from matchState, favourites and onTeamClick is wrapped by
            // uzg.C, and matchState.loading goes to LoadingContainer with flags 384.
            ParcelHelper.LoadingContainer(matchState.loading, 0, uzg.C(581768651, new RoundControllerTeamListScreen(matchState, favourites, onTeamClick, (byte) 17), composerImpl), composerImpl, 384);
        } else {
            composerImpl.U();
            model = viewModel;
        }
        ee8 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ItemsRestarter(selectedId, teams, model, onTeamClick, onSelectionFlushed, changed, (byte) 15);
        }
    }

    /**
     * Defaults bits: 1 sets loading to false, 0x10 takes textStyle from ((jsa)
     * composerImpl.j(lsa.a)).n, and 0x20 replaces onItemClick with a cached NoOpCallback; 0xc00 is
     * always set in dirty.
     */
    public static final void renderListPanel(boolean loading, PanelConfig config, List items, PanelStyle style, cba textStyle, Function1 onItemClick, wg1 composer, int changed, int defaults) {
        config.getClass();
        items.getClass();
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(-124982624);
        int loadingDefault = defaults & 1;
        int dirty = (loadingDefault != 0 ? changed | 6 : changed | (composerImpl.g(loading) ? 4 : 2)) | (composerImpl.f(config) ? 32 : 16)
                | (composerImpl.f(items) ? 256 : 128) | 0xc00;
        int textStyleFlag;
        cba resolvedTextStyle;
        // A supplied textStyle gets bits 16384 or 8192 from composerImpl.f; a defaulted one is
        // fixed at 8192 here and cleared below.
        if ((defaults & 0x10) == 0) {
            resolvedTextStyle = textStyle;
            if (composerImpl.f(textStyle)) {
                textStyleFlag = 16384;
            } else {
                textStyleFlag = 8192;
            }
        } else {
            resolvedTextStyle = textStyle;
            textStyleFlag = 8192;
        }
        int withTextStyle = dirty | textStyleFlag;
        int clickDefault = defaults & 0x20;
        int flags;
        Function1 clickHandler;
        if (clickDefault != 0) {
            flags = withTextStyle | 0x30000;
            clickHandler = onItemClick;
        } else {
            clickHandler = onItemClick;
            flags = withTextStyle | (composerImpl.h(onItemClick) ? 131072 : 65536);
        }
        Function1 resolvedClickHandler;
        PanelStyle resolvedStyle;
        // With changed 0, all lower values and no defaults, flags is 2|16|128|0xc00|8192|65536 and
        // flags & 0x12493 equals 74898, making the second argument to R false.
        if (composerImpl.R(flags & 1, (0x12493 & flags) != 74898)) {
            composerImpl.W();
            f5h empty = vg1.a;
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
                // Both branches clear bits 0xe000 when textStyle was defaulted, so those bits are
                // zero from then on.
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                }
                resolvedStyle = style;
            } else {
                if (loadingDefault != 0) {
                    loading = false;
                }
                resolvedStyle = PanelStyle.DEFAULT;
                if ((defaults & 0x10) != 0) {
                    resolvedTextStyle = ((jsa) composerImpl.j(lsa.a)).n;
                    flags &= ~0xe000;
                }
                if (clickDefault != 0) {
                    Object defaultHandler = composerImpl.O();
                    if (defaultHandler == empty) {
                        defaultHandler = new NoOpCallback((byte) 22);
                        composerImpl.l0(defaultHandler);
                    }
                    clickHandler = (Function1) defaultHandler;
                }
            }
            composerImpl.q();
            // The object from b2f.x is created only when the slot holds vg1.a; later passes reuse
            // the stored object, so PanelContent receives the same scope each time.
            Object rememberedScope = composerImpl.O();
            if (rememberedScope == empty) {
                rememberedScope = b2f.x(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.l0(rememberedScope);
            }
            qs1 coroutineScope = (qs1) rememberedScope;
            ContentOptions contentOptions = (ContentOptions) composerImpl.j(LocalWidgetConfig.local);
            resolvedClickHandler = clickHandler;
            // Only loading's bits (flags & 0xe) are forwarded, combined with 0x180.
            ParcelHelper.LoadingOverlay(loading, 0, uzg.C(-1563833242, new PanelContent(config, contentOptions, items, resolvedClickHandler, coroutineScope, resolvedStyle, resolvedTextStyle), composerImpl), composerImpl,
                    flags & 0xe | 0x180, 2);
        } else {
            composerImpl.U();
            resolvedStyle = style;
            resolvedClickHandler = clickHandler;
        }
        // The restarter receives the resolved style, text style and click handler, so defaults
        // chosen on this pass are handed on.
        ee8 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new PanelRestarter(loading, config, items, resolvedStyle, resolvedTextStyle, resolvedClickHandler, changed, defaults);
        }
    }

    /**
     * Draws a bordered, clickable card for one team. Flag bits follow the same scheme as the list
     * methods: team 4/2, playerEntry 32/16, active 256/128, enabled 2048/1024, onClick 16384/8192.
     * No view model is looked up, so there is no default branch.
     */
    public static final void renderCard(TeamRef team, PlayerEntry playerEntry, boolean active, boolean enabled, Function0 onClick, wg1 composer, int changed) {
        team.getClass();
        onClick.getClass();
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(-1249283161);
        int dirty = changed | (composerImpl.h(team) ? 4 : 2) | (composerImpl.h(playerEntry) ? 32 : 16) | (composerImpl.g(active) ? 256 : 128)
                | (composerImpl.g(enabled) ? 2048 : 1024) | (composerImpl.h(onClick) ? 16384 : 8192);
        if (composerImpl.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composerImpl.j(wh.b);
            ContentOptions contentOptions = (ContentOptions) composerImpl.j(LocalWidgetConfig.local);
            long borderColor = ((ColorPalette) composerImpl.j(LocalColors.local)).border;
            float borderWidth;
            // A highlighted playerEntry switches to ColorPalette2.highlight with width 2.0f;
            // otherwise the palette's border color is kept but the width is 0.0f. A null
            // playerEntry counts as not highlighted.
            if (playerEntry != null && playerEntry.highlighted) {
                borderColor = ColorPalette2.highlight;
                borderWidth = 2.0f;
            } else {
                borderWidth = 0.0f;
            }
            jt6 fullWidth = og9.e(gt6.b, 1.0f);
            // getClass() throws NullPointerException if LocalWidgetConfig supplies null.
            contentOptions.getClass();
            jt6 bordered = wk1.p(fullWidth, borderWidth, borderColor, xs8.a(4.0f));
            // Bits 0xe000 equal 16384 only when composerImpl.h(onClick) returned true; that
            // outcome or an empty slot rebuilds the ClickAction.
            boolean clickChanged = (dirty & 0xe000) == 16384;
            Object clickAction = composerImpl.O();
            if (clickChanged || clickAction == vg1.a) {
                clickAction = new ClickAction(onClick, (byte) 1);
                composerImpl.l0(clickAction);
            }
            // enabled is passed to q20.q along with the cached click action, and xs8.a(4.0f) is
            // built again for z91.e, matching the value used for the border.
            z91.e(q20.q(bordered, enabled, null, (Function0) clickAction, 14), xs8.a(4.0f), 0L,
                    uzg.C(-72842092, new TeamCardContent(contentOptions, context, team, playerEntry, active, (byte) 0), composerImpl), composerImpl, 3072, 4);
        } else {
            composerImpl.U();
        }
        ee8 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new TeamCardRestarter(team, playerEntry, active, enabled, onClick, changed, (byte) 9);
        }
    }

    // Points every recompose scope stored at the given anchors to the new owner.
    public static void updateScopeOwners(hh9 slots, List anchors, sh1 owner) {
        // An empty anchor list leaves every scope untouched.
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int i = 0; i < size; i++) {
                // Only the first slot of each anchor's group is examined: it is read when
                // slotStart lies below the slot start computed for group + 1, otherwise vg1.a is
                // used in its place.
                int group = slots.c((ax3) anchors.get(i));
                int address = slots.q(group);
                int slotStart = slots.M(slots.b, address);
                Object slot;
                if (slotStart < slots.f(slots.b, slots.q(group + 1))) {
                    int slotIndex = slots.g(slotStart);
                    slot = slots.c[slotIndex];
                } else {
                    slot = vg1.a;
                }
                ee8 scope;
                // Only an ee8 object gets owner written into its field a; any other slot content
                // is left as it is.
                if (slot instanceof ee8) {
                    scope = (ee8) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.a = owner;
                }
            }
        }
    }
}
