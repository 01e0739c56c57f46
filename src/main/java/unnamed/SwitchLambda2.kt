/*
 * Each case casts value to the type it expects, so a mismatched argument throws
 * ClassCastException. Several cases do only that cast and return Unit, while others build results,
 * configure builders or call into the platform.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt
import androidx.sqlite.SQLiteConnection

// Runs one of several small lambdas, chosen by [kind].
class SwitchLambda2(
    val kind: Byte,
) : (Any?) -> Any? {
    /**
     * This constructor ignores cf and fixes kind to 3, whose invoke always throws.
     */
    constructor(cf: ConfigSource) : this(3)

    override fun invoke(value: Any?): Any? = when (kind) {
        0.toByte() -> { val r = value as ScreenHolder; r.resolve() }
        1.toByte() -> { value as Boolean; Unit }
        2.toByte() -> { value as Drag<*, *>; Unit }
        3.toByte() -> throw Failures.unexpected(value)
        4.toByte() -> { val u = value as PropertyReceiver; PropertyDefaults.applyTo(u); Unit }
        5.toByte() -> { value as Team2; Unit }
        6.toByte() -> {
            val xq = value as ListContentScope
            ListContentScope.item(xq, TrackedLambda(1198994127, ProfileParamsOrFailure(27), true))
            Unit
        }
        7.toByte() -> { val q = value as TransitionBuilder<Unit>; q.config.spec = DefaultSpecs.standard; Unit }
        8.toByte() -> { val uy = value as PositionedPopup; if (uy.isAttachedToWindow) { uy.requireAnchor() }; Unit }
        9.toByte() -> PreferenceDataStoreDelegateKt.a(value as Context)
        10.toByte() -> {
            val context = value as Context
            val packageManager = context.getPackageManager()
            // Lists activities that accept ACTION_PROCESS_TEXT with a plain-text type, using no
            // query flags.
            val intent1 = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            var queryIntentActivities: List<ResolveInfo> = packageManager.queryIntentActivities(intent1, 0)
            // Own activities always qualify; others must be exported and startable with our permissions.
            queryIntentActivities = queryIntentActivities.filter { resolveInfo ->
                if (context.getPackageName() == resolveInfo.activityInfo.packageName) {
                    return@filter true
                }
                if (!resolveInfo.activityInfo.exported) {
                    return@filter false
                }
                val permission = resolveInfo.activityInfo.permission
                permission == null || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }
            queryIntentActivities
        }
        11.toByte() -> {
            val ah = value as ComponentFactory2
            // Keyframes alternate a 300 ms move with a 1200 ms hold: 90 by 300, held to 1500, then
            // 180 by 1800, held to 3000, and so on up to 360 from 4800 until the 6000 ms end. Only
            // the first keyframe gets Easings.standard.
            ah.durationMillis = 6000
            val f = 90.0f
            ah.at(300, f).easing = Easings.standard
            ah.at(1500, f)
            val f1 = 180.0f
            ah.at(1800, f1)
            ah.at(3000, f1)
            val f2 = 270.0f
            ah.at(3300, f2)
            ah.at(4500, f2)
            val f3 = 360.0f
            ah.at(4800, f3)
            ah.at(6000, f3)
            Unit
        }
        12.toByte() -> {
            val u = value as PropertyReceiver
            val c = ScreenHelper.Default
            val key = PropertyKeys.helper
            u.set(key, c)
            Unit
        }
        // Always answers false for any ItemRef.
        13.toByte() -> { value as ItemRef; false }
        14.toByte() -> { val u = value as PropertyReceiver; PropertyDefaults.applyTo(u); Unit }
        15.toByte() -> { value as Int; Unit }
        16.toByte() -> { value as UnitScope; PackedSize(Units.pack(3)) }
        // Gives the same result as case 16.
        17.toByte() -> { value as UnitScope; PackedSize(Units.pack(3)) }
        18.toByte() -> { value as String; Unit }
        19.toByte() -> {
            val ry = value as StateValue
            var result: Any? = null
            // Only a StateImpl yields a value. A null stored value stays null, and a non-null one
            // passes through SnapshotValue's saver; either way it is wrapped with the state's
            // policy in BooleanFlag.
            if (ry is StateImpl<*>) {
                val nj = ry
                if (nj.value != null) {
                    val stored = nj.value!!
                    result = (SnapshotValue.saver.restore as (Any?) -> Any?)(stored)
                }
                val pj = nj.policy()
                result = BooleanFlag(result, pj)
            }
            else {
                Logger3["Failed requirement."]
            }
            result
        }
        20.toByte() -> { val sob1 = value as ViewModelHost2; Mappers.map(sob1.source) }
        21.toByte() -> { value as ResultHolder; Unit }
        22.toByte() -> {
            val x = value as NavigationBuilder
            x.start("splashscreen_graph")
            x.setStartId(-1)
            x.inclusive = true
            x.saveState = false
            Unit
        }
        23.toByte() -> {
            val connection = value as SQLiteConnection
            // Removes every row of RouteTable; the finally block closes the statement even if step
            // throws.
            val _stmt = connection.prepare(
                "DELETE FROM RouteTable")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        24.toByte() -> { val map = value as Map<String, Any?>; RouteMap(map) }
        // Identity case: returns the argument unchanged.
        25.toByte() -> value
        26.toByte() -> {
            val res = value as List<*>
            val restore = Converters.entrySaver.restore as (Any?) -> Any?
            val first = res[0]
            val entry1 = if (first == false || first == null) null else restore(first) as SavedEntry?
            val second = res[1]
            val entry2 = if (second == false || second == null) null else restore(second) as SavedEntry?
            val third = res[2]
            val entry3 = if (third == false || third == null) null else restore(third) as SavedEntry?
            val fourth = res[3]
            val entry4 = if (fourth == false || fourth == null) null else restore(fourth) as SavedEntry?
            DriverEventHandler(entry1, entry2, entry3, entry4)
        }
        27.toByte() -> {
            val res = value as List<*>
            val second = res[1]
            // Slot 1 holds the saved list, or false or null for none, and slot 0 must be a String.
            val restored = if (second == false || second == null) null
                else (Converters.listSaver.restore as (Any?) -> Any?)(second) as List<*>?
            JumpsHolder(restored, res[0] as String)
        }
        28.toByte() -> { val a = value as Int; IntValue(a) }
        else -> {
            // Any kind outside 0 to 28, including negative bytes, reads two numbers; for example,
            // [1, 2.5] gives FloatPair(1.0f, 2.5f).
            val res = value as List<*>
            FloatPair(
                (res[0] as Number).toFloat(),
                ((res[1] as Number).toFloat()))
        }
    }
}
