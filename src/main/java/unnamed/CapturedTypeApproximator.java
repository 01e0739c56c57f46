/*
 * Replaces captured types with approximations for subtyping. A simple type with a captured
 * constructor becomes a captured simple type over a supertype holder that is cached on that
 * constructor. A nullable intersection type gets its members converted and rebuilt. approximate
 * unwraps a type marker, handles simple types and range types with lower and upper bounds, and
 * then passes the result through applyStyleRecursive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class CapturedTypeApproximator {
public static final CapturedTypeApproximator INSTANCE = new CapturedTypeApproximator();

public static SimpleType approximateCapturedType(SimpleType simpleType) {
EqualityKey constructor = simpleType.getConstructor();
UnwrappedType alternativeType = null;
IntersectionConstructor approximatedConstructor = null;
if (constructor instanceof CapturedTypeConstructorImpl) {
CapturedTypeConstructorImpl capturedTypeConstructorImpl = (CapturedTypeConstructorImpl) constructor;
TypeProjection projection = capturedTypeConstructorImpl.projection;
TypeProjection inProjection;
// The lower bound comes only from an IN-variance projection; for any other projection kind it
// stays null.
if (projection.getProjectionKind() == Variance.IN_VARIANCE) {
inProjection = projection;
} else {
inProjection = null;
}
UnwrappedType lowerType = null;
if (inProjection != null) {
ResolvedType projectionType = inProjection.getType();
if (projectionType != null) {
lowerType = projectionType.unwrap();
}
}
CapturedConstructor supertypeHolder = capturedTypeConstructorImpl.supertypeHolder;
// The holder is built once per captured constructor and stored on it, so later calls reuse it
// instead of rebuilding the supertype list.
if (supertypeHolder == null) {
Iterable supertypes = (Iterable) capturedTypeConstructorImpl.getSupertypes();
ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(supertypes, 10));
for (ResolvedType resolvedType : (Iterable<ResolvedType>) supertypes) {
arrayList.add(resolvedType.unwrap());
}
supertypeHolder = new CapturedConstructor(projection, new ListSupplier(arrayList, (byte) 1), null, 8);
capturedTypeConstructorImpl.supertypeHolder = supertypeHolder;
}
return new CapturedSimpleType(TypeVariableOrigin.FOR_SUBTYPING, supertypeHolder, lowerType, simpleType.getAttributes(), simpleType.isMarkedNullable(), 32);
}
// Only a nullable intersection is rebuilt; a non-nullable intersection, or any other constructor,
// returns the input type unchanged.
if ((constructor instanceof IntersectionConstructor) && simpleType.isMarkedNullable()) {
IntersectionConstructor intersectionConstructor = (IntersectionConstructor) constructor;
Iterable types = intersectionConstructor.types;
ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
boolean changed = false;
for (ResolvedType resolvedType2 : (Iterable<ResolvedType>) types) {
resolvedType2.getClass();
UnwrappedType converted = TypeConversions.toUnwrapped(resolvedType2);
converted.getClass();
arrayList2.add(converted);
// changed becomes true as soon as the intersection has any member, so an empty intersection keeps
// its original constructor.
changed = true;
}
if (changed) {
ResolvedType alternative = intersectionConstructor.alternative;
if (alternative != null) {
alternativeType = TypeConversions.toUnwrapped(alternative);
alternativeType.getClass();
}
arrayList2.isEmpty();
// The LinkedHashSet drops duplicate members while keeping their order.
LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList2);
linkedHashSet.hashCode();
approximatedConstructor = new IntersectionConstructor(linkedHashSet);
approximatedConstructor.alternative = alternativeType;
}
// createType is called on the rebuilt constructor when one was made, otherwise on the original.
simpleType = (approximatedConstructor != null ? approximatedConstructor : intersectionConstructor).createType();
}
return simpleType;
}

public final UnwrappedType approximate(TypeMarker typeMarker) {
UnwrappedType kotlinType2;
typeMarker.getClass();
// A marker that is not a ResolvedType is handed to illegalArgument and null is returned.
if (!(typeMarker instanceof ResolvedType)) {
Logger3.illegalArgument("Failed requirement.");
return null;
}
UnwrappedType unwrapped = ((ResolvedType) typeMarker).unwrap();
if (unwrapped instanceof SimpleType) {
kotlinType2 = approximateCapturedType((SimpleType) unwrapped);
} else if (unwrapped instanceof RangeExpression) {
RangeExpression rangeExpression = (RangeExpression) unwrapped;
SimpleType upperBound = rangeExpression.upper;
SimpleType lowerBound = rangeExpression.lower;
SimpleType approximateCapturedType = approximateCapturedType(lowerBound);
SimpleType approximateCapturedType2 = approximateCapturedType(upperBound);
// When neither bound changed, the original unwrapped type is returned as the same object;
// otherwise combineTypes joins the two approximated bounds.
if (approximateCapturedType == lowerBound && approximateCapturedType2 == upperBound) {
kotlinType2 = unwrapped;
} else {
kotlinType2 = ComposeSectionUtils.combineTypes(approximateCapturedType, approximateCapturedType2);
}
} else {
// Any other kind of unwrapped type goes to Unreachable.fail.
Unreachable.fail();
return null;
}
// When unwrapOrNull finds a type for the input, that type is passed through this lambda before
// applyStyleRecursive combines it with the result.
ApproximatorLambda approximatorLambda = new ApproximatorLambda(1, this, (byte) 4);
ResolvedType unwrapOrNull = SupportUtils.unwrapOrNull(unwrapped);
return SupportUtils.applyStyleRecursive(kotlinType2, unwrapOrNull != null ? (ResolvedType) approximatorLambda.invoke(unwrapOrNull) : null);
}
}
