/*
 * Gathers unrelated static helpers behind one abstract base whose only instance method checks a
 * buffer before handing it to the subclass's decoder. The helpers fall into groups: integer
 * rounding and index mapping; UI builders that read and store values through a cast fx3 and hand
 * their arguments to the scope returned by t(); merging a remote style DTO into a style object;
 * blocking waits on and combining of Play services Task objects; walking descriptors and
 * annotations; a manifest flag lookup; and a timestamp read from a packet reader. The only shared
 * mutable state is the cached logcatEnabled flag.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemEventTimeElementStateStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTextStyle
import com.ixsafen.blazesdk.widgets.models.OverridableValueRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemEventTimeElementStateStyleRemoteDto
import com.ixsafen.blazesdk.widgets.models.WidgetItemTextStyleRemoteDto
import com.google.android.gms.tasks.Task
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.Callable

abstract class CommonUtils {
    /**
     * Subclasses supply the actual decoding and receive the same buffer object that decode read
     * from pp.v.
     */
    abstract fun decodeBuffer(pp: pp6, buffer: ByteBuffer): mp6

    /**
     * Reads the buffer from pp.v and passes eqh.x a condition: position zero, a backing array, and
     * array offset zero. Only then does it delegate to decodeBuffer, so the subclass receives a
     * buffer in that shape.
     */
    fun decode(pp: pp6): mp6 {
        val buffer = pp.v
        eqh.x(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(pp, buffer)
    }

    companion object {
        /**
         * Caches the manifest lookup in isPerfLogcatEnabled. A null value means no successful
         * lookup has happened yet. A failed lookup leaves it null, so the next call retries.
         */
        @JvmField
        var logcatEnabled: Boolean? = null

        /**
         * Maps 0, 1, 2 and 3 to 1, 2, 3 and 4, so the result is index + 1 inside that range. Every
         * other input, including negatives, yields 0.
         */
        fun mapIndexToCode(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 0
            }
        }

        /**
         * Divides and rounds toward positive infinity. For example, 7/2 gives 4 and -7/2 gives -3,
         * while exact divisions such as 6/2 return the plain quotient.
         */
        fun ceilDivide(dividend: Int, divisor: Int): Int {
            // The mode never changes, so only the CEILING branch of the when below can run.
            val mode = RoundingMode.CEILING // Fixed rounding mode

            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }

            // Kotlin division truncates toward zero. The remainder therefore takes the dividend's
            // sign: -7/2 gives quotient -3 and remainder -1.
            val quotient = dividend / divisor
            val remainder = dividend - divisor * quotient

            if (remainder == 0) {
                return quotient
            }

            // The xor has its top bit set only when the operands differ in sign. Shifting right by
            // 31 and OR-ing in 1 turns this into -1 for opposite signs and +1 for equal signs.
            val value = dividend xor divisor
            val sign = (value shr 31) or 1

            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    uug.u(false)
                    return quotient
                }
                RoundingMode.DOWN -> return quotient
                RoundingMode.FLOOR -> if (sign < 0) true else return quotient
                RoundingMode.UP -> true
                // Ceiling moves the quotient up by one only when the true result is positive. For
                // 7/2, sign is 1, so 3 becomes 4. For -7/2, sign is -1, so the truncated -3 is
                // already the ceiling and is returned.
                RoundingMode.CEILING -> if (sign > 0) true else return quotient
                RoundingMode.HALF_DOWN,
                RoundingMode.HALF_UP,
                RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    // For the half modes, this is positive when the remainder is more than half
                    // the divisor, zero at exactly half, and negative below half.
                    val halfCheck = absRemainder - (Math.abs(divisor) - absRemainder)
                    when {
                        halfCheck == 0 -> return quotient
                        halfCheck > 0 -> true
                        else -> return quotient
                    }
                }
                else -> {
                    vma.f()
                    return 0
                }
            }

            // The increment is applied as the sign, so the quotient moves one step away from zero
            // in the direction of the true result.
            return if (increment) quotient + sign else quotient
        }

        /**
         * Builds an animated section that shows items when flag is set, and registers a callback
         * so the same call can be repeated later.
         */
        fun renderItemList(items: List<Any?>, flag: Boolean, wg: wg1, changed: Int) {
            val composer = wg as fx3
            composer.d0(322504376)

            // Each argument adds a 2-bit pair to the bits from changed: 4 or 2 for items and 32 or
            // 16 for flag, chosen by what composer.f and composer.g return.
            val switchIndex = if (composer.f(items)) 4 else 2
            val combinedBits = changed or switchIndex or (if (composer.g(flag)) 32 else 16)

            // 18 is 0x12, the mask 0x13 with bit 0 cleared. The second argument is false only when
            // bit 0 is clear and both pairs hold their lower value: changed 0 with results 2 and
            // 16 gives 18. When R returns false, the else branch calls U instead of building
            // content.
            if (composer.R(combinedBits and 1, (combinedBits and 0x13) != 18)) {
                val empty = vg1.a
                var stateValue = composer.O()
                // The vg1.a marker means nothing is stored yet. In that case the lo8.p(false)
                // value is created once and saved with l0, and later calls reuse the stored one.
                if (stateValue === empty) {
                    stateValue = lo8.p(false)
                    composer.l0(stateValue)
                }
                val currentState = stateValue as ry6
                composer.j(LocalWidgetConfig.local) as ContentOptions

                // Animation specs
                var enterValue = composer.O()
                // The enter spec is built only while the slot still holds the marker, so later
                // calls do not create new spec objects. It combines two parts that both use
                // k12.M(300, 6, null).
                if (enterValue === empty) {
                    enterValue = ey2.d(
                        k12.M(300, 6, null),
                        12
                    ).a(ey2.e(k12.M(300, 6, null), 2))
                    composer.l0(enterValue)
                }
                val animationSpec1 = enterValue as jy2

                var exitValue = composer.O()
                // The exit spec is built and stored the same way, so its slot comes after the
                // enter spec's. The order of O and l0 calls must stay the same on every call.
                if (exitValue === empty) {
                    exitValue = ey2.i(
                        k12.M(300, 6, null),
                        12
                    ).a(ey2.f(k12.M(300, 6, null), 2))
                    composer.l0(exitValue)
                }
                val animationSpec2 = exitValue as k33

                b64.d(
                    flag,
                    null,
                    animationSpec1,
                    animationSpec2,
                    null,
                    uzg.C(698470624,
                        ScreenSectionLambda(items, currentState, 18.toByte()),
                        composer),
                    composer,
                    ((combinedBits shr 3) and 0xe) or 0x30d80,
                    18
                )
            } else {
                composer.U()
            }

            // When t() returns a scope, its d field gets a lambda built from the caller's original
            // changed, items and flag, not the derived bits.
            val scope = composer.t()
            if (scope != null) {
                scope.d = ItemListRestartLambda(changed, items, flag)
            }
        }

        /**
         * Builds a surface with up to four slot lambdas and fills in missing arguments from
         * defaults. Bits 1, 2, 4 and 8 of defaults cover modifier and the first three slots, and
         * 0x40, 0x80 and 0x100 cover color, contentColor and sizing.
         */
        fun renderTimedBanner(
            modifier: jt6?,
            firstSlot: Function2<*, *, *>?,
            secondSlot: Function2<*, *, *>?,
            thirdSlot: Function2<*, *, *>?,
            fourthSlot: Function2<*, *, *>?,
            position: Int,
            color: Long,
            contentColor: Long,
            sizing: hfb?,
            content: if1,
            wg: wg1,
            changed: Int,
            defaults: Int
        ) {
            val composer = wg as fx3
            composer.d0(-1211482744)

            var actualModifier = modifier
            var first = firstSlot
            var second = secondSlot
            var third = thirdSlot
            var fourth = fourthSlot
            var actualPosition = position
            var actualColor = color
            var actualContentColor = contentColor
            var actualSizing = sizing

            // Each set bit in defaults marks a parameter that takes its default value
            val modifierDefault = defaults and 1
            // A defaulted modifier forces its pair to 6. If changed already carries bits in 6,
            // they are kept. Only otherwise does composer.f decide between 4 and 2.
            var switchIndex = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            val firstDefault = defaults and 2
            if (firstDefault != 0) {
                switchIndex = switchIndex or 0x30
            } else if ((changed and 0x30) == 0) {
                switchIndex = switchIndex or (if (composer.h(firstSlot)) 32 else 16)
            }

            val secondDefault = defaults and 4
            if (secondDefault != 0) {
                switchIndex = switchIndex or 0x180
            } else if ((changed and 0x180) == 0) {
                switchIndex = switchIndex or (if (composer.h(secondSlot)) 256 else 128)
            }

            val thirdDefault = defaults and 8
            if (thirdDefault != 0) {
                switchIndex = switchIndex or 0xc00
            } else if ((changed and 0xc00) == 0) {
                switchIndex = switchIndex or (if (composer.h(thirdSlot)) 2048 else 1024)
            }

            // 0x36000 sets fixed bits for the pairs beyond the first four parameters. The color
            // pair is added only when changed has nothing in 0x180000.
            var functionParams = switchIndex or 0x36000
            if ((0x180000 and changed) == 0) {
                functionParams = functionParams or
                    (if ((defaults and 0x40) == 0 && composer.e(color)) 1048576 else 524288)
            }
            // The contentColor and sizing bits are always computed, without looking at changed. A
            // defaulted value always takes the lower flag: 4194304 or 33554432.
            val colorParam = functionParams or
                (if ((defaults and 0x80) == 0 && composer.e(contentColor)) 8388608 else 4194304)
            val sizingParam = if ((defaults and 0x100) == 0) {
                if (composer.f(sizing)) 67108864 else 33554432
            } else {
                33554432
            }
            var dirty = colorParam or sizingParam

            // 306783378 is 0x12492492, the mask with bit 0 cleared. The content is skipped only
            // when bit 0 is clear and every masked group holds its lower flag.
            if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                composer.W()
                // In this branch the caller's values are used as they are, and only the dirty bits
                // of defaulted colors and sizing are cleared. In the other branch the defaults are
                // read from gt6.b, sf1, i81, g81 and gb8 before those bits are cleared.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                } else {
                    if (modifierDefault != 0) {
                        actualModifier = gt6.b
                    }
                    if (firstDefault != 0) {
                        first = sf1.a
                    }
                    if (secondDefault != 0) {
                        second = sf1.b
                    }
                    if (thirdDefault != 0) {
                        third = sf1.c
                    }
                    fourth = sf1.d
                    if ((defaults and 0x40) != 0) {
                        actualColor = (composer.j(i81.a) as g81).n
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        // contentColor is derived from actualColor, so it must be resolved after
                        // the color default above.
                        actualContentColor = i81.b(actualColor, composer)
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        actualSizing = gb8.j(composer)
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    actualPosition = 2
                }
                composer.q()

                // Flipping 0x6000000 inside the sizing field makes sizingBits greater than
                // 67108864 only for certain bit combinations. When that holds,
                // composer.f(actualSizing) decides whether the stored wy6 holder is rebuilt. An
                // exact sizing value of 67108864 forces a rebuild.
                val sizingBits = (0xe000000 and dirty) xor 0x6000000
                val sizingChanged = sizingBits > 67108864 && composer.f(actualSizing) ||
                    (dirty and 0x6000000) == 67108864
                val empty = vg1.a
                var holderValue = composer.O()
                if (sizingChanged || holderValue === empty) {
                    holderValue = wy6(actualSizing)
                    composer.l0(holderValue)
                }
                val holder = holderValue as wy6

                // The r17 modifier block is rebuilt when the holder object changed or when the
                // sizing test above would rebuild. Otherwise the stored block is reused.
                val holderChanged = composer.f(holder) or
                    !((sizingBits <= 67108864 || !composer.f(actualSizing)) && (dirty and 0x6000000) != 67108864)
                var modifierBlock = composer.O()
                if (holderChanged || modifierBlock === empty) {
                    modifierBlock = r17(holder, actualSizing, 22.toByte())
                    composer.l0(modifierBlock)
                }
                val surfaceModifier = ma0.C(actualModifier, modifierBlock as Function1<*, *>)

                val slotContent = uzg.C(848889571,
                    yz8(actualPosition, first, content, third, fourth, holder, second), composer)
                // Shifting dirty right by 12 lines up the color and contentColor fields with the
                // 0x380 and 0x1c00 positions expected by the flags argument of lx9.a.
                val shifted = dirty shr 12
                lx9.a(surfaceModifier, null, actualColor, actualContentColor, 0.0f, 0.0f, slotContent, composer,
                    (shifted and 0x380) or 0xc00000 or (shifted and 0x1c00), 114)
            } else {
                composer.U()
            }

            val scope = composer.t()
            if (scope != null) {
                // Passes d the resolved values (modifier, slots, position, colors, sizing)
                // together with the caller's original changed and defaults.
                scope.d = wz8(actualModifier, first, second, third, fourth, actualPosition, actualColor,
                    actualContentColor, actualSizing, content, changed, defaults)
            }
        }

        /**
         * Lays out four slot lambdas plus content through one si4 layout. Each lambda is wrapped
         * once and rebuilt only when its own input is marked as changed.
         */
        fun renderStyledItems(
            position: Int,
            firstSlot: Function2<*, *, *>,
            content: if1,
            secondSlot: Function2<*, *, *>,
            thirdSlot: Function2<*, *, *>,
            sizing: hfb,
            fourthSlot: Function2<*, *, *>,
            composer: wg1,
            changed: Int
        ) {
            val composerImpl = composer as fx3
            composerImpl.d0(-280287501)

            // Every parameter gets a 3-bit field: the higher value (4, 32, 256, 2048, 16384,
            // 131072, 1048576) when the composer check returns true, else the lower value.
            var combinedBits = changed
            combinedBits = combinedBits or (if (composerImpl.d(position)) 4 else 2)
            combinedBits = combinedBits or (if (composerImpl.h(firstSlot)) 32 else 16)
            combinedBits = combinedBits or (if (composerImpl.h(content)) 256 else 128)
            combinedBits = combinedBits or (if (composerImpl.h(secondSlot)) 2048 else 1024)
            combinedBits = combinedBits or (if (composerImpl.h(thirdSlot)) 16384 else 8192)
            combinedBits = combinedBits or (if (composerImpl.f(sizing)) 131072 else 65536)
            combinedBits = combinedBits or (if (composerImpl.h(fourthSlot)) 1048576 else 524288)

            // 599186 is 0x92492, the mask 0x92493 with bit 0 cleared. The work runs unless every
            // field holds its lower value and bit 0 is clear.
            if (composerImpl.R(combinedBits and 1, (0x92493 and combinedBits) != 599186)) {
                val empty = vg1.a
                var holderValue = composerImpl.O()
                // The zz8 holder is created only once, while its slot still holds the marker.
                // Because it is never rebuilt, every later lambda shares it.
                if (holderValue === empty) {
                    holderValue = zz8()
                    composerImpl.l0(holderValue)
                }
                val holder = holderValue as zz8

                var composableLambda = composerImpl.O()
                // The wrapper is rebuilt only when the firstSlot field equals exactly 32. A field
                // with both 16 and 32 set equals 48, so it keeps the stored wrapper.
                if ((combinedBits and 0x70) == 32 || composableLambda === empty) {
                    composableLambda = if1(605195056, z32(firstSlot, 5.toByte()), true)
                    composerImpl.l0(composableLambda)
                }
                val firstLambda = composableLambda as Function2<*, *, *>

                var composableLambda2 = composerImpl.O()
                if ((0x1c00 and combinedBits) == 2048 || composableLambda2 === empty) {
                    composableLambda2 = if1(418899191, z32(secondSlot, 4.toByte()), true)
                    composerImpl.l0(composableLambda2)
                }
                val secondLambda = composableLambda2 as Function2<*, *, *>

                var composableLambda3 = composerImpl.O()
                if ((0xe000 and combinedBits) == 16384 || composableLambda3 === empty) {
                    composableLambda3 = if1(338600263, z32(thirdSlot, 3.toByte()), true)
                    composerImpl.l0(composableLambda3)
                }
                val thirdLambda = composableLambda3 as Function2<*, *, *>

                var composableLambda4 = composerImpl.O()
                if ((0x380 and combinedBits) == 256 || composableLambda4 === empty) {
                    // The content wrapper also takes the shared holder, which is how content and
                    // the layout built below refer to the same zz8.
                    composableLambda4 = if1(-1776388365, ke0(content, holder, false, 7.toByte()), true)
                    composerImpl.l0(composableLambda4)
                }
                val contentLambda = composableLambda4 as Function2<*, *, *>

                var composableLambda5 = composerImpl.O()
                if ((0x380000 and combinedBits) == 1048576 || composableLambda5 === empty) {
                    composableLambda5 = if1(-1731662488, z32(fourthSlot, 2.toByte()), true)
                    composerImpl.l0(composableLambda5)
                }
                val fourthLambda = composableLambda5 as Function2<*, *, *>

                // The layout is rebuilt if sizing (131072) or position (4) is marked as changed,
                // or if composer.f reports that any of the five wrappers differs. The wrappers are
                // checked in this order on every call.
                val destComposableLambda = ((combinedBits and 0x70000) == 131072) or
                    composerImpl.f(firstLambda) or
                    composerImpl.f(secondLambda) or
                    composerImpl.f(thirdLambda) or
                    ((combinedBits and 0xe) == 4) or
                    composerImpl.f(fourthLambda) or
                    composerImpl.f(contentLambda)

                var layoutValue = composerImpl.O()
                if (destComposableLambda || layoutValue === empty) {
                    layoutValue = si4(sizing, firstLambda, secondLambda, thirdLambda, position, fourthLambda, holder,
                        contentLambda)
                    composerImpl.l0(layoutValue)
                }

                // The stored layout value is passed to ev9.a as a Function2, with the constants 0
                // and 1 as the last arguments.
                ev9.a(null, layoutValue as Function2<*, *, *>, composerImpl, 0, 1)
            } else {
                composerImpl.U()
            }

            val updateScope = composerImpl.t()
            if (updateScope != null) {
                updateScope.d = dj4(
                    position,
                    firstSlot,
                    content,
                    secondSlot,
                    thirdSlot,
                    sizing,
                    fourthSlot,
                    changed
                )
            }
        }

        /**
         * Shows a padded container whose content is built from title, flag, onClick and items. The
         * arguments use the same 2-bit flags as the other builders.
         */
        fun renderLabelledList(
            title: String?,
            items: List<Any?>,
            onClick: () -> Unit,
            flag: Boolean,
            composer: wg1,
            changed: Int
        ) {
            val composerImpl = composer as fx3
            composerImpl.d0(-1847012606)

            var combinedBits = changed
            combinedBits = combinedBits or (if (composerImpl.f(title)) 4 else 2)
            combinedBits = combinedBits or (if (composerImpl.f(items)) 32 else 16)
            combinedBits = combinedBits or (if (composerImpl.h(onClick)) 256 else 128)
            combinedBits = combinedBits or (if (composerImpl.g(flag)) 2048 else 1024)

            // 1170 is 0x492, the mask 0x493 with bit 0 cleared. The branch is skipped only when
            // all four fields hold their lower value.
            if (composerImpl.R(combinedBits and 1, (0x493 and combinedBits) != 1170)) {
                composerImpl.j(LocalWidgetConfig.local) as ContentOptions
                // The container is given the gt6.b modifier passed through r35.I with 12.0f.
                val modifier = r35.I(gt6.b, 12.0f)

                z91.e(modifier,
                    null,
                    0L,
                    uzg.C(
                        -2032526923,
                        LabelledListLambda(title, flag, onClick, items),
                        composerImpl
                    ),
                    composerImpl,
                    3072,
                    6)
            } else {
                composerImpl.U()
            }

            val scope = composerImpl.t()
            if (scope != null) {
                // The stored callback uses the five-argument LabelledListLambda constructor, which
                // also carries changed. The content lambda above takes four arguments in a
                // different order.
                scope.d = LabelledListLambda(title, items, onClick, flag, changed)
            }
        }

        /**
         * Builds a card that stretches with weight 1.0 and calls onClick through a remembered
         * action bound to voteInfo. Bit 1 of changed1 marks modifier as defaulted.
         */
        fun renderClickableCard(
            modifier: jt6?,
            voteInfo: VoteInfo,
            clock: Clock?,
            l: Long,
            l1: Long,
            onClick: (Any?) -> Unit,
            composer: wg1,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as fx3
            composerImpl.d0(16106228)

            val modifierDefault = changed1 and 1
            var actualModifier = modifier
            var combinedMask = if (modifierDefault != 0) {
                changed or 6
            } else {
                changed or (if (composerImpl.f(modifier)) 4 else 2)
            }

            // clock has no field in the mask. The bits for l and l1 come from composer.e, at
            // positions 2048 and 16384.
            combinedMask = combinedMask or (if (composerImpl.h(voteInfo)) 32 else 16)
            combinedMask = combinedMask or (if (composerImpl.e(l)) 2048 else 1024)
            combinedMask = combinedMask or (if (composerImpl.e(l1)) 16384 else 8192)
            combinedMask = combinedMask or (if (composerImpl.h(onClick)) 131072 else 65536)

            // 74898 is 0x12492, the mask 0x12493 with bit 0 cleared.
            if (composerImpl.R(combinedMask and 1, (0x12493 and combinedMask) != 74898)) {
                if (modifierDefault != 0) {
                    actualModifier = gt6.b
                }

                val context = composerImpl.j(wh.b) as Context
                val localConfig = composerImpl.j(LocalWidgetConfig.local) as ContentOptions

                val weightedModifier = og9.e(actualModifier, 1.0f)

                // The click action is rebuilt when composer.h(voteInfo) is true or the onClick
                // field equals exactly 131072. Otherwise the stored CardClickAction is reused.
                val onClickChanged = composerImpl.h(voteInfo) or ((combinedMask and 0x70000) == 131072)

                var nextOnClick = composerImpl.O()

                if (onClickChanged || nextOnClick === vg1.a) {
                    nextOnClick = CardClickAction(voteInfo, onClick, 0.toByte())
                    composerImpl.l0(nextOnClick)
                }

                val cardFunction = nextOnClick as Function0<*>

                // q20.q wraps the weighted modifier with the click function, and the content
                // lambda receives config, vote data, both longs, clock, context and onClick.
                z91.e(q20.q(weightedModifier, false, null, cardFunction, 15),
                    null,
                    0L,
                    uzg.C(
                        -169408089,
                        CardContentLambda(localConfig, voteInfo, l, l1, clock, context, onClick, 0.toByte()),
                        composerImpl
                    ),
                    composerImpl,
                    3072,
                    6)
            } else {
                composerImpl.U()
            }

            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = CardRestartLambda(actualModifier, voteInfo, clock, l, l1, onClick, changed, changed1,
                    0.toByte())
            }
        }

        /**
         * Copies fields from the remote DTO onto the style, one field at a time. A null DTO field
         * leaves the style's current value in place.
         */
        fun applyRemoteDtoToStyle(
            dto: WidgetItemEventTimeElementStateStyleRemoteDto,
            style: BlazeWidgetItemEventTimeElementStateStyle
        ) {
            val backgroundImage: OverridableValueRemoteDto<String>? = dto.backgroundImage
            val sdk = BlazeSDK

            val image = fe8.h(backgroundImage, sdk.application)
            // The image result counts only when its a flag is true. Then both resource id and URL
            // are replaced, and both become null if its b source is null.
            val resolvedImage = if (image.a) image else null
            if (resolvedImage != null) {
                val source = resolvedImage.b
                style.backgroundImageResId = source?.a
                style.backgroundImageUrl = source?.b
            }

            val cornerRadiusRatio = dto.cornerRadiusRatio
            if (cornerRadiusRatio != null) {
                style.cornerRadiusRatio = cornerRadiusRatio.value
            }

            val visible = dto.isVisible
            style.isVisible = visible ?: style.isVisible

            val backgroundColor = dto.backgroundColor
            val newBackgroundColor: Int
            if (backgroundColor != null) {
                val application: Application? = sdk.application
                val parsedColor = if (application != null) w46.c(application, backgroundColor) else null
                // If the SDK has no application, or w46.c yields null, the existing background
                // color is kept.
                newBackgroundColor = parsedColor ?: style.backgroundColor
            } else {
                newBackgroundColor = style.backgroundColor
            }
            style.backgroundColor = newBackgroundColor

            val textStyle: WidgetItemTextStyleRemoteDto? = dto.textStyle
            // The existing text style object is passed to vi8.g and assigned back, so DTO text
            // values are applied to that object rather than to a new one.
            val newTextStyle: BlazeWidgetItemTextStyle = style.textStyle
            if (textStyle != null) {
                vi8.g(textStyle, newTextStyle)
            }
            style.textStyle = newTextStyle

            val cornerRadius = dto.cornerRadius
            // cornerRadius is converted through lb6.b before being wrapped in BlazeDp, while
            // borderWidth below is wrapped as it is.
            style.cornerRadius = if (cornerRadius != null) BlazeDp(lb6.b(cornerRadius)) else style.cornerRadius

            val borderColor = dto.borderColor
            val newBorderColor: Int
            if (borderColor != null) {
                val application: Application? = sdk.application
                val parsedColor = if (application != null) w46.c(application, borderColor) else null
                newBorderColor = parsedColor ?: style.borderColor
            } else {
                newBorderColor = style.borderColor
            }
            style.borderColor = newBorderColor

            val borderWidth = dto.borderWidth
            style.borderWidth = if (borderWidth != null) BlazeDp(borderWidth) else style.borderWidth
        }

        /**
         * Blocks the calling thread until the task settles, then returns its result or throws as
         * getTaskResult does. On a thread named GoogleApiHandler it calls qw.s and returns null
         * without waiting.
         */
        fun awaitTask(task: Task<*>): Any? {
            efh.x("Must not be called on the main application thread")

            val myLooper = Looper.myLooper()
            if (myLooper != null && myLooper.getThread().getName() == "GoogleApiHandler") {
                qw.s("Must not be called on GoogleApiHandler thread.")
                return null
            }

            efh.z(task, "Task must not be null")
            // When task.k() is true, no listener is attached and the result is read at once.
            if (task.k()) {
                return getTaskResult(task)
            }

            // One rge object is registered through f, d and a on the task with executor c2a.b. The
            // wait is on the CountDownLatch in its d field.
            val latch = rge(27.toByte())
            task.f(c2a.b, latch)
            task.d(c2a.b, latch)
            task.a(c2a.b, latch)

            (latch.d as CountDownLatch).await()
            return getTaskResult(task)
        }

        /**
         * Behaves like awaitTask, except that the wait is bounded by timeout in unit.
         */
        fun awaitTaskTimeout(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
            efh.x("Must not be called on the main application thread")

            val myLooper = Looper.myLooper()

            if (myLooper != null && myLooper.getThread().getName() == "GoogleApiHandler") {
                qw.s("Must not be called on GoogleApiHandler thread.")
                return null
            }

            efh.z(task, "Task must not be null")
            efh.z(unit, "TimeUnit must not be null")

            if (task.k()) {
                return getTaskResult(task)
            }

            val latch = rge(27.toByte())
            task.f(c2a.b, latch)
            task.d(c2a.b, latch)
            task.a(c2a.b, latch)

            // await returns false when the time runs out before the latch is released, and that
            // case is turned into a TimeoutException.
            if (!(latch.d as CountDownLatch).await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        /**
         * Returns the umh right away. The qaf runnable given to the executor receives both the umh
         * and the callable, so the work runs on the executor's thread.
         */
        fun callAsync(callable: Callable<*>, executor: Executor): umh {
            efh.z(executor, "Executor must not be null")

            val latchTask = umh()

            executor.execute(qaf(latchTask, callable, 27.toByte()))

            return latchTask
        }

        /**
         * Repeats two unwrapping steps until neither applies. Kind v79.i is resolved through c87.y
         * with the module, and an inline descriptor is replaced by its element 0. If c87.y returns
         * null, the descriptor is returned unchanged.
         */
        fun unwrapInline(descriptor: r79, module: eu5): r79 {
            var current = descriptor
            if (current.kind == v79.i) {
                val contextual = c87.y(module, current)
                if (contextual != null) {
                    return unwrapInline(contextual, module)
                }
            } else if (current.isInline) {
                current = unwrapInline(current.g(0), module)
            }

            return current
        }

        fun classifyKind(
            format: c85,
            descriptor: r79
        ): dkb {
            val kind = descriptor.kind

            // The type check on yx7 is made before the equality tests on qu9, so a kind matching
            // yx7 is classified as a polymorphic object.
            if (kind is yx7) {
                return dkb.POLY_OBJ
            } else if (kind == qu9.s) {
                return dkb.LIST
            } else if (kind == qu9.v) {
                // Element 0 is checked after unwrapping inline layers and resolving contextual
                // ones through the module. A kind that is neither d18 nor w79.i throws the result
                // of ok7.d.
                val unwrapped = unwrapInline(descriptor.g(0), format.b)
                val unwrappedKind = unwrapped.kind

                if (unwrappedKind !is d18 && unwrappedKind != w79.i) {
                    throw ok7.d(unwrapped)
                }

                return dkb.MAP
            }
            // Any kind not matched above, including ordinary classes, maps to OBJ.
            return dkb.OBJ
        }

        /**
         * Scans the array in order and wraps the first annotation whose key, obtained through
         * zza.r, zza.u and lg8.a(...).b(), equals target. Later matches are ignored, and an empty
         * array yields null.
         */
        fun findAnnotation(annotations: Array<Annotation>, target: mp3): mg8? {
            var annotation: Annotation? = null

            for (i in annotations.indices) {
                val current = annotations[i]
                val kClass = zza.r(current)

                val value = zza.u(kClass)

                if (lg8.a(value).b() == target) {
                    annotation = current
                    break
                }
            }

            if (annotation != null) {
                return mg8(annotation)
            } else {
                return null
            }
        }

        /**
         * Returns the umh held in the a2a object. A y5d task for that object is posted on a
         * main-looper handler after timeout milliseconds. The yzg listener added to the task
         * receives the same handler, a2a object and cfb state.
         */
        fun withTimeout(task: Task<*>, timeout: Long): umh {
            efh.z(task, "Task must not be null")
            // Timeouts of zero or below are passed to efh.r as a failing condition.
            efh.r("Timeout must be positive", timeout > 0L)
            efh.z(TimeUnit.MILLISECONDS, "TimeUnit must not be null")

            val state = cfb(6.toByte())
            val extrasBundle = a2a(state)

            val handler: Handler = aj8(Looper.getMainLooper(), 2.toByte())
            val timeoutTask = y5d(extrasBundle, 1.toByte())

            handler.postDelayed(timeoutTask, timeout)

            task.addOnCompleteListener(yzg(false, handler, extrasBundle, state))

            return extrasBundle.a
        }

        /**
         * Wraps every annotation in mg8 in array order, in a list sized to the array.
         */
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<mg8> {
            val list = ArrayList<mg8>(annotations.size)
            for (annotation in annotations) {
                list.add(mg8(annotation))
            }
            return list
        }

        /**
         * Success is tested first, so a successful task returns its result even if other checks
         * would also hold. A canceled task (j() true) throws CancellationException, and any other
         * task wraps task.exception in ExecutionException.
         */
        fun getTaskResult(task: Task<*>): Any? {
            if (task.isSuccessful) {
                return task.result
            } else if (task.j()) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.exception)
            }
        }

        /**
         * Maps 0 to 13 onto 1 to 14, so the result is index + 1 in that range. 14, larger values
         * and negatives all map to 0.
         */
        fun incrementIndex(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                else -> 0
            }
        }

        /**
         * Rounds up to the next whole number in double precision and then converts. 2.1f becomes
         * 3.0 and then 3, and -2.5f becomes -2.0 and then -2. Math.round(Float) gives 0 for NaN
         * and clamps to the Int range.
         */
        fun ceilToInt(f: Float): Int {
            return Math.round(Math.ceil(f.toDouble()).toFloat())
        }

        /**
         * Creates a fresh umh and passes o to its m method before returning it.
         */
        fun completedTask(o: Any?): umh {
            val umh: umh = umh()
            umh.m(o)
            return umh
        }

        /**
         * Creates a fresh umh and passes e to its o method before returning it.
         */
        fun failedTask(e: Exception?): umh {
            val umh: umh = umh()
            umh.o(e)
            return umh
        }

        /**
         * A null or empty collection yields completedTask(null).
         */
        fun whenAllCollection(collection: Collection<Task<*>?>?): umh? {
            if (collection.isNullOrEmpty()) {
                return completedTask(null)
            }

            // Every element is checked before any listener is attached. A single null element
            // makes the call report through nk4.u and return null, and no task gets a listener.
            for (task in collection) {
                if (task == null) {
                    nk4.u("null tasks are not accepted")
                    return null
                }
            }

            val umh = umh()
            // One hed object, sized to the number of tasks and bound to umh, is registered through
            // f, d and a on every task.
            val listener = hed(collection.size, umh)

            for (task in collection) {
                task!!.f(c2a.b, listener)
                task.d(c2a.b, listener)
                task.a(c2a.b, listener)
            }

            return umh
        }

        /**
         * Combines the tasks through whenAllCollection and chains pth(list) with h on executor
         * c2a.a. No arguments yields a completed task holding an empty list.
         */
        fun whenAllTasks(vararg tr1Tasks: Task<*>): Task<*> {
            if (tr1Tasks.isEmpty()) {
                return completedTask(Collections.emptyList<Task<Nothing>>())
            }

            val list = tr1Tasks.asList()
            val executor = c2a.a

            if (list.isEmpty()) {
                return completedTask(Collections.emptyList<Task<Nothing>>())
            }

            // The list has at least one element here, and the vararg type does not allow null
            // tasks, so whenAllCollection takes its listener path.
            return whenAllCollection(list)!!.h(executor, pth(list))
        }

        /**
         * Reads the boolean meta-data key firebase_performance_logcat_enabled from the app's own
         * manifest, defaulting to false. After the first successful read the cached value is
         * returned.
         */
        fun isPerfLogcatEnabled(context: Context): Boolean {
            if (logcatEnabled != null) {
                return logcatEnabled!!
            }
            try {
                val applicationInfo = context.packageManager.getApplicationInfo(
                        context.packageName, PackageManager.GET_META_DATA)
                logcatEnabled = applicationInfo.metaData.getBoolean("firebase_performance_logcat_enabled", false)
                return logcatEnabled!!
            } catch (e: PackageManager.NameNotFoundException) {
                nj.d().a("No perf logcat meta data found " + e.message)
                return false
            } catch (e: NullPointerException) {
                nj.d().a("No perf logcat meta data found " + e.message)
                return false
            }
        }

        /**
         * Reads a 33-bit timestamp from the adaptation field of the packet at [startOffset]
         * when the packet header matches [packetId]; otherwise returns the unset time value.
         */
        fun readPacketTimestamp(cl: cl7, startOffset: Int, packetId: Int): Long {
            // Moves the reader to startOffset. The a() checks then require at least 5 bytes, and
            // later 7, before reading further.
            cl.N(startOffset)
            if (cl.a() >= 5) {
                val data = cl.m()
                // The header word must have 0x800000 clear, bits 8 to 20 equal to packetId, and
                // 0x20 set. The next byte read must be at least 7 and have 0x10 set before the six
                // timestamp bytes are copied.
                if ((data and 0x800000) == 0 &&
                    ((data and 0x1fff00) shr 8) == packetId &&
                    (data and 0x20) != 0 &&
                    cl.A() >= 7 &&
                    cl.a() >= 7 &&
                    (cl.A() and 0x10) == 16
                ) {
                    val adaptationField = ByteArray(6)
                    cl.k(adaptationField, 0, 6)
                    // Bytes 0 to 3 give 32 bits, shifted left by 25, 17, 9 and 1. The top bit of
                    // byte 4 is shifted right by 7 to supply the lowest bit, for 33 bits in total.
                    return ((adaptationField[0].toLong() and 0xFFL) shl 25) or
                            ((adaptationField[1].toLong() and 0xFFL) shl 17) or
                            ((adaptationField[2].toLong() and 0xFFL) shl 9) or
                            ((adaptationField[3].toLong() and 0xFFL) shl 1) or
                            ((adaptationField[4].toLong() and 0xFFL) shr 7)
                }
            }
            // This value equals Long.MIN_VALUE + 1.
            return -9223372036854775807L
        }

        /**
         * Clamps to the Int range: 3_000_000_000L gives Int.MAX_VALUE, and values inside the range
         * are converted unchanged.
         */
        fun clampToInt(l: Long): Int {
            if (l > Int.MAX_VALUE) return Int.MAX_VALUE
            if (l < Int.MIN_VALUE) return Int.MIN_VALUE
            return l.toInt()
        }
    }
}
