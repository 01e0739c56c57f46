/*
 * Override condition that returns 1 only for a Java method subMember that passes a series of
 * checks, and 4 otherwise. It returns 4 when subMember has type parameters, fails the basic
 * override check, or has a value parameter, return or receiver type with arguments that is not
 * raw. It then substitutes superMember with a raw-type substitution, strips its type parameters,
 * and maps the full override check's result code through a switch table.
 */
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;

public final class TypeSubtypeChecker implements OverrideCondition {
    @Override
    public final int getContract() {
        return 2;
    }

    @Override
    public final int isOverridable(CallableMember superMember, CallableMember subMember, ClassOwner owner) {
        // getClass fails fast with NullPointerException when either member is null.
        superMember.getClass();
        subMember.getClass();

        if (subMember instanceof JavaMethodMember) {
            FunctionMember bClass = (JavaMethodMember) subMember;
            if (!bClass.getTypeParameters().isEmpty()) {
                return 4;
            }

            OverrideResult aResult = OverrideChecker.basicCheck(superMember, subMember);
            int aErr = aResult != null ? aResult.resultCode() : 0;
            if (aErr != 0) {
                return 4;
            }

            List bConstructorParams = bClass.getValueParameters();
            bConstructorParams.getClass();

            // The parameter types, the return type and the receiver type, if any, are joined into
            // one lazy sequence; listOfNotNull drops a missing receiver.
            MappedSequence paramScope = SequenceOps.map(new SequenceAdapter(bConstructorParams, (byte) 1), TypeLambdas.PARAMETER_TYPE);
            TypeRef aFields = bClass.returnType;
            aFields.getClass();

            FlatSequence aDeclared = FlattenOps.flatten(ArrayOps.asSequence(new Sequence[]{paramScope, new SequenceAdapter(aFields, (byte) 5)}));
            ReceiverParameter aCompanion = bClass.extensionReceiver;
            List aCompanions = ListUtils.listOfNotNull(aCompanion != null ? aCompanion.getType() : null);
            aCompanions.getClass();

            FlatSequence aType = FlattenOps.flatten(ArrayOps.asSequence(new Sequence[]{aDeclared, new SequenceAdapter(aCompanions, (byte) 1)}));
            FlatIterator itr = new FlatIterator(aType);
            // Any involved type with arguments that is not raw stops the check here
            while (itr.hasNext()) {
                TypeRef aField = (TypeRef) itr.next();
                if (!aField.getArguments().isEmpty() && !(aField.unwrap() instanceof RawTypeMarker)) {
                    return 4;
                }
            }

            RawTypeSubstitution noSubstitutor = new RawTypeSubstitution();
            CallableMember aCast = (CallableMember) superMember.substitute(new SubstitutorWrapper(noSubstitutor));
            if (aCast == null) {
                return 4;
            }

            if (aCast instanceof GenericFunctionMember) {
                GenericFunctionMember aDf = (GenericFunctionMember) aCast;
                if (!aDf.getTypeParameters().isEmpty()) {
                    // A super function with type parameters is copied without them, so the full
                    // check compares against that copy.
                    CallableMember aDf2 = aDf.newCopyBuilder().setTypeParameters(EmptyArgs.INSTANCE).build();
                    aDf2.getClass();
                    aCast = aDf2;
                }
            }

            int cStatus = OverrideChecker.DEFAULT.checkOverride(aCast, subMember, false).resultCode();
            if (cStatus == 0) {
                // A status of 0 ends in NullPointerException, since throw null throws one.
                throw null;
            }
            int worstStatus = cStatus;
            // Only a status that maps to switch outcome 1 returns 1.
            int outcome = ModeSwitchMap.switchMap[MethodKind.ordinalOf(worstStatus)];
            switch (outcome) {
                case 1:
                    return 1;
                default:
                    return 4;
            }
        }

        return 4;
    }
}
