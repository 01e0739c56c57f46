/*
 * Gathers unrelated static helpers: three draw methods that emit UI through the composer fx3, a
 * mapper from statistics DTOs to domain objects, storage and task helpers, and long and float
 * arithmetic. The draw methods share one pattern: they fold parameter-change bits into a dirty
 * mask, either emit their nodes or call U() to skip, and then store a restarter on the scope from
 * t() so the call can be repeated with the same arguments. State outlives a call in three places:
 * readTypedValue's codec cache in bhc, the queue on the database helper, and the static
 * sharedPreferences field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.widget.RemoteViews;

import com.google.android.gms.tasks.Task;

import es.zenvivex.data.api.dto.competition.PlayerRankingDto;
import es.zenvivex.data.api.dto.statistics.PlayerStatisticsTypeDto;
import es.zenvivex.data.api.dto.statistics.RankingNavigationDto;
import es.zenvivex.data.api.dto.statistics.StatHomeDto;
import es.zenvivex.data.api.dto.statistics.StatsForPlayersDto;
import es.zenvivex.data.api.dto.statistics.StatsForTeamsDto;
import es.zenvivex.data.api.dto.statistics.TeamStatisticsTypeDto;
import es.zenvivex.data.api.dto.team.TeamRankingDto;
import es.zenvivex.domain.model.common.LaLigaImage;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DataUtils {
    /**
     * Set once by getSharedPreferences while holding a lock; it is null until the first call.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Emits an outer box holding a row with the player name, an origin column and a destination
     * column (each a team image and team name), then js8.b inside the box. Every node is opened by
     * f0, created with k(nodeFactory) while inserting or reused through o0 otherwise, given its
     * measure policy, locals, key hash and modifier in that order, and later closed by p(true).
     */
    public static final void drawTransferCard(PlayerTransfer transfer, wg1 composer, int changed) {
        transfer.getClass();
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(-1007863644);
        // 4 marks transfer as changed since the last run and 2 as unchanged; the caller's bits are
        // kept. Example: changed 0 with an unchanged transfer gives dirty 2, so (dirty & 3) != 2
        // is false and R may take the skip branch.
        int dirty = changed | (composerImpl.h(transfer) ? 4 : 2);
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            wj2 dimensions = (wj2) composerImpl.j(xj2.a);
            gt6 modifier = gt6.b;
            jt6 sizedModifier = og9.g(og9.e(modifier, 1.0F), 40.0F);
            dimensions.getClass();
            jt6 paddedModifier = r35.K(sizedModifier, 12.0F, 0.0F, 2);
            yb6 boxPolicy = jl0.c(zb8.e, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            bo7 boxLocals = composerImpl.l();
            jt6 boxModifier = z91.I(composerImpl, paddedModifier);
            og1.g.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            eq4 nodeFactory = il5.y0;
            // The setters below run whether the node was just created or reused.
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            uf1 setMeasurePolicy = ybg.M;
            iu8.l(composerImpl, boxPolicy, setMeasurePolicy);
            uf1 setLocals = ybg.w;
            iu8.l(composerImpl, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            uf1 setKeyHash = ybg.N;
            iu8.l(composerImpl, boxKey, setKeyHash);
            iu8.j(composerImpl);
            uf1 setModifier = ybg.v;
            iu8.l(composerImpl, boxModifier, setModifier);
            jt6 rowModifier = r35.K(ul0.a(og9.e(modifier, 1.0F), zb8.w), 8.0F, 0.0F, 2);
            pf0 verticalAlignment = zb8.R;
            bu8 rowPolicy = au8.a(xw.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            bo7 rowLocals = composerImpl.l();
            jt6 rowMaterialized = z91.I(composerImpl, rowModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, rowPolicy, setMeasurePolicy);
            iu8.l(composerImpl, rowLocals, setLocals);
            rf1.q(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            an5 nameModifier = y53.h(composerImpl, rowMaterialized, setModifier, 1.0F, true);
            String playerName = transfer.playerName;
            TransferTeam destinationTeam = transfer.destinationTeam;
            TransferTeam originTeam = transfer.originTeam;
            js2 typographyLocal = lsa.a;
            cba nameStyle = ((jsa) composerImpl.j(typographyLocal)).i;
            js2 colorsLocal = i81.a;
            daa.c(playerName, nameModifier, ((g81) composerImpl.j(colorsLocal)).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 0, 0, 131064);
            jt6 originColumnModifier = og9.s(modifier, 70.0F);
            h4h columnArrangement = xw.e;
            bu8 originPolicy = au8.a(columnArrangement, verticalAlignment, composerImpl, 54);
            int originKeyHash = Long.hashCode(composerImpl.T);
            bo7 originLocals = composerImpl.l();
            jt6 originMaterialized = z91.I(composerImpl, originColumnModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, originPolicy, setMeasurePolicy);
            iu8.l(composerImpl, originLocals, setLocals);
            rf1.q(originKeyHash, composerImpl, setKeyHash, composerImpl);
            iu8.l(composerImpl, originMaterialized, setModifier);
            js2 contextLocal = wh.b;
            Context context = (Context) composerImpl.j(contextLocal);
            LaLigaImage originImage;
            String originImageUrl;
            // A missing team, image or original URL each yield an empty URL, so the request is
            // still built from a non-null string.
            if (originTeam == null || (originImage = originTeam.image) == null || (originImageUrl = originImage.getOriginal()) == null) {
                originImageUrl = "";
            }
            // max-age=604800 is 7 × 24 × 3600 seconds.
            vt4 originRequest = CachedImageRequests.build(context, originImageUrl, "max-age=604800");
            int placeholderId = AppDrawables.teamPlaceholder;
            kj7 originPlaceholder = isa.F(placeholderId, 0, composerImpl);
            kj7 originError = isa.F(placeholderId, 0, composerImpl);
            qf0 imageAlignment = zb8.i;
            jt6 imageModifier = og9.o(modifier, 24.0F);
            e4h contentScale = zp1.d;
            ai8.b(originRequest, "Team", imageModifier, originPlaceholder, originError, null, imageAlignment, contentScale, null, composerImpl, 805343664, 31200);
            // A null team still gets its column, with an empty name.
            String originName = originTeam != null ? originTeam.name : "";
            cba originNameStyle = ((jsa) composerImpl.j(typographyLocal)).l;
            daa.c(originName, null, ((g81) composerImpl.j(colorsLocal)).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, originNameStyle, composerImpl, 0, 0, 131066);
            composerImpl.p(true);
            jt6 destinationColumnModifier = og9.s(modifier, 70.0F);
            bu8 destinationPolicy = au8.a(columnArrangement, verticalAlignment, composerImpl, 54);
            int destinationKeyHash = Long.hashCode(composerImpl.T);
            bo7 destinationLocals = composerImpl.l();
            jt6 destinationMaterialized = z91.I(composerImpl, destinationColumnModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, destinationPolicy, setMeasurePolicy);
            iu8.l(composerImpl, destinationLocals, setLocals);
            rf1.q(destinationKeyHash, composerImpl, setKeyHash, composerImpl);
            iu8.l(composerImpl, destinationMaterialized, setModifier);
            Context destinationContext = (Context) composerImpl.j(contextLocal);
            LaLigaImage destinationImage;
            String destinationImageUrl;
            if (destinationTeam == null || (destinationImage = destinationTeam.image) == null || (destinationImageUrl = destinationImage.getOriginal()) == null) {
                destinationImageUrl = "";
            }
            vt4 destinationRequest = CachedImageRequests.build(destinationContext, destinationImageUrl, "max-age=604800");
            kj7 destinationPlaceholder = isa.F(placeholderId, 0, composerImpl);
            kj7 destinationError = isa.F(placeholderId, 0, composerImpl);
            ai8.b(destinationRequest, "Team", og9.o(modifier, 24.0F), destinationPlaceholder, destinationError, null, imageAlignment, contentScale, null, composerImpl, 805343664, 31200);
            String destinationName = destinationTeam != null ? destinationTeam.name : "";
            cba destinationNameStyle = ((jsa) composerImpl.j(typographyLocal)).i;
            daa.c(destinationName, null, ((g81) composerImpl.j(colorsLocal)).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, destinationNameStyle, composerImpl, 0, 0, 131066);
            // These close the destination column and then the row, so js8.b below lands in the
            // outer box.
            composerImpl.p(true);
            composerImpl.p(true);
            js8.b(composerImpl, ok7.h(ul0.a(og9.g(og9.e(modifier, 1.0F), 1.0F), zb8.O), ((g81) composerImpl.j(colorsLocal)).f, mfg.h));
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        ee8 scope = composerImpl.t();
        if (scope != null) {
            // The restarter keeps the caller's changed, not dirty, so a rerun computes the change
            // bits again.
            scope.d = new TransferCardRestarter(transfer, changed, (byte) 1);
        }
    }

    /**
     * Draws a question through z91.e: the modifier is filled, wrapped by q20.q with a cached click
     * lambda, and the content lambda receives dimensions, question and onVote. Bit 1 of defaults
     * means no modifier was passed.
     */
    public static final void drawVotingQuestion(jt6 modifier, VotingQuestion question, Function1 onVote, wg1 composer, int changed, int defaults) {
        question.getClass();
        onVote.getClass();
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(-906572383);
        int modifierDefault = defaults & 1;
        // Each parameter has its own bit field: modifier 4 or 2 (6 when defaulted), question 32 or
        // 16, onVote 256 or 128, the larger value meaning changed.
        int dirty = (modifierDefault != 0 ? changed | 6 : changed | (composerImpl.f(modifier) ? 4 : 2)) | (composerImpl.h(question) ? 32 : 16) | (composerImpl.h(onVote) ? 256 : 128);
        jt6 actualModifier;
        // 0x93 keeps bit 0 and each parameter's unchanged bit; 146 means all three unchanged with
        // bit 0 clear. Example: changed 0, defaulted modifier, question and onVote unchanged give
        // 6 | 16 | 128 = 150, and 150 & 0x93 = 146, so R gets false.
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = gt6.b;
            } else {
                actualModifier = modifier;
            }
            wj2 dimensions = (wj2) composerImpl.j(xj2.a);
            jt6 fillModifier = og9.e(actualModifier, 1.0F);
            // The click lambda is rebuilt when question differs or onVote's field reads 256, or
            // when O() returns vg1.a; otherwise the one stored by l0 on an earlier run is reused.
            boolean invalid = composerImpl.h(question) | (dirty & 0x380) == 256;
            Object onClick = composerImpl.O();
            if (invalid || onClick == vg1.a) {
                onClick = new VoteClickLambda(question, onVote, (byte) 4);
                composerImpl.l0(onClick);
            }
            z91.e(q20.q(fillModifier, false, null, (Function0) onClick, 15), null, 0L,
                    uzg.C(676862862, new VotingQuestionContentLambda(dimensions, question, onVote, (byte) 28), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.U();
            actualModifier = modifier;
        }
        ee8 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new VotingQuestionRestarter(actualModifier, question, onVote, changed, defaults, (byte) 19);
        }
    }

    /**
     * Forwards to DialogButtons with onConfirm as both its second and third argument.
     */
    public static final void drawDialogActions(Function0 onDismiss, Function0 onConfirm, wg1 composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(2058608823);
        // onDismiss uses 4 or 2 and onConfirm 32 or 16; masking with 0x13 and comparing to 18
        // detects both unchanged with bit 0 clear.
        int dirty = (composerImpl.h(onDismiss) ? 4 : 2) | changed | (composerImpl.h(onConfirm) ? 32 : 16);
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x7e passes the first two fields as they are, and dirty << 3 & 0x380 copies
            // onConfirm's field into the third slot, since that argument is onConfirm too.
            // Example: dirty 18 gives (144 & 0x380) | 18 = 146.
            DialogButtonsKt.DialogButtons(onDismiss, onConfirm, onConfirm, composerImpl, dirty << 3 & 0x380 | dirty & 0x7e);
        } else {
            composerImpl.U();
        }
        ee8 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DialogActionsRestarter(onDismiss, onConfirm, changed, (byte) 5);
        }
    }

    public static final long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Finds a codec for the class in item.e.e, first in the bhc.a cache and then by matching a
     * fixed list of types, and decodes item.b with codec.b.o.
     */
    public static final Object readTypedValue(q8c item) {
        item.getClass();
        LinkedHashMap registry = bhc.a;
        Class type = item.e.e;
        type.getClass();
        LinkedHashMap codecs = bhc.a;
        yvb codec = (yvb) codecs.get(type);
        if (codec == null) {
            if (type.equals(String.class)) {
                codec = bhc.g();
            } else if (type.equals(int.class)) {
                codec = bhc.c();
            } else if (type.equals(double.class)) {
                codec = bhc.b();
            } else if (type.equals(long.class)) {
                codec = bhc.e();
            } else if (type.equals(boolean.class)) {
                codec = bhc.a();
            } else if (type.equals(String[].class)) {
                codec = bhc.f();
            } else {
                Class intArrayType = int[].class;
                if (type.equals(intArrayType)) {
                    codec = bhc.h;
                    // A codec already held in the static field is reused; either way it is written
                    // back and put into bhc.a, so the next int[] lookup hits the map.
                    if (codec == null) {
                        codec = new yvb(new oa5((byte) 19), new ok5());
                    }
                    bhc.h = codec;
                    codecs.put(intArrayType, codec);
                } else {
                    Class doubleArrayType = double[].class;
                    if (type.equals(doubleArrayType)) {
                        codec = bhc.j;
                        if (codec == null) {
                            codec = new yvb(new oa5((byte) 19), new kg5((byte) 21));
                        }
                        bhc.j = codec;
                        codecs.put(doubleArrayType, codec);
                    } else {
                        Class longArrayType = long[].class;
                        if (type.equals(longArrayType)) {
                            codec = bhc.i;
                            if (codec == null) {
                                codec = new yvb(new oa5((byte) 19), new eu5((byte) 18));
                            }
                            bhc.i = codec;
                            codecs.put(longArrayType, codec);
                        } else {
                            Class booleanArrayType = boolean[].class;
                            if (type.equals(booleanArrayType)) {
                                codec = bhc.k;
                                if (codec == null) {
                                    codec = new yvb(new oa5((byte) 19), new oa5((byte) 20));
                                }
                                bhc.k = codec;
                                codecs.put(booleanArrayType, codec);
                            } else if (type.equals(JSONObject.class)) {
                                codec = bhc.d();
                            } else if (type.equals(JSONArray.class)) {
                                codec = bhc.m;
                                if (codec == null) {
                                    codec = new yvb(new og5((byte) 21), new oa5((byte) 22));
                                }
                                bhc.m = codec;
                                codecs.put(JSONArray.class, codec);
                            } else {
                                // An unlisted class gives null, and nothing is cached for it, so
                                // every such call repeats the checks.
                                codec = null;
                            }
                        }
                    }
                }
            }
        }
        if (codec != null) {
            return codec.b.o(item.b);
        }
        return null;
    }

    /**
     * Wraps sql and block into one operation that runs at once when the helper returns a writable
     * database, otherwise it is queued on databaseHelper.d.
     */
    public static final void runDatabaseWrite(uic databaseHelper, String sql, Function1 block) {
        databaseHelper.getClass();
        mz7 statement = new mz7(sql, (byte) 21);
        t4 operation = new t4(block, statement, (byte) 11);
        ConcurrentLinkedQueue pendingOperations = databaseHelper.d;
        SQLiteDatabase database = databaseHelper.a();
        if (database != null && !database.isReadOnly()) {
            // Run operations queued while the database was not writable first.
            if (!pendingOperations.isEmpty()) {
                // Queued operations run in queue order, each removed only after it returns; if one
                // throws, it stays queued and neither the rest nor the new operation runs.
                for (Function1 pending : (ConcurrentLinkedQueue<Function1>) pendingOperations) {
                    pending.invoke(database);
                    pendingOperations.remove(pending);
                }
            }
            operation.invoke(database);
            return;
        }
        k16 logger = o16.a;
        k16.a("Tealium-1.9.2", "Database is not in a writable state");
        // With a null or read-only database the operation waits here until a later call finds the
        // database writable.
        pendingOperations.add(operation);
    }

    /**
     * On the k() branch the finished outcome is read directly; otherwise a listener is registered
     * that resumes a cancellable continuation.
     */
    public static final Object awaitTask(Task task, vq1 continuation) {
        try {
            if (task.k()) {
                Exception exception = task.getException();
                // A stored exception is checked before cancellation, and every Throwable leaves
                // through sneakyThrow unchanged.
                if (exception != null) {
                    throw exception;
                }
                if (task.j()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            tv0 cancellableContinuation = new tv0(1, w35.b(continuation));
            cancellableContinuation.r();
            // The listener runs on ak2.e; p() returns either a value already available or
            // COROUTINE_SUSPENDED, which the caller's coroutine treats as a suspension.
            task.b(ak2.e, new rh5(cancellableContinuation));
            Object result = cancellableContinuation.p();
            rs1 suspended = rs1.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives a ViewStub inside RemoteViews an inflated id, a layout resource and visibility through
     * named setInt calls; returns the id, or 0 when no id could be produced.
     */
    public static final int setupViewStub(RemoteViews views, kma translationContext, int viewStubId, int layoutId, Integer inflatedId) {
        if (viewStubId != -1) {
            int resolvedId;
            if (inflatedId != null) {
                resolvedId = inflatedId;
            } else {
                // The counter is incremented even when the limit is hit, so a number is never
                // handed out twice. Example: counter at 4 gives nextId 5 and resolvedId 5 + yx3.i.
                int nextId = translationContext.g.incrementAndGet();
                if (nextId >= yx3.j) {
                    qw.s("There are too many views");
                    return 0;
                }
                resolvedId = nextId + yx3.i;
            }
            if (resolvedId != -1) {
                views.setInt(viewStubId, "setInflatedId", resolvedId);
            }
            if (layoutId != 0) {
                views.setInt(viewStubId, "setLayoutResource", layoutId);
            }
            // 0 is View.VISIBLE, which makes a ViewStub inflate its layout.
            views.setViewVisibility(viewStubId, 0);
            return resolvedId;
        }
        // -1 is View.NO_ID.
        qw.o("viewStubId must not be View.NO_ID");
        return 0;
    }

    public static final long applyAlphaFactor(float factor, long color) {
        // NaN and factors of 1 or more return color unchanged; otherwise the value r71.d reads is
        // scaled and written back by r71.c. Example: factor 0.5 with r71.d(color) = 0.8 passes
        // 0.4.
        if (!Float.isNaN(factor) && !(factor >= 1.0F)) {
            return r71.c(r71.d(color) * factor, color);
        }
        return color;
    }

    /**
     * Applies each global style named in styleIds through joa.a in array order, so later ids are
     * merged last.
     */
    public static joa mergeTtmlStyles(joa style, String[] styleIds, Map globalStyles) {
        int index = 0;
        // Without an inline style, null ids give null and one id gives the map's own instance
        // rather than a new joa; an empty array falls through to return null, while several ids
        // are merged into a new joa.
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                return (joa) globalStyles.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                joa merged = new joa();
                int length = styleIds.length;
                for (; index < length; index++) {
                    merged.a((joa) globalStyles.get(styleIds[index]));
                }
                return merged;
            }
        } else {
            // A non-null style is changed in place and returned; null or empty ids return it
            // untouched.
            if (styleIds != null && styleIds.length == 1) {
                style.a((joa) globalStyles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                int length = styleIds.length;
                for (; index < length; index++) {
                    style.a((joa) globalStyles.get(styleIds[index]));
                }
            }
        }
        return style;
    }

    // Multiplies two pairs of floats packed into longs, component by component.
    public static final long multiplyPackedFloats(long first, long second) {
        // The high 32 bits hold the first component and the low 32 bits the second. Example: (2,
        // 3) times (4, 0.5) packs (8, 1.5).
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float productX = Float.intBitsToFloat((int) (second >> 32)) * firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float productY = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstY;
        long packedX = Float.floatToRawIntBits(productX);
        // Masking keeps the low product's sign bit from spreading into the high half.
        return Float.floatToRawIntBits(productY) & 0xffffffffL | packedX << 32;
    }

    /**
     * Maps three parts independently: player stats, team stats and ranking navigation. Null lists
     * become ew2.d, null names become "", order is kept, and a null players or teams DTO leaves
     * that field null.
     */
    public static final StatsHome mapStatHome(StatHomeDto dto) {
        dto.getClass();
        StatsForPlayersDto statsForPlayersDto = dto.getStatsForPlayers();
        StatsForTeams statsForTeams = null;
        StatsForPlayers statsForPlayers;
        if (statsForPlayersDto != null) {
            // The player name and id pass through even when null, unlike the team name.
            String name = statsForPlayersDto.getName();
            Integer playerId = statsForPlayersDto.getPlayerId();
            Iterable rankings = statsForPlayersDto.getRankings();
            List rankingGroups;
            if (rankings != null) {
                ArrayList mappedGroups = new ArrayList<>(j71.q(rankings, 10));
                rankingGroups = mappedGroups;
                for (PlayerStatisticsTypeDto typeDto : (Iterable<PlayerStatisticsTypeDto>) rankings) {
                    typeDto.getClass();
                    String typeName = typeDto.getName();
                    if (typeName == null) {
                        typeName = "";
                    }
                    Iterable items = typeDto.getItems();
                    List rankingItems;
                    if (items != null) {
                        ArrayList mappedItems = new ArrayList<>(j71.q(items, 10));
                        rankingItems = mappedItems;
                        for (PlayerRankingDto rankingDto : (Iterable<PlayerRankingDto>) items) {
                            // One mapped item per DTO item, so the result matches the source in
                            // length and order.
                            mappedItems.add(PlayerRankingMapper.map(rankingDto));
                        }
                    } else {
                        rankingItems = ew2.d;
                    }
                    mappedGroups.add(new PlayerRankingGroup(typeName, rankingItems));
                }
            } else {
                rankingGroups = ew2.d;
            }
            statsForPlayers = new StatsForPlayers(name, playerId, rankingGroups);
        } else {
            statsForPlayers = null;
        }
        StatsForTeamsDto statsForTeamsDto = dto.getStatsForTeams();
        if (statsForTeamsDto != null) {
            String name = statsForTeamsDto.getName();
            if (name == null) {
                name = "";
            }
            Iterable rankings = statsForTeamsDto.getRankings();
            List rankingTypes;
            if (rankings != null) {
                ArrayList mappedTypes = new ArrayList<>(j71.q(rankings, 10));
                rankingTypes = mappedTypes;
                for (TeamStatisticsTypeDto typeDto : (Iterable<TeamStatisticsTypeDto>) rankings) {
                    typeDto.getClass();
                    String typeName = typeDto.getName();
                    if (typeName == null) {
                        typeName = "";
                    }
                    Iterable items = typeDto.getItems();
                    List rankingItems;
                    if (items != null) {
                        ArrayList mappedItems = new ArrayList<>(j71.q(items, 10));
                        rankingItems = mappedItems;
                        for (TeamRankingDto rankingDto : (Iterable<TeamRankingDto>) items) {
                            mappedItems.add(TeamRankingMapper.map(rankingDto));
                        }
                    } else {
                        rankingItems = ew2.d;
                    }
                    mappedTypes.add(new TeamStatisticsType(typeName, rankingItems));
                }
            } else {
                rankingTypes = ew2.d;
            }
            statsForTeams = new StatsForTeams(name, rankingTypes);
        }
        Iterable rankingNavigation = dto.getRankingNavigation();
        List navigationItems;
        if (rankingNavigation != null) {
            ArrayList mappedNavigation = new ArrayList<>(j71.q(rankingNavigation, 10));
            navigationItems = mappedNavigation;
            for (RankingNavigationDto navigationDto : (Iterable<RankingNavigationDto>) rankingNavigation) {
                navigationDto.getClass();
                String navigationName = navigationDto.getName();
                if (navigationName == null) {
                    navigationName = "";
                }
                String type = navigationDto.getType();
                if (type == null) {
                    type = "";
                }
                String filter = navigationDto.getFilter();
                if (filter == null) {
                    filter = "";
                }
                mappedNavigation.add(new RankingNavigation(navigationName, type, filter));
            }
        } else {
            navigationItems = ew2.d;
        }
        return new StatsHome(statsForPlayers, statsForTeams, navigationItems);
    }

    /**
     * false for initialize loads the class without running static initializers; only
     * ClassNotFoundException becomes null.
     */
    public static final Class loadClassOrNull(ClassLoader loader, String name) {
        loader.getClass();
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Starts from Java's truncating quotient and moves it one step in the direction of sign when
     * the mode needs it: break means adjust, return means keep. A zero divisor throws
     * ArithmeticException at the first division.
     */
    public static long divideRounded(long dividend, long divisor, RoundingMode mode) {
        mode.getClass();
        long quotient = dividend / divisor;
        // The remainder carries the dividend's sign; an exact division skips all rounding.
        long remainder = dividend - divisor * quotient;
        if (remainder != 0L) {
            // +1 when the exact quotient is positive, -1 when it is negative
            int sign = (int) ((dividend ^ divisor) >> 63) | 1;
            switch (mode) {
                case UNNECESSARY:
                    uug.u(false);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (sign < 0) {
                        // Example: -7 / 2 under FLOOR gives quotient -3 and remainder -1 with sign
                        // -1, so the result is -4.
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (sign > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        long absRemainder = Math.abs(remainder);
                        // This equals 2|r| - |d|: zero is an exact half, positive more than half.
                        // Example: 7 / 2 under HALF_EVEN gives 1 - (2 - 1) = 0, a tie, and the odd
                        // quotient 3 becomes 4; 5 / 2 keeps 2.
                        long distanceToHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                        if (distanceToHalf == 0L) {
                            if (mode != RoundingMode.HALF_UP && (mode != RoundingMode.HALF_EVEN || (1L & quotient) == 0L)) {
                                return quotient;
                            }
                            break;
                        }
                        if (distanceToHalf > 0L) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    vma.f();
                    return 0L;
            }
            quotient += (long) sign;
        }
        return quotient;
    }

    /**
     * Builds the instance once through fb8.w(new o2e(context, 1)) under the SharedPreferences
     * class lock; later calls return it and ignore their context.
     */
    public static SharedPreferences getSharedPreferences(Context context) throws Exception {
        SharedPreferences prefs;
        synchronized (SharedPreferences.class) {
            prefs = DataUtils.sharedPreferences;
            if (prefs == null) {
                prefs = (SharedPreferences) fb8.w(new o2e(context, (byte) 1));
                DataUtils.sharedPreferences = prefs;
            }
        }
        return prefs;
    }

    // Converts seconds since 1904-01-01 to a Date.
    public static Date dateFromMacEpoch(long rawDate) {
        // Adding the negative offset gives Unix seconds, and multiplying by 1000 gives the
        // milliseconds Date expects.
        return new Date((rawDate + -2082844800L) * 1000L);
    }

    // Binary GCD of two non-negative values.
    public static long gcd(long a, long b) {
        uug.r(a, "a");
        uug.r(b, "b");
        if (a == 0L) {
            return b;
        }
        if (b == 0L) {
            return a;
        }
        // Both values are made odd; the smaller count of removed twos is the power of two they
        // share, restored by the final shift.
        int lzDiff = Long.numberOfTrailingZeros(a);
        long a2 = a >> lzDiff;
        int lzDiff2 = Long.numberOfTrailingZeros(b);
        long b2 = b >> lzDiff2;
        while (a2 != b2) {
            long delta = a2 - b2;
            // minDeltaOrZero is delta when a2 < b2 and 0 otherwise, so without a branch a2 becomes
            // |a2 - b2| and b2 becomes min(a2, b2); the shift makes a2 odd again.
            long minDeltaOrZero = delta & (delta >> 63);
            a2 = (delta - minDeltaOrZero) - minDeltaOrZero;
            b2 += minDeltaOrZero;
            a2 >>= Long.numberOfTrailingZeros(a2);
        }
        // Example: gcd(12, 18) shifts by 2 and 1 to 3 and 9; one step makes a2 6, then 3, and b2
        // 3; result 3 << 1 = 6.
        return a2 << Math.min(lzDiff, lzDiff2);
    }

    // Reads the program clock reference from the transport stream packet at the given position,
    // or returns an unset time when the packet has none for the given PID.
    public static long readFrameHeader(djf data, int position, int pid) {
        data.D(position);
        // 5 bytes cover the 4-byte packet header and the adaptation field length byte after it.
        if (data.B() >= 5) {
            int header = data.b();
            // In the transport stream header, 0x800000 is the error bit (must be clear), bits 8-20
            // the 13-bit PID and 0x20 adaptation field present; the first I() is the adaptation
            // field length, at least 7 for the flags byte and six PCR bytes, and the second is the
            // flags byte, where 0x10 marks a PCR.
            if ((0x800000 & header) == 0 && (header >> 8 & 0x1fff) == pid && (header & 0x20) != 0 && data.I() >= 7 && data.B() >= 7
                    && (data.I() & 0x10) == 16) {
                byte[] pcrBytes = new byte[6];
                data.F(pcrBytes, 0, 6);
                long byte0 = pcrBytes[0];
                long byte1 = pcrBytes[1];
                long byte2 = pcrBytes[2];
                long byte3 = pcrBytes[3];
                long lowBit = (pcrBytes[4] & 0xffL) >> 7;
                long unsignedByte3 = byte3 & 0xffL;
                // Keeps the 33-bit PCR base from bytes 0-3 and the top bit of byte 4;
                // unsignedByte3 + unsignedByte3 is byte 3 shifted left by one. The extension bits
                // are not used.
                return (byte0 & 0xffL) << 25 | (byte1 & 0xffL) << 17 | (byte2 & 0xffL) << 9 | unsignedByte3 + unsignedByte3 | lowBit;
            }
        }
        // This is Long.MIN_VALUE + 1.
        return -9223372036854775807L;
    }

    // Multiplies, saturating to Long.MAX_VALUE or Long.MIN_VALUE on overflow.
    public static long multiplyOverflowSafe(long a, long b) {
        // Each operand's pair of counts is how many leading bits equal its sign bit; above 65 in
        // total the product cannot overflow, so plain multiplication is exact.
        int leadingZerosSum = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (leadingZerosSum > 65) return a * b;
        // MAX_VALUE plus 1 wraps to MIN_VALUE when the signs differ, giving the saturation value
        // in the product's direction.
        long crossoverVal = (Long.MAX_VALUE) + ((a ^ b) >>> 63);
        // Below 64 the product always overflows; MIN_VALUE times a negative a is flagged because
        // for a = -1 the product wraps to MIN_VALUE and product / a would wrongly equal b.
        boolean overflow = (leadingZerosSum < 64) | ((b == Long.MIN_VALUE) & (a < 0));
        if (!overflow) {
            long product = a * b;
            // a == 0 avoids dividing by zero; dividing back by a catches the overflows left in the
            // 64 and 65 cases. Example: 2^32 * 2^32 gives a sum of 62 and returns Long.MAX_VALUE.
            if (a == 0L || product / a == b) {
                return product;
            }
        }
        return crossoverVal;
    }

    /**
     * T is erased, so the cast checks nothing and a checked exception leaves without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
