/*
 * Groups static composable builders and small helpers. The builders cover a text-field decorator
 * that animates its label, placeholder and colors through a single state transition, skeleton and
 * ranking rows, comment items and loading switches; the helpers handle Bundles, logging, long
 * arrays and null checks. Every composable casts the composer to UiComposerImpl, opens a restart
 * group with a fixed key and folds per-parameter change flags into a dirty mask. It then emits
 * content or skips to the group end, and finally stores a restart block that holds its arguments.
 * Each layout node is opened with startReusableNode, created or reused, given its measure policy,
 * local map, key hash and modifier, and closed by endGroup(true). The helpers share no state.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.Locale

object UiComponents {

    /**
     * Derives a TextFieldState from focus and text, drives one transition with it, animates label
     * progress, placeholder opacity and label colors, wraps each optional slot in a remembered
     * lambda, and passes the slots to the filled or outlined layout picked by variant.ordinal.
     * changed holds three-bit fields for eight parameters plus two null slots, and changed1 holds
     * fields for the remaining eight. Inside a field, 4 marks a changed value and 2 an unchanged
     * one; a field the caller already filled is kept as given.
     */
    @JvmStatic
    fun decorateTextField(
        variant: FieldVariant,
        text: CharSequence,
        innerTextField: Function2<UiComposer, Int, Unit>,
        position: LabelPosition,
        label: LabelContent?,
        placeholder: Function2<UiComposer, Int, Unit>?,
        leadingIcon: Function2<UiComposer, Int, Unit>?,
        trailingIcon: Function2<UiComposer, Int, Unit>?,
        supportingText: Function2<UiComposer, Int, Unit>?,
        isSingleLine: Boolean,
        enabled: Boolean,
        isError: Boolean,
        interactionSource: UiInteractionSource,
        contentPadding: PaddingSpec,
        colors: TextFieldColorSet,
        container: Function2<UiComposer, Int, Unit>,
        composer: UiComposer,
        changed: Int,
        changed1: Int
    ) {
        // The cast fails with ClassCastException for any other UiComposer implementation; every
        // composable here depends on it.
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(546805032)
        // A parameter is compared only when the caller left its field at zero. For example, with
        // changed = 0 and a variant whose ordinal differs from the remembered one, changed2 gets 4
        // in bits 1-3; with an equal ordinal it gets 2.
        var changed2: Int = if ((changed and 6) == 0) {
            (if (fx.changedInt(variant.ordinal)) 4 else 2) or changed
        } else {
            changed
        }
        // The following blocks fill the next fields the same way, each pair of flag values eight
        // times the previous one: text uses 32/16, innerTextField 256/128, position 2048/1024, and
        // so on up to trailingIcon at 8388608/4194304.
        if ((changed and 0x30) == 0) {
            changed2 = changed2 or (if (fx.changedInstance(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            changed2 = changed2 or (if (fx.changedInstance(innerTextField)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            changed2 = changed2 or (if (fx.changed(position)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            changed2 = changed2 or (if (fx.changedInstance(label)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            changed2 = changed2 or (if (fx.changedInstance(placeholder)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            changed2 = changed2 or (if (fx.changedInstance(leadingIcon)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            changed2 = changed2 or (if (fx.changedInstance(trailingIcon)) 8388608 else 4194304)
        }
        // Prefix and suffix are not supported here, so their flags are computed for null
        if ((changed and 0x6000000) == 0) {
            changed2 = changed2 or (if (fx.changedInstance(null)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            changed2 = changed2 or (if (fx.changedInstance(null)) 536870912 else 268435456)
        }
        // changed1 starts its fields again at bit 1 for supportingText, so changed3 lays out the
        // last eight parameters the same way changed2 lays out the first ten.
        var changed3: Int = if ((changed1 and 6) == 0) {
            changed1 or (if (fx.changedInstance(supportingText)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            changed3 = changed3 or (if (fx.changedBoolean(isSingleLine)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            changed3 = changed3 or (if (fx.changedBoolean(enabled)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            changed3 = changed3 or (if (fx.changedBoolean(isError)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            changed3 = changed3 or (if (fx.changed(interactionSource)) 16384 else 8192)
        }
        if ((changed1 and 0x30000) == 0) {
            changed3 = changed3 or (if (fx.changed(contentPadding)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            changed3 = changed3 or (if (fx.changed(colors)) 1048576 else 524288)
        }
        if ((changed1 and 0xc00000) == 0) {
            changed3 = changed3 or (if (fx.changedInstance(container)) 8388608 else 4194304)
        }
        // 0x12492493 keeps bit 0 and the "2" bit of every field, and 306783378 is 0x12492492. The
        // comparison therefore fails only when every field reports unchanged and bit 0 is clear,
        // and the same holds for changed3 with 0x492493 against 4793490 (0x492492). In that case
        // shouldExecute may skip the body.
        if (fx.shouldExecute(changed2 and 1, (changed2 and 0x12492493) != 306783378 || (changed3 and 0x492493) != 4793490)) {
            // (changed3 shr 12) and 0xe moves interactionSource's field (bits 13-15) down to bits
            // 1-3, the first-parameter position that focusState expects.
            val isFocused = TransitionSupport.focusState(interactionSource, fx, (changed3 shr 12) and 0xe).value as Boolean
            // Focus wins over content: a focused field with empty text is Focused, not
            // UnfocusedEmpty.
            val state = when {
                (isFocused) -> TextFieldState.Focused
                (text.length == 0) -> TextFieldState.UnfocusedEmpty
                else -> TextFieldState.UnfocusedNotEmpty
            }
            // The priority is disabled, then error, then focus. A disabled field in error gets
            // disabledLabel, and an enabled, focused field in error gets errorLabel. The
            // placeholder, icon and supporting-text colors below use the same order.
            val labelColor = when {
                (!enabled) -> colors.disabledLabel
                (isError) -> colors.errorLabel
                (isFocused) -> colors.focusedLabel
                else -> colors.unfocusedLabel
            }
            val typography = fx.consume(TypographyLocals.current) as Typography2
            val bodyLarge = typography.bodyLarge
            val bodySmall = typography.bodySmall
            val bodyLargeColor = bodyLarge.resolveColor()
            val unspecified = Color3.unspecified
            // Only one of the two styles has a color: the other one follows the label color
            val overrideStyleColor =
                PackedLongs.equal(bodyLargeColor, unspecified) && !PackedLongs.equal(bodySmall.resolveColor(), unspecified) ||
                    !PackedLongs.equal(bodyLarge.resolveColor(), unspecified) && PackedLongs.equal(bodySmall.resolveColor(), unspecified)
            // bodySmall's color is replaced by labelColor only when overrideStyleColor is true and
            // its resolved value equals 16L; otherwise the style keeps its own color. largeColor
            // below follows the same rule.
            var smallColor = bodySmall.resolveColor()
            if (overrideStyleColor && smallColor == 16L) {
                smallColor = labelColor
            }
            var largeColor = bodyLarge.resolveColor()
            if (overrideStyleColor && largeColor == 16L) {
                largeColor = labelColor
            }
            val hasLabel = label != null
            // All animated values below read this one transition's current and target holders, so
            // label, placeholder and color animations share a single timeline keyed on state.
            val transition = TransitionSupport.rememberTransition(state, "TextFieldInputState", fx, 48, 0)
            val currentState = transition.currentStateHolder
            val targetState = transition.targetStateHolder
            val fastSpatial = MotionSchemes.spec(MotionToken.FastSpatial, fx)
            val floatConverter = VectorConverters.floatConverter
            val progressCurrent = currentState.current() as TextFieldState
            fx.startGroup(-1436405362)
            // Ordinals 0 and 2 give 1f. Ordinal 1 gives 0f only when a label exists. With a label,
            // a move from ordinal 1 to ordinal 0 animates 0f to 1f; without a label both ends are
            // 1f and the progress stays put. Any other ordinal calls Unreachable.fail.
            val progressInitial = when (progressCurrent.ordinal) {
                0 -> 1f
                1 -> if (hasLabel) 0f else 1f
                2 -> 1f
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            fx.endGroup(false)
            // The target is computed with the same table as the initial value, but from the target
            // holder. During a transition the two differ, which gives animateValue its start and
            // end.
            val progressTargetState = targetState.value as TextFieldState
            fx.startGroup(-1436405362)
            val progressTarget = when (progressTargetState.ordinal) {
                0 -> 1f
                1 -> if (hasLabel) 0f else 1f
                2 -> 1f
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            fx.endGroup(false)
            transition.segment()
            fx.startGroup(-709912974)
            fx.endGroup(false)
            // labelProgress is a State read later by the label slot and, through PropertyRef, by
            // both layouts.
            val labelProgress = TransitionSupport.animateValue(transition, progressInitial, progressTarget, fastSpatial, floatConverter, fx, 196608)
            val fastEffectsToken = MotionToken.FastEffects
            val fastEffects = MotionSchemes.spec(fastEffectsToken, fx)
            val slowEffects = MotionSchemes.spec(MotionToken.SlowEffects, fx)
            val placeholderCurrent = currentState.current() as TextFieldState
            fx.startGroup(-1093194547)
            // The placeholder table differs from the progress table only at ordinal 2, which gives
            // 0f, so the placeholder is fully transparent in that state.
            val placeholderInitial = when (placeholderCurrent.ordinal) {
                0 -> 1f
                1 -> if (hasLabel) 0f else 1f
                2 -> 0f
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            fx.endGroup(false)
            val placeholderTargetState = targetState.value as TextFieldState
            fx.startGroup(-1093194547)
            val placeholderTarget = when (placeholderTargetState.ordinal) {
                0 -> 1f
                1 -> if (hasLabel) 0f else 1f
                2 -> 0f
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            fx.endGroup(false)
            val segment = transition.segment()
            fx.startGroup(-984009111)
            val focused = TextFieldState.Focused
            val unfocusedEmpty = TextFieldState.UnfocusedEmpty
            // slowEffects is used only for the segments UnfocusedEmpty→Focused and
            // UnfocusedNotEmpty→UnfocusedEmpty. Focused→UnfocusedEmpty and every other segment use
            // fastEffects.
            val placeholderSpec = if (segment.isTransition(focused, unfocusedEmpty) ||
                !segment.isTransition(unfocusedEmpty, focused) && !segment.isTransition(TextFieldState.UnfocusedNotEmpty, unfocusedEmpty)
            ) fastEffects else slowEffects
            fx.endGroup(false)
            val placeholderOpacity = TransitionSupport.animateValue(transition, placeholderInitial, placeholderTarget, placeholderSpec, floatConverter, fx, 196608)
            val prefixSuffixCurrent = currentState.current() as TextFieldState
            fx.startGroup(-1258455321)
            val prefixSuffixInitial = when (prefixSuffixCurrent.ordinal) {
                0 -> 1f
                1 -> if (hasLabel) 0f else 1f
                2 -> 1f
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            fx.endGroup(false)
            val prefixSuffixTargetState = targetState.value as TextFieldState
            fx.startGroup(-1258455321)
            val prefixSuffixTarget = when (prefixSuffixTargetState.ordinal) {
                0 -> 1f
                1 -> if (hasLabel) 0f else 1f
                2 -> 1f
                else -> {
                    Unreachable.fail()
                    return
                }
            }
            fx.endGroup(false)
            transition.segment()
            fx.startGroup(2126293195)
            fx.endGroup(false)
            val prefixSuffixOpacity = TransitionSupport.animateValue(transition, prefixSuffixInitial, prefixSuffixTarget, fastEffects, floatConverter, fx, 196608)
            // This requests the spec for the same FastEffects token again. Both the label text
            // color and the label content color animate with it.
            val colorSpec = MotionSchemes.spec(fastEffectsToken, fx)
            val textColorTargetState = targetState.value as TextFieldState
            fx.startGroup(-12973394)
            // The text color in the Focused state is bodySmall's (possibly overridden) color; in
            // the other two states it is bodyLarge's.
            val targetTextColor = when (textColorTargetState) {
                TextFieldState.Focused -> smallColor
                else -> largeColor
            }
            fx.endGroup(false)
            // The color converter is rebuilt only when the target color's color space reports a
            // change or the slot is still empty. Otherwise the remembered converter is reused, so
            // the animation keeps interpolating in one space.
            val textColorSpace = Color3.colorSpace(targetTextColor)
            val textColorSpaceChanged = fx.changed(textColorSpace)
            var textConverterSlot = fx.nextSlot()
            val empty = ComposerSlots.empty
            if (textColorSpaceChanged || textConverterSlot === empty) {
                val converter = VectorConverter(ColorLambdas.toVector, SelectorFunction(textColorSpace, 11.toByte()))
                fx.updateSlot(converter)
                textConverterSlot = converter
            }
            val textColorConverter = textConverterSlot as VectorConverter
            val textColorCurrent = currentState.current() as TextFieldState
            fx.startGroup(-12973394)
            val initialTextColor = when (textColorCurrent) {
                TextFieldState.Focused -> smallColor
                else -> largeColor
            }
            fx.endGroup(false)
            // The value runs from the current state's color to the target state's. For example,
            // leaving Focused for UnfocusedNotEmpty animates smallColor to largeColor.
            val initialTextColorValue = Color3(initialTextColor)
            val textColorFinalState = targetState.value as TextFieldState
            fx.startGroup(-12973394)
            val finalTextColor = when (textColorFinalState) {
                TextFieldState.Focused -> smallColor
                else -> largeColor
            }
            fx.endGroup(false)
            val finalTextColorValue = Color3(finalTextColor)
            transition.segment()
            fx.startGroup(1954111929)
            fx.endGroup(false)
            val labelTextStyleColor = TransitionSupport.animateValue(transition, initialTextColorValue, finalTextColorValue, colorSpec, textColorConverter, fx, 196608)
            targetState.value as TextFieldState
            fx.startGroup(-464752477)
            fx.endGroup(false)
            // This follows the same caching rule as the text color converter, but keyed on
            // labelColor's color space, in a separate slot.
            val labelColorSpace = Color3.colorSpace(labelColor)
            val labelColorSpaceChanged = fx.changed(labelColorSpace)
            var labelConverterSlot = fx.nextSlot()
            if (labelColorSpaceChanged || labelConverterSlot === empty) {
                val converter = VectorConverter(ColorLambdas.toVector, SelectorFunction(labelColorSpace, 11.toByte()))
                fx.updateSlot(converter)
                labelConverterSlot = converter
            }
            val labelColorConverter = labelConverterSlot as VectorConverter
            currentState.current() as TextFieldState
            fx.startGroup(-464752477)
            fx.endGroup(false)
            // The initial and final values are both labelColor. The animation's ends therefore
            // always match, and a new labelColor, for example after isError flips, becomes both
            // ends at once.
            val initialLabelColor = Color3(labelColor)
            targetState.value as TextFieldState
            fx.startGroup(-464752477)
            fx.endGroup(false)
            val finalLabelColor = Color3(labelColor)
            transition.segment()
            fx.startGroup(1190923886)
            fx.endGroup(false)
            val labelContentColor = TransitionSupport.animateValue(transition, initialLabelColor, finalLabelColor, colorSpec, labelColorConverter, fx, 196608)
            // The FieldScope is created on the first composition only and reused afterwards. It is
            // handed to the label lambda, so the label keeps the same scope object across
            // recompositions.
            var labelStateSlot = fx.nextSlot()
            if (labelStateSlot === empty) {
                labelStateSlot = FieldScope()
                fx.updateSlot(labelStateSlot)
            }
            val labelState = labelStateSlot as FieldScope
            val decoratedLabel: ComposableLambdaHolder?
            if (label == null) {
                fx.startGroup(-1891724857)
                fx.endGroup(false)
                decoratedLabel = null
            } else {
                fx.startGroup(-1891724856)
                decoratedLabel = ComposableLambdas.rememberLambda(
                    -1076580032,
                    TextFieldSlot(bodyLarge, bodySmall, labelProgress, labelContentColor, overrideStyleColor, labelTextStyleColor, label, labelState),
                    fx
                )
                fx.endGroup(false)
            }
            val placeholderColor = when {
                (!enabled) -> colors.disabledPlaceholder
                (isError) -> colors.errorPlaceholder
                (isFocused) -> colors.focusedPlaceholder
                else -> colors.unfocusedPlaceholder
            }
            // The derived state wraps placeholderOpacity. It is created on the first pass only,
            // and later passes read its value.
            var showPlaceholderSlot = fx.nextSlot()
            if (showPlaceholderSlot === empty) {
                showPlaceholderSlot = DerivedStates.derivedOf(AnimationThresholdLambda(placeholderOpacity, 5.toByte()))
                fx.updateSlot(showPlaceholderSlot)
            }
            val showPlaceholder = showPlaceholderSlot as ReadableState
            val decoratedPlaceholder: ComposableLambdaHolder?
            if (placeholder != null && text.length == 0 && showPlaceholder.value as Boolean) {
                fx.startGroup(-1890614312)
                decoratedPlaceholder = ComposableLambdas.rememberLambda(
                    1405547205,
                    PlaceholderSlot(placeholderOpacity, placeholderColor, bodyLarge, placeholder),
                    fx
                )
                fx.endGroup(false)
            } else {
                fx.startGroup(-1890217110)
                fx.endGroup(false)
                decoratedPlaceholder = null
            }
            var showPrefixSuffixSlot = fx.nextSlot()
            if (showPrefixSuffixSlot === empty) {
                showPrefixSuffixSlot = DerivedStates.derivedOf(AnimationThresholdLambda(prefixSuffixOpacity, 6.toByte()))
                fx.updateSlot(showPrefixSuffixSlot)
            }
            showPrefixSuffixSlot as ReadableState
            fx.startGroup(-1889500886)
            fx.endGroup(false)
            fx.startGroup(-1888924534)
            fx.endGroup(false)
            val leadingIconColor = when {
                (!enabled) -> colors.disabledLeadingIcon
                (isError) -> colors.errorLeadingIcon
                (isFocused) -> colors.focusedLeadingIcon
                else -> colors.unfocusedLeadingIcon
            }
            val decoratedLeadingIcon: ComposableLambdaHolder?
            if (leadingIcon == null) {
                fx.startGroup(-1888749663)
                fx.endGroup(false)
                decoratedLeadingIcon = null
            } else {
                fx.startGroup(-1888749662)
                decoratedLeadingIcon = ComposableLambdas.rememberLambda(-1736293487, IconSlot(leadingIconColor, leadingIcon, 0.toByte()), fx)
                fx.endGroup(false)
            }
            val trailingIconColor = when {
                (!enabled) -> colors.disabledTrailingIcon
                (isError) -> colors.errorTrailingIcon
                (isFocused) -> colors.focusedTrailingIcon
                else -> colors.unfocusedTrailingIcon
            }
            val decoratedTrailingIcon: ComposableLambdaHolder?
            if (trailingIcon == null) {
                fx.startGroup(-1888469888)
                fx.endGroup(false)
                decoratedTrailingIcon = null
            } else {
                fx.startGroup(-1888469887)
                decoratedTrailingIcon = ComposableLambdas.rememberLambda(1334518521, IconSlot(trailingIconColor, trailingIcon, 1.toByte()), fx)
                fx.endGroup(false)
            }
            val supportingTextColor = when {
                (!enabled) -> colors.disabledSupportingText
                (isError) -> colors.errorSupportingText
                (isFocused) -> colors.focusedSupportingText
                else -> colors.unfocusedSupportingText
            }
            val decoratedSupportingText: ComposableLambdaHolder?
            if (supportingText == null) {
                fx.startGroup(-1888176380)
                fx.endGroup(false)
                decoratedSupportingText = null
            } else {
                fx.startGroup(-1888176379)
                decoratedSupportingText = ComposableLambdas.rememberLambda(
                    837168720,
                    SupportingTextSlot(supportingTextColor, bodySmall, supportingText, 2.toByte()),
                    fx
                )
                fx.endGroup(false)
            }
            // Ordinal 0 builds the filled layout and ordinal 1 the outlined one. Any other ordinal
            // closes an empty group and calls Unreachable.fail.
            when (variant.ordinal) {
                0 -> {
                    fx.startGroup(-1887830698)
                    val filledContainer = ComposableLambdas.rememberLambda(-1729858187, ContainerSlot(container, 7.toByte()), fx)
                    // The layout receives a reference to labelProgress's value getter, not a
                    // float. It can therefore read the current progress itself.
                    val progressRef = PropertyRef(labelProgress, ReadableState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 6.toByte())
                    // In the first flag word, innerTextField's field (0x380) is shifted right by 3
                    // into 0x70, the layout's second parameter. isSingleLine's field (0x70 of
                    // changed3) is shifted left by 21 into 0xe000000, and position's field
                    // (0x1c00) is shifted left by 18 into 0x70000000. The constant 6 fills the
                    // first field.
                    SharedComposables.filledTextFieldLayout(
                        innerTextField,
                        decoratedLabel,
                        decoratedPlaceholder,
                        decoratedLeadingIcon,
                        decoratedTrailingIcon,
                        null,
                        null,
                        isSingleLine,
                        position,
                        HolderRef(progressRef),
                        filledContainer,
                        decoratedSupportingText,
                        contentPadding,
                        fx,
                        ((changed2 shr 3) and 0x70) or 6 or ((changed3 shl 21) and 0xe000000) or ((changed2 shl 18) and 0x70000000),
                        ((changed3 shr 6) and 0x1c00) or 0x30
                    )
                    fx.endGroup(false)
                }
                1 -> {
                    fx.startGroup(-1886778186)
                    // The label size starts at SizeValue(0L) and is created once. OutlinedSlot and
                    // the placement lambda share the same MutableValueState.
                    var labelSizeSlot = fx.nextSlot()
                    if (labelSizeSlot === empty) {
                        labelSizeSlot = MutableStates.mutableOf(SizeValue(0L))
                        fx.updateSlot(labelSizeSlot)
                    }
                    val labelSize = labelSizeSlot as MutableValueState
                    val outlinedContainer = ComposableLambdas.rememberLambda(
                        528115858,
                        OutlinedSlot(labelSize, position, contentPadding, container),
                        fx
                    )
                    val progressRef = PropertyRef(labelProgress, ReadableState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 7.toByte())
                    val progressHolder = HolderRef(progressRef)
                    // The placement lambda is rebuilt when position's field equals 2048 (reported
                    // changed) or when labelProgress is a different object; otherwise the
                    // remembered one is reused.
                    val placementChanged = ((changed2 and 0x1c00) == 2048) or fx.changed(labelProgress)
                    var placementSlot = fx.nextSlot()
                    if (placementChanged || placementSlot === empty) {
                        placementSlot = OutlinedPlacementLambda(position, labelProgress, labelSize, 3.toByte())
                        fx.updateSlot(placementSlot)
                    }
                    // The outlined layout takes the placeholder before the label, the reverse of
                    // the filled layout's argument order.
                    OutlinedTextFieldLayouts.layout(
                        innerTextField,
                        decoratedPlaceholder,
                        decoratedLabel,
                        decoratedLeadingIcon,
                        decoratedTrailingIcon,
                        null,
                        null,
                        isSingleLine,
                        position,
                        progressHolder,
                        placementSlot as Function1<*, *>,
                        outlinedContainer,
                        decoratedSupportingText,
                        contentPadding,
                        fx,
                        ((changed2 shr 3) and 0x70) or 6 or ((changed3 shl 21) and 0xe000000) or ((changed2 shl 18) and 0x70000000),
                        ((changed3 shr 3) and 0xe000) or 0x180
                    )
                    fx.endGroup(false)
                }
                else -> {
                    fx.startGroup(493292232)
                    fx.endGroup(false)
                    Unreachable.fail()
                    return
                }
            }
        } else {
            // Reached only when shouldExecute declines, that is when nothing relevant changed and
            // skipping is allowed. No child is emitted.
            fx.skipToGroupEnd()
        }
        // The restart block stores the raw changed and changed1, not the computed masks. A rerun
        // therefore starts from the caller's flags and compares every zero field again.
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = TextFieldDecorationRestart(
                variant, text, innerTextField, position, label, placeholder, leadingIcon, trailingIcon, supportingText,
                isSingleLine, enabled, isError, interactionSource, contentPadding, colors, container, changed, changed1
            )
        }
    }

    /**
     * Passes color, style and content to TextStyleProviders.provideColorAndStyle, so the content
     * is composed with that color and text style.
     */
    @JvmStatic
    fun styledText(color: Long, style: TextStyle2, content: Function2<UiComposer, Int, Unit>, composer: UiComposer, changed: Int) {
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(396611577)
        // Color and style are always compared, whatever the caller set; only content's comparison
        // depends on its field being zero.
        var dirty = (if (fx.changedLong(color)) 4 else 2) or changed or (if (fx.changed(style)) 32 else 16)
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (fx.changedInstance(content)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the "2" bit of the three fields, and 146 is 0x92. The body is
        // skippable only when all three report unchanged.
        if (fx.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // dirty and 0x3fe passes bits 1-9, the three parameter fields, on unchanged. The
            // parameter order of the callee matches this method's.
            TextStyleProviders.provideColorAndStyle(color, style, content, fx, dirty and 0x3fe)
        } else {
            fx.skipToGroupEnd()
        }
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = StyledTextRestart(color, style, content, changed)
        }
    }

    /**
     * Composes content with ContentColorLocals set to the given color.
     */
    @JvmStatic
    fun coloredContainer(color: Long, content: Function2<UiComposer, Int, Unit>, composer: UiComposer, changed: Int) {
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(590397809)
        // With color unchanged (2), content unchanged (16) and bit 0 clear, dirty and 0x13 is 18,
        // so the body can be skipped.
        val dirty = (if (fx.changedLong(color)) 4 else 2) or changed or (if (fx.changedInstance(content)) 32 else 16)
        if (fx.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // content keeps its field at 0x70, since it is the second argument here as well.
            CompositionLocalProviders.provide(ContentColorLocals.current.provides(Color3(color)), content, fx, (dirty and 0x70) or 8)
        } else {
            fx.skipToGroupEnd()
        }
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = ColoredContainerRestart(color, content, changed)
        }
    }

    /**
     * Emits a skeleton stats row: a full-width column on the neutral background holding a padded
     * row of three equally weighted parts. The two outer parts are stat columns; the middle one is
     * a column of bars and circles.
     */
    @JvmStatic
    fun playerStatsRow(changed: Int, composer: UiComposer) {
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(1856277359)
        // With no parameters besides changed, the body runs whenever any incoming flag bit is set.
        // When changed is 0 it may be skipped.
        if (fx.shouldExecute(changed and 1, changed != 0)) {
            fx.consume(ContentOptionsLocals.current) as ContentOptions
            val modifier = EmptyUiModifier.instance
            val columnModifier = BackgroundModifiers.background(
                SizeFactory.fillMaxWidth(modifier, 1f),
                (fx.consume(ColorLocals.current) as ColorPalette).neutralColor,
                ShapeConstants.rectangle
            )
            val start = Alignments.start
            val top = Arrangements.top
            val columnPolicy = ColumnLayouts.measurePolicy(top, start, fx, 0)
            val keyHash = fx.compoundKeyHash.hashCode()
            val localMap = fx.currentLocalMap()
            val materialized = ComposeUiSupport.materialize(fx, columnModifier)
            // startReusableNode, the create-or-reuse step and the setters must run in this order.
            // While inserting, the node is created; otherwise the existing node is reused and only
            // the setters update it.
            fx.startReusableNode()
            val nodeFactory = NodeFactories.layoutNode
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposerSetter.set(fx, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            ComposerSetter.set(fx, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            ComposerSetter.set(fx, keyHash, setKeyHash)
            // syncKeyHash runs after the key hash is set and before the modifier. The nested nodes
            // below do the same through LayoutHelpers.setKeyHash.
            ComposerSetter.syncKeyHash(fx)
            val setModifier = NodeSetters.setModifier
            ComposerSetter.set(fx, materialized, setModifier)
            // The inner row gets 12 of padding on all sides, puts its children at the ends with
            // spaceBetween, and centers them vertically.
            val rowModifier = PaddingModifiers.padding(modifier, 12f)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, centerVertically, fx, 54)
            val rowKeyHash = fx.compoundKeyHash.hashCode()
            val rowLocalMap = fx.currentLocalMap()
            val rowMaterialized = ComposeUiSupport.materialize(fx, rowModifier)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, rowPolicy, setMeasurePolicy)
            ComposerSetter.set(fx, rowLocalMap, setLocalMap)
            LayoutHelpers.setKeyHash(rowKeyHash, fx, setKeyHash, fx)
            ComposerSetter.set(fx, rowMaterialized, setModifier)
            val sideModifier = PaddingModifiers.paddingSymmetric(modifier, 16f, 0f, 2)
            val rowScope = RowScopeInstance.instance
            // The left stat column has 16 of horizontal padding and weight 3. With the center and
            // right parts also at 3, each takes a third of the row's width.
            SkeletonBlocks.statColumn(RowScopeInstance.weight(rowScope, sideModifier, 3f), 48f, fx, 48)
            val centerModifier = RowScopeInstance.weight(rowScope, modifier, 3f)
            val centerPolicy = ColumnLayouts.measurePolicy(top, Alignments.centerHorizontally, fx, 48)
            val centerKeyHash = fx.compoundKeyHash.hashCode()
            val centerLocalMap = fx.currentLocalMap()
            val centerMaterialized = ComposeUiSupport.materialize(fx, centerModifier)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, centerPolicy, setMeasurePolicy)
            ComposerSetter.set(fx, centerLocalMap, setLocalMap)
            LayoutHelpers.setKeyHash(centerKeyHash, fx, setKeyHash, fx)
            ComposerSetter.set(fx, centerMaterialized, setModifier)
            // The center column stacks a 29×12 bar, an 8 gap, a row of shapes and a 59×24 bar, all
            // horizontally centered.
            SkeletonShape.render(SkeletonModifiers.rect(modifier, 29f, 12f, null, false), fx, 0)
            Spacers.spacer(fx, SizeFactory.height(modifier, 8f))
            val scoreRowPolicy = RowLayouts.measurePolicy(Arrangements.center, centerVertically, fx, 54)
            val scoreKeyHash = fx.compoundKeyHash.hashCode()
            val scoreLocalMap = fx.currentLocalMap()
            val scoreMaterialized = ComposeUiSupport.materialize(fx, modifier)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, scoreRowPolicy, setMeasurePolicy)
            ComposerSetter.set(fx, scoreLocalMap, setLocalMap)
            LayoutHelpers.setKeyHash(scoreKeyHash, fx, setKeyHash, fx)
            ComposerSetter.set(fx, scoreMaterialized, setModifier)
            // The score row shows a 48 circle, a 4 gap and a second 48 circle that is clipped to a
            // circle and shimmered.
            SkeletonShape.render(LayoutHelpers.skeletonCircle(modifier, 48f, null, false), fx, 0)
            Spacers.spacer(fx, SizeFactory.width(modifier, 4f))
            SkeletonShape.render(ShimmerModifiers.shimmer(ShimmerModifiers.clipCircle(SizeFactory.size(modifier, 48f), null), false), fx, 0)
            SkeletonModifiers.endNodeThenSpacer(fx, true, modifier, 16f, fx)
            SkeletonShape.render(SkeletonModifiers.rect(modifier, 59f, 24f, null, false), fx, 0)
            fx.endGroup(true)
            // The right stat column mirrors the left one: 16 of horizontal padding and weight 3.
            SkeletonBlocks.statColumn(RowScopeInstance.weight(rowScope, PaddingModifiers.paddingSymmetric(modifier, 16f, 0f, 2), 3f), 48f, fx, 48)
            fx.endGroup(true)
            fx.endGroup(true)
        } else {
            fx.skipToGroupEnd()
        }
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = StatsRowSkeletonRestart(changed)
        }
    }

    /**
     * Shows the text upper-cased with Locale.ROOT, bold, in the neutral color and titleMedium
     * style, centered in a 16-padded row on the brand background. The row is tagged
     * "game_comment_item".
     */
    @JvmStatic
    fun gameCommentItem(changed: Int, composer: UiComposer, modifier: UiModifier, text: String) {
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(-1108338249)
        // text's field gets 4 or 2, and 0x30 is always ORed into the second field. With unchanged
        // text and bit 0 clear, dirty and 0x13 is 18, so skipping then depends only on text.
        val dirty = changed or (if (fx.changed(text)) 4 else 2) or 0x30
        val usedModifier: UiModifier
        if (fx.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            fx.consume(ContentOptionsLocals.current) as ContentOptions
            val colorsLocal = ColorLocals.current
            val background = (fx.consume(colorsLocal) as ColorPalette).brandColor
            val rectangle = ShapeConstants.rectangle
            val base = EmptyUiModifier.instance
            val backgroundModifier = BackgroundModifiers.background(base, background, rectangle)
            val itemModifier = TestTags.testTag(PaddingModifiers.padding(backgroundModifier, 16f), "game_comment_item")
            val rowPolicy = RowLayouts.measurePolicy(Arrangements.center, Alignments.centerVertically, fx, 54)
            val keyHash = fx.compoundKeyHash.hashCode()
            val localMap = fx.currentLocalMap()
            val materialized = ComposeUiSupport.materialize(fx, itemModifier)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(NodeFactories.layoutNode)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposerSetter.set(fx, localMap, NodeSetters.setLocalMap)
            ComposerSetter.set(fx, keyHash, NodeSetters.setCompositeKeyHash)
            ComposerSetter.syncKeyHash(fx)
            ComposerSetter.set(fx, materialized, NodeSetters.setModifier)
            val upperText = text.uppercase(Locale.ROOT)
            val bold = FontWeight2.bold
            val style = (fx.consume(TypographyLocals.current) as Typography2).titleMedium
            TextComposable.text(
                upperText,
                null,
                (fx.consume(colorsLocal) as ColorPalette).neutralColor,
                0L,
                bold,
                0L,
                TextAlign2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                fx,
                1572864,
                0,
                129978
            )
            fx.endGroup(true)
            // usedModifier becomes the empty modifier after a full run and stays the given
            // modifier after a skip. The restart block receives whichever one applied.
            usedModifier = base
        } else {
            fx.skipToGroupEnd()
            usedModifier = modifier
        }
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = GameCommentItemRestart(text, usedModifier, changed)
        }
    }

    /**
     * Shows a loader while loading. Otherwise it shows a header, a lazy list of players and a "see
     * all" button, or calls onEmpty when the list is empty.
     */
    @JvmStatic
    fun statsRankingPlayers(
        isLoading: Boolean,
        players: List<*>,
        onPlayerClick: Function2<*, *, *>,
        viewAll: Function0<Unit>,
        onEmpty: Function0<Unit>,
        composer: UiComposer,
        changed: Int
    ) {
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(1034866555)
        // onEmpty is not compared and has no field. Its change alone does not force the body to
        // run.
        val dirty = changed or (if (fx.changedBoolean(isLoading)) 4 else 2) or (if (fx.changed(players)) 32 else 16) or
            (if (fx.changedInstance(onPlayerClick)) 256 else 128) or (if (fx.changedInstance(viewAll)) 2048 else 1024)
        // 0x2493 keeps bit 0 and the "2" bit of the four compared fields, and 9362 is 0x2492.
        if (fx.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val contentOptions = fx.consume(ContentOptionsLocals.current) as ContentOptions
            if (isLoading) {
                fx.startGroup(434561468)
                SharedComposables.loadingIndicator(0, fx)
                fx.endGroup(false)
            } else {
                fx.startGroup(434739253)
                // The empty branch emits only an empty group and calls onEmpty inside composition,
                // so onEmpty runs on every composition of a not-loading, empty list.
                if (!players.isEmpty()) {
                    fx.startGroup(434773260)
                    val base = EmptyUiModifier.instance
                    val columnModifier = TestTags.testTag(base, "stats_ranking_players")
                    val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, fx, 0)
                    val keyHash = fx.compoundKeyHash.hashCode()
                    val localMap = fx.currentLocalMap()
                    val materialized = ComposeUiSupport.materialize(fx, columnModifier)
                    fx.startReusableNode()
                    if (fx.inserting) {
                        fx.createNode(NodeFactories.layoutNode)
                    } else {
                        fx.useNode()
                    }
                    ComposerSetter.set(fx, columnPolicy, NodeSetters.setMeasurePolicy)
                    ComposerSetter.set(fx, localMap, NodeSetters.setLocalMap)
                    ComposerSetter.set(fx, keyHash, NodeSetters.setCompositeKeyHash)
                    ComposerSetter.syncKeyHash(fx)
                    ComposerSetter.set(fx, materialized, NodeSetters.setModifier)
                    SkeletonModifiers.spacerHeight(contentOptions, base, 24f, fx)
                    val headerModifier = TestTags.testTag(PaddingModifiers.paddingEach(base, 16f, 0f, 0f, 0f, 14), "stats_ranking_header_player")
                    val header = StringResources.string(2131887111, fx)
                    val locale = Locale.ROOT
                    val upperHeader = header.uppercase(locale)
                    // The header uses the titleLarge style with its weight replaced by bold; the
                    // other copy arguments leave the style as it is.
                    val headerStyle = TextStyle2.copy(
                        (fx.consume(TypographyLocals.current) as Typography2).titleLarge,
                        0L, 0L, FontWeight2.bold, null, 0L, 0L, null, 16777211
                    )
                    TextComposable.text(
                        upperHeader,
                        headerModifier,
                        (fx.consume(ColorLocals.current) as ColorPalette).brandColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        headerStyle,
                        fx,
                        0,
                        0,
                        131064
                    )
                    // The list spans the full width with 16 above and below, and takes 16 of
                    // horizontal content padding and 8 of spacing between items.
                    val listModifier = SizeFactory.fillMaxWidth(PaddingModifiers.paddingEach(base, 0f, 16f, 0f, 16f, 5), 1f)
                    val listPadding = PaddingModifiers.paddingValuesSymmetric(2, 16f)
                    val spacing = SpacedArrangement(8f, true, MiscLambdas(0.toByte()))
                    val playersChanged = (dirty and 0x70) == 32
                    // The item lambda is rebuilt when the ContentOptions instance changes, when
                    // players' field equals 32 or when onPlayerClick's field equals 256. Otherwise
                    // the remembered lambda keeps its captured values.
                    val listChanged = fx.changedInstance(contentOptions) or playersChanged or ((dirty and 0x380) == 256)
                    var listSlot = fx.nextSlot()
                    val empty = ComposerSlots.empty
                    if (listChanged || listSlot === empty) {
                        listSlot = ListSlot(players, contentOptions, onPlayerClick, 21.toByte())
                        fx.updateSlot(listSlot)
                    }
                    LazyLists.column(listModifier, null, listPadding, spacing, null, null, false, listSlot as Function1<*, *>, fx, 0, 234)
                    val seeAllModifier = TestTags.testTag(PaddingModifiers.paddingEach(base, 8f, 0f, 0f, 0f, 14), "stats_ranking_see_all_player")
                    val seeAllText = ResourceText.upperString(2131887330, fx, locale)
                    // The button's click lambda is recreated only when viewAll's field is 2048
                    // (reported changed), so a new viewAll reaches the button on the next pass.
                    val viewAllChanged = (dirty and 0x1c00) == 2048
                    var viewAllSlot = fx.nextSlot()
                    if (viewAllChanged || viewAllSlot === empty) {
                        viewAllSlot = InvokeLambda(viewAll, 28.toByte())
                        fx.updateSlot(viewAllSlot)
                    }
                    ActionTexts.textButton(seeAllModifier, seeAllText, 0L, null, false, viewAllSlot as Function0<*>, fx, 0, 28)
                    Spacers.spacer(fx, SizeFactory.height(base, 24f))
                    // Closes the column node opened above, then the group of the non-empty branch.
                    fx.endGroup(true)
                    fx.endGroup(false)
                } else {
                    fx.startGroup(438742593)
                    fx.endGroup(false)
                    onEmpty.invoke()
                }
                fx.endGroup(false)
            }
        } else {
            fx.skipToGroupEnd()
        }
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = StatsRankingPlayersRestart(isLoading, players, onPlayerClick, viewAll, onEmpty, changed)
        }
    }

    /**
     * Wraps the player list in a surface with 12 of horizontal padding. The content lambda
     * captures contentOptions, the players and the click callback.
     */
    @JvmStatic
    fun rankingPlayerList(players: ArrayList<*>, onPlayerClicked: Function1<*, *>, composer: UiComposer, changed: Int) {
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(-1596747109)
        // players is compared by equality and onPlayerClicked by instance. The result goes through
        // the same 0x13/18 skip test as coloredContainer.
        val dirty = (if (fx.changed(players)) 4 else 2) or changed or (if (fx.changedInstance(onPlayerClicked)) 32 else 16)
        if (fx.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val contentOptions = fx.consume(ContentOptionsLocals.current) as ContentOptions
            ComposeUiSupport.surface(
                PaddingModifiers.paddingSymmetric(EmptyUiModifier.instance, 12f, 0f, 2),
                null,
                0L,
                ComposableLambdas.rememberLambda(-2117625586, PlayerListLambda(contentOptions, players, onPlayerClicked), fx),
                fx,
                3072,
                6
            )
        } else {
            fx.skipToGroupEnd()
        }
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = PlayerListLambda(players, onPlayerClicked, changed)
        }
    }

    /**
     * Shows a divider and a lazy row of loading items while isLoading is true; otherwise it
     * composes the given content.
     */
    @JvmStatic
    fun loadingOrContent(isLoading: Boolean, content: ComposableLambdaHolder?, composer: UiComposer, changed: Int) {
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(609423816)
        // Only isLoading is compared. Content's field comes from the caller as given, so the 0x13
        // against 18 test reads bit 4 straight from changed.
        val dirty = if ((changed and 6) == 0) {
            (if (fx.changedBoolean(isLoading)) 4 else 2) or changed
        } else {
            changed
        }
        if (fx.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            fx.consume(ContentOptionsLocals.current) as ContentOptions
            if (isLoading) {
                fx.startGroup(518337194)
                // The loading column has 4 of vertical padding and sits on the neutral background.
                val columnModifier = BackgroundModifiers.background(
                    PaddingModifiers.paddingSymmetric(EmptyUiModifier.instance, 0f, 4f, 1),
                    (fx.consume(ColorLocals.current) as ColorPalette).neutralColor,
                    ShapeConstants.rectangle
                )
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, fx, 0)
                val keyHash = fx.compoundKeyHash.hashCode()
                val localMap = fx.currentLocalMap()
                val materialized = ComposeUiSupport.materialize(fx, columnModifier)
                fx.startReusableNode()
                if (fx.inserting) {
                    fx.createNode(NodeFactories.layoutNode)
                } else {
                    fx.useNode()
                }
                ComposerSetter.set(fx, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposerSetter.set(fx, localMap, NodeSetters.setLocalMap)
                ComposerSetter.set(fx, keyHash, NodeSetters.setCompositeKeyHash)
                ComposerSetter.syncKeyHash(fx)
                ComposerSetter.set(fx, materialized, NodeSetters.setModifier)
                ResourceComposables.divider(0f, fx, 0, 1)
                // The loading row gets 16 of padding on the start, end and bottom and none on top,
                // with 8 between items.
                val listPadding = PaddingModifiers.paddingValuesEach(16f, 0f, 16f, 16f, 2)
                val spacing = SpacedArrangement(8f, true, MiscLambdas(0.toByte()))
                var itemsSlot = fx.nextSlot()
                if (itemsSlot === ComposerSlots.empty) {
                    // The item lambda is created once and never rebuilt, since it captures nothing
                    // from this call.
                    itemsSlot = LoadingSlot(1.toByte())
                    fx.updateSlot(itemsSlot)
                }
                LazyRows.row(null, null, listPadding, spacing, null, null, false, null, itemsSlot as Function1<*, *>, fx, 805306368, 491)
                fx.endGroup(true)
                fx.endGroup(false)
            } else {
                ComposeShortcuts.invokeInGroup(fx, 519220725, 6, content, fx)
                fx.endGroup(false)
            }
        } else {
            fx.skipToGroupEnd()
        }
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = LoadingOrContentRestart(isLoading, content, changed, 4.toByte())
        }
    }

    /**
     * Renders a ranking card: a title, a row with the player image, a percentage, the name and
     * team, and an actions row with a "why" button and, when entity has count > 0, a team button.
     */
    @JvmStatic
    fun rankingPlayerItem(
        player: RankingPlayer?,
        entity: PlayerDetail?,
        textColor: Long,
        onWhyClicked: Function0<Unit>,
        onTeamClicked: Function0<Unit>,
        composer: UiComposer,
        changed: Int
    ) {
        val fx = composer as UiComposerImpl
        fx.startRestartGroup(1243997150)
        val dirty = changed or (if (fx.changedInstance(player)) 4 else 2) or (if (fx.changedInstance(entity)) 32 else 16) or
            (if (fx.changedLong(textColor)) 256 else 128) or (if (fx.changedInstance(onWhyClicked)) 2048 else 1024) or
            (if (fx.changedInstance(onTeamClicked)) 16384 else 8192)
        if (fx.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            // When bit 0 of changed is set and the defaults are still valid, skipToGroupEnd runs
            // inside the defaults section. The method then continues to emit content.
            fx.startDefaults()
            if ((changed and 1) != 0 && !fx.defaultsInvalid()) {
                fx.skipToGroupEnd()
            }
            fx.endDefaults()
            fx.consume(ContentOptionsLocals.current) as ContentOptions
            val base = EmptyUiModifier.instance
            val fullWidth = SizeFactory.fillMaxWidth(base, 1f)
            val columnModifier = PaddingModifiers.paddingEach(fullWidth, 0f, 16f, 0f, 0f, 13)
            val spacing = SpacedArrangement(8f, true, MiscLambdas(0.toByte()))
            val start = Alignments.start
            val columnPolicy = ColumnLayouts.measurePolicy(spacing, start, fx, 0)
            val keyHash = fx.compoundKeyHash.hashCode()
            val localMap = fx.currentLocalMap()
            val materialized = ComposeUiSupport.materialize(fx, columnModifier)
            fx.startReusableNode()
            val nodeFactory = NodeFactories.layoutNode
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposerSetter.set(fx, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            ComposerSetter.set(fx, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            ComposerSetter.set(fx, keyHash, setKeyHash)
            ComposerSetter.syncKeyHash(fx)
            val setModifier = NodeSetters.setModifier
            ComposerSetter.set(fx, materialized, setModifier)
            val titleModifier = PaddingModifiers.paddingSymmetric(base, 12f, 0f, 2)
            // The title joins two string resources with one space between them.
            val title = StringResources.string(2131887445, fx) + " " + StringResources.string(2131887446, fx)
            val typographyLocal = TypographyLocals.current
            val titleStyle = (fx.consume(typographyLocal) as Typography2).titleLarge
            val bold = FontWeight2.bold
            // colorFlags keeps textColor's field (0x380). Each text call takes its color as the
            // third argument as well, so the field passes on without shifting.
            val colorFlags = dirty and 0x380
            TextComposable.text(title, titleModifier, textColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, fx, colorFlags or 0x180000, 0, 131000)
            val rowModifier = PaddingModifiers.paddingEach(SizeFactory.fillMaxWidth(base, 1f), 12f, 12f, 12f, 0f, 8)
            val centerVertically = Alignments.centerVertically
            val startArrangement = Arrangements.start
            val rowPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, fx, 48)
            val rowKeyHash = fx.compoundKeyHash.hashCode()
            val rowLocalMap = fx.currentLocalMap()
            val rowMaterialized = ComposeUiSupport.materialize(fx, rowModifier)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, rowPolicy, setMeasurePolicy)
            ComposerSetter.set(fx, rowLocalMap, setLocalMap)
            LayoutHelpers.setKeyHash(rowKeyHash, fx, setKeyHash, fx)
            ComposerSetter.set(fx, rowMaterialized, setModifier)
            val contextLocal = AndroidLocals.context
            val context = fx.consume(contextLocal) as Context
            var emblemUrl: String? = null
            val original: String? = entity?.image?.original
            // The detail image is preferred; without it the ranking entry's image is used
            val imageUrl: String? = if (original != null && original.length != 0) {
                entity?.image?.card ?: entity?.image?.original
            } else if (player != null) {
                player.info?.imageUrl
            } else {
                null
            }
            // "max-age=86400" is a standard Cache-Control directive of one day; the emblem below
            // uses 604800, one week.
            val imageRequest = ImageRequests.build(context, imageUrl, "max-age=86400")
            val playerPlaceholder = Drawables.playerPlaceholder
            val playerPlaceholderPainter = ResourceComposables.painter(playerPlaceholder, 0, fx)
            val playerErrorPainter = ResourceComposables.painter(playerPlaceholder, 0, fx)
            SharedComposables.asyncImage(
                imageRequest, "Player", SizeFactory.width(base, 100f), playerPlaceholderPainter, playerErrorPainter,
                null, null, ContentScales.crop, null, fx, 37296, 31712
            )
            val infoPolicy = ColumnLayouts.measurePolicy(Arrangements.top, start, fx, 0)
            val infoKeyHash = fx.compoundKeyHash.hashCode()
            val infoLocalMap = fx.currentLocalMap()
            val infoMaterialized = ComposeUiSupport.materialize(fx, base)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, infoPolicy, setMeasurePolicy)
            ComposerSetter.set(fx, infoLocalMap, setLocalMap)
            LayoutHelpers.setKeyHash(infoKeyHash, fx, setKeyHash, fx)
            ComposerSetter.set(fx, infoMaterialized, setModifier)
            val percentPolicy = RowLayouts.measurePolicy(startArrangement, Alignments.bottom, fx, 48)
            val percentKeyHash = fx.compoundKeyHash.hashCode()
            val percentLocalMap = fx.currentLocalMap()
            val percentMaterialized = ComposeUiSupport.materialize(fx, base)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, percentPolicy, setMeasurePolicy)
            ComposerSetter.set(fx, percentLocalMap, setLocalMap)
            LayoutHelpers.setKeyHash(percentKeyHash, fx, setKeyHash, fx)
            ComposerSetter.set(fx, percentMaterialized, setModifier)
            // A null player shows the percentage of 0f. The number at 40sp and the "%" at 22sp
            // share a bottom-aligned row, so their baselines meet at the bottom.
            val percentage = ActionTexts.formatPercent(if (player != null) player.percentage else 0f)
            val displayFont = Fonts.display
            val extraBold = FontWeight2.extraBold
            val percentSize = TextUnits.sp(40)
            val percentStyle = TextStyle2(0L, percentSize, extraBold, displayFont, 0L, 0, 0L, 16777177)
            TextComposable.text(percentage, null, textColor, 0L, null, 0L, TextAlign2(3), 0L, 0, false, 0, 0, null, percentStyle, fx, colorFlags, 0, 130042)
            val signSize = TextUnits.sp(22)
            val signStyle = TextStyle2(0L, signSize, extraBold, displayFont, 0L, 0, 0L, 16777177)
            TextComposable.text("%", null, textColor, 0L, null, 0L, TextAlign2(3), 0L, 0, false, 0, 0, null, signStyle, fx, colorFlags or 6, 0, 130042)
            fx.endGroup(true)
            val playerInfo = player?.info
            // A null player or info gives an empty name instead of failing. The team name below is
            // handled the same way.
            val playerName = if (playerInfo != null) playerInfo.name.uppercase(Locale.ROOT) else ""
            val nameModifier = PaddingModifiers.paddingEach(base, 0f, 0f, 0f, 4f, 7)
            val nameStyle = TextStyle2.copy((fx.consume(typographyLocal) as Typography2).bodyMedium, 0L, TextUnits.sp(20), bold, null, 0L, 0L, null, 16777209)
            TextComposable.text(playerName, nameModifier, textColor, 0L, null, 0L, TextAlign2(5), 0L, 0, false, 1, 0, null, nameStyle, fx, colorFlags, 24576, 113656)
            val teamRowModifier = HorizontalAlignModifier(start)
            val teamRowPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, fx, 48)
            val teamKeyHash = fx.compoundKeyHash.hashCode()
            val teamLocalMap = fx.currentLocalMap()
            val teamMaterialized = ComposeUiSupport.materialize(fx, teamRowModifier)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, teamRowPolicy, setMeasurePolicy)
            ComposerSetter.set(fx, teamLocalMap, setLocalMap)
            LayoutHelpers.setKeyHash(teamKeyHash, fx, setKeyHash, fx)
            ComposerSetter.set(fx, teamMaterialized, setModifier)
            val emblemContext = fx.consume(contextLocal) as Context
            // emblemUrl stays null unless entity, its team and the team's emblem are all non-null.
            if (entity != null) {
                val team = entity.team
                if (team != null) {
                    val emblem = team.emblem
                    if (emblem != null) {
                        emblemUrl = emblem.original
                    }
                }
            }
            val emblemRequest = ImageRequests.build(emblemContext, emblemUrl, "max-age=604800")
            val teamPlaceholder = Drawables.teamPlaceholder
            val teamPlaceholderPainter = ResourceComposables.painter(teamPlaceholder, 0, fx)
            val teamErrorPainter = ResourceComposables.painter(teamPlaceholder, 0, fx)
            SharedComposables.asyncImage(
                emblemRequest, "Emblem Team", ComposeShortcuts.align(centerVertically, SizeFactory.size(base, 22f)),
                teamPlaceholderPainter, teamErrorPainter, null, null, ContentScales.fit, null, fx, 36912, 31712
            )
            val teamInfo = player?.info
            val teamName = if (teamInfo != null) teamInfo.teamName.uppercase(Locale.ROOT) else ""
            val teamModifier = TestTags.testTag(
                PaddingModifiers.paddingSymmetric(base, 4f, 0f, 2).then(VerticalAlignModifier(centerVertically)),
                "ranking_player_item_team_name"
            )
            val teamStyle = TextStyle2.copy((fx.consume(typographyLocal) as Typography2).bodySmall, 0L, 0L, bold, null, 0L, 0L, null, 16777211)
            TextComposable.text(teamName, teamModifier, textColor, 0L, null, 0L, TextAlign2(5), 0L, 0, false, 0, 0, null, teamStyle, fx, colorFlags, 0, 130040)
            ResourceText.endNodes(fx, true, true, true)
            val actionsModifier = SizeFactory.fillMaxWidth(base, 1f)
            val actionsPolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, Alignments.top, fx, 6)
            val actionsKeyHash = fx.compoundKeyHash.hashCode()
            val actionsLocalMap = fx.currentLocalMap()
            val actionsMaterialized = ComposeUiSupport.materialize(fx, actionsModifier)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(nodeFactory)
            } else {
                fx.useNode()
            }
            ComposerSetter.set(fx, actionsPolicy, setMeasurePolicy)
            ComposerSetter.set(fx, actionsLocalMap, setLocalMap)
            LayoutHelpers.setKeyHash(actionsKeyHash, fx, setKeyHash, fx)
            ComposerSetter.set(fx, actionsMaterialized, setModifier)
            val whyLabel = StringResources.string(2131887448, fx)
            val locale = Locale.ROOT
            val whyText = whyLabel.uppercase(locale)
            // This follows the same recreate-on-2048 rule as statsRankingPlayers. onTeamClicked
            // below uses 16384 in the 0xe000 field.
            val whyChanged = (dirty and 0x1c00) == 2048
            var whySlot = fx.nextSlot()
            val empty = ComposerSlots.empty
            if (whyChanged || whySlot === empty) {
                whySlot = ClickLambda(onWhyClicked, 7.toByte())
                fx.updateSlot(whySlot)
            }
            ActionTexts.textButton(null, whyText, textColor, null, false, whySlot as Function0<*>, fx, colorFlags, 25)
            // Both branches open a group with a different key, so a null entity and a present one
            // keep separate group structures. The team button appears only when entity.count is
            // positive.
            if (entity == null) {
                fx.startGroup(-766423770)
                fx.endGroup(false)
            } else {
                fx.startGroup(-766423769)
                if (entity.count > 0) {
                    fx.startGroup(322031339)
                    val teamText = StringResources.string(2131887447, fx).uppercase(locale)
                    val teamChanged = (dirty and 0xe000) == 16384
                    var teamSlot = fx.nextSlot()
                    if (teamChanged || teamSlot === empty) {
                        teamSlot = ClickLambda(onTeamClicked, 8.toByte())
                        fx.updateSlot(teamSlot)
                    }
                    ActionTexts.textButton(null, teamText, textColor, null, false, teamSlot as Function0<*>, fx, colorFlags, 25)
                    fx.endGroup(false)
                } else {
                    fx.startGroup(322344625)
                    fx.endGroup(false)
                }
                fx.endGroup(false)
            }
            fx.endGroup(true)
            fx.endGroup(true)
        } else {
            fx.skipToGroupEnd()
        }
        val endRestartGroup = fx.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = RankingPlayerItemRestart(player, entity, textColor, onWhyClicked, onTeamClicked, changed)
        }
    }

    // Index of the first item whose flag is false right after an item whose flag is true
    @JvmStatic
    fun findTransitionIndex(page: ItemPage): Int {
        val result = 0 // default value if nothing is found

        // The scan is skipped only when the page has ended and count() is 0; an open page is
        // always scanned.
        if (!page.ended || page.count() != 0) {
            for (i in page.items.size - 1 downTo 0) {
                // getOrNull gives null at i - 1 = -1. Index 0 never matches, and a null flag
                // counts as neither true nor false.
                val current = page.items.getOrNull(i) as PageItem?
                val previous = page.items.getOrNull(i - 1) as PageItem?

                val currentUnflagged = if (current != null) current.flagged == false else false
                val previousFlagged = if (previous != null) previous.flagged == true else false
                if (currentUnflagged && previousFlagged) {
                    return i
                }
            }
        }
        // 0 is returned both when nothing matches and when the scan is skipped, so callers cannot
        // tell these cases from a match at index 0.
        return result
    }

    @JvmStatic
    fun firstTeamMap(page: ItemPage): Map<*, *>? {
        val first = page.items.firstOrNull() as PageItem?
        if (first != null) {
            val content = first.content
            if (content != null) {
                val pair = PageContentMaps.toMaps(content)
                val firstMap = pair.first as Map<*, *>?
                pair.second as Map<*, *>?
                return firstMap
            }
        }
        return null
    }

    @JvmStatic
    fun positionAlignment(position: LabelPosition?): LayoutAlignment? {
        if (position is LabelPosition) {
            return Alignments.start
        }
        Failures.unknownValue(position, "Unknown position: ")
        return null
    }

    @JvmStatic
    fun createSoftLazy(source: SoftLazySource, initializer: Function0<*>?): SoftLazyValue {
        if (initializer == null) {
            val message = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                "initializer",
                "kotlin/reflect/jvm/internal/ReflectProperties",
                "lazySoft"
            )
            throw IllegalArgumentException(message)
        }
        return SoftLazyValue(source, initializer)
    }

    @JvmStatic
    fun playVideo(player: PlayerHost, autoplay: Boolean, url: String, start: Float) {
        when {
            autoplay -> {
                val wrapper = player as PlayerWrapper
                wrapper.invokeCommand(wrapper.target, "loadVideo", url, start)
            }

            else -> (player as PlayerWrapper).cueVideo(url, start)
        }
    }

    // Half of the bodySmall font size in pixels; other units than sp fall back to the default size
    @JvmStatic
    fun halfFontSizePx(composer: UiComposer): Float {
        val typographyLocal = TypographyLocals.current
        val fx = composer as UiComposerImpl
        val fontSize = (fx.consume(typographyLocal) as Typography2).bodySmall.spanStyle.fontSize
        val fallback = TextSizes.defaultSize
        // 0xff00000000L keeps bits 32-39 of the packed size, and 4294967296L is 0x1_00000000. Only
        // a size whose byte there equals 1 is used; anything else takes TextSizes.defaultSize.
        val size = if ((0xff00000000L and fontSize) != 4294967296L) fallback else fontSize
        // The size is converted to pixels with the current density and halved; if it converts to
        // 24f, the result is 12f.
        return (fx.consume(PlatformLocals.density) as DensityRef).toPx(size) / 2f
    }

    @JvmStatic
    fun halfPaddingOffset(composer: UiComposer): Float {
        val touchLocal = TouchLocals.minimumTouchSize
        val width = ((composer as UiComposerImpl).consume(touchLocal) as TouchTargetSize).width
        // A NaN width counts as 0. The offset is half the difference between the touch width and
        // IconSizes.defaultSize, floored at 0. For a width 24 larger than the icon size, it is 12.
        val offset = ((if (width.isNaN()) 0f else width) - IconSizes.defaultSize) / 2f
        if (offset < 0f) {
            return 0f
        }
        return offset
    }

    @JvmStatic
    fun getBundleOrEmpty(key: String, bundle: Bundle): Bundle {
        // The new empty Bundle is returned but not stored under key, so a later call still finds
        // no entry there.
        val found = bundle.getBundle(key)
        return found ?: Bundle()
    }

    @JvmStatic
    fun logReferrerDebug(message: String) {
        // Nothing is logged unless the "InstallReferrerClient" tag is loggable at VERBOSE; the
        // warning variant below checks WARN.
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v(
                "InstallReferrerClient",
                message,
            )
        }
    }

    @JvmStatic
    fun concatLongArrays(vararg arrays: LongArray): LongArray {
        // The lengths are summed as a Long, so a total past Int.MAX_VALUE does not wrap before the
        // check.
        var length = 0L
        for (array in arrays) {
            length += array.size.toLong()
        }
        // toInt() may truncate the total. The check compares it back to the Long: sizes totalling
        // 2^31 become negative, and the condition passed to Checks.checkArgument is false.
        val result = length.toInt()
        Checks.checkArgument(
            "the total number of elements (%s) in the arrays must fit in an int",
            length,
            result.toLong() == length,
        )
        val output = LongArray(result)
        var position = 0
        for (array in arrays) {
            val len = array.size
            // Arrays are copied in argument order. For sizes 3 and 2, the second one starts at
            // position 3 and the output length is 5.
            System.arraycopy(array, 0, output, position, len)
            position += len
        }
        return output
    }

    @JvmStatic
    fun putOptionalString(
        bundle: Bundle,
        key: String,
        value: String?,
        shouldPut: Boolean,
    ) {
        // A null value or a false shouldPut leaves the bundle untouched, including any value
        // already stored under key.
        if (shouldPut && value != null) {
            bundle.putString(key, value)
        }
    }

    @JvmStatic
    fun checkNonNullProvision(value: Any?) {
        // A non-null value returns at once; only null reaches ProvisionChecks.fail with the
        // @Provides message.
        if (value != null) {
            return
        }
        ProvisionChecks.fail("Cannot return null from a non-@Nullable @Provides method")
    }

    @JvmStatic
    fun logReferrerWarning(message: String) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", message)
        }
    }

    @JvmStatic
    fun putOptionalInt(
        bundle: Bundle,
        key: String,
        value: Int,
        shouldPut: Boolean,
    ) {
        // When shouldPut is false, any existing int under key stays as it was; the boolean variant
        // below behaves the same way.
        if (shouldPut) {
            bundle.putInt(key, value)
        }
    }

    @JvmStatic
    fun requireSet(type: Class<*>, instance: Any?) {
        if (instance != null) {
            return
        }
        // The message is the type's canonical name followed by " must be set"; it is built only
        // when instance is null.
        MiscLambdas.throwMissing(type.canonicalName.toString() + " must be set")
    }

    @JvmStatic
    fun putOptionalBoolean(
        bundle: Bundle,
        key: String,
        value: Boolean,
        shouldPut: Boolean,
    ) {
        if (shouldPut) {
            bundle.putBoolean(key, value)
        }
    }

    @JvmStatic
    fun putStringIfPresent(key: String, bundle: Bundle, value: String?) {
        // A null value skips the put, so an earlier string under key is kept rather than cleared.
        if (value != null) {
            bundle.putString(key, value)
        }
    }
}
