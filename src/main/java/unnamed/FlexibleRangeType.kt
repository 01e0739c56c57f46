/*
 * Represents a type as a range between a lower and an upper bound, and keeps both bounds in step
 * when nullability or substitutions change. Most operations rebuild the range through
 * ComposeSectionUtils.combineTypes from the two transformed bounds.
 */
package unnamed

import java.util.Objects

class FlexibleRangeType(
    lower: PlainType,
    upper: PlainType
) : RangeExpression(lower, upper), ReplaceableTypeVariable {

    /**
     * True only when the lower bound's classifier is a type parameter and both bounds share one
     * type constructor.
     */
    public override fun isRecursiveRange(): Boolean {
        return lower.typeConstructor().declarationDescriptor() is TypeParameterSymbol &&
                lower.typeConstructor() == upper.typeConstructor()
    }

    /**
     * A plain type T becomes the range from T to its nullable form, and an existing range is kept
     * as it is; any other kind is unreachable.
     */
    public override fun refineType(type: ReflectType): ResolvedType {
        val ktType = type.unwrap()
        val refinedRange = if (ktType !is RangeExpression) {
            if (ktType is PlainType) {
                ComposeSectionUtils.combineTypes(ktType, ktType.asNullable(true))
            } else {
                Unreachable.noBranchMatched()
            }
        } else {
            ktType
        }
        return SupportUtils.applyStyle(refinedRange, ktType)
    }

    public override fun withAttributes(attributes: TypeRefinement): ReflectType {
        return FlexibleRangeType(
            Objects.requireNonNull(lower),
            Objects.requireNonNull(upper)
        )
    }

    /**
     * Nullability is applied to both bounds, so the whole range turns nullable or non-null
     * together.
     */
    override fun withNullability(nullable: Boolean): ResolvedType {
        return ComposeSectionUtils.combineTypes(lower.asNullable(nullable), upper.asNullable(nullable))
    }

    public override fun replaceAttributes(attributes: TypeRefinement): ResolvedType {
        return FlexibleRangeType(
            Objects.requireNonNull(lower),
            Objects.requireNonNull(upper)
        )
    }

    /**
     * The substitution is applied to each bound separately before the range is rebuilt.
     */
    override fun substitute(substitution: TypeAttributeSet): ResolvedType {
        return ComposeSectionUtils.combineTypes(
            lower.applySubstitution(substitution),
            upper.applySubstitution(substitution)
        )
    }

    override fun toString(): String {
        return "($lower..$upper)"
    }
}
