/*
 * Descriptor for an indexed callable inside a container declaration, holding its position, flags,
 * an output type and a link to the descriptor it came from. Overridden descriptors are found by
 * taking the callable at the same index in each container that the enclosing declaration
 * overrides. copy builds a new root descriptor for another owner, and getOriginal follows the
 * original links to their root. Substitution returns this only when substitutor.a.e() holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;

public class DeserializedCallableDescriptor extends BaseDescriptor implements ScreenEntry {
   public final int index;
   public final boolean copyable;
   public final boolean hasStableParams;
   public final boolean hasDefault;
   public final ResolvedType outType;
   public final DeserializedCallableDescriptor original;

   public DeserializedCallableDescriptor(ContainerDescriptor containingDeclaration, DeserializedCallableDescriptor original, int index, sq annotations, e07 name, ResolvedType type, boolean copyable, boolean hasStableParams, boolean hasDefault, ResolvedType outType, OrderConstants source) {
      super(containingDeclaration, annotations, name, type, source);
      this.index = index;
      this.copyable = copyable;
      this.hasStableParams = hasStableParams;
      this.hasDefault = hasDefault;
      this.outType = outType;
      // A null original makes this descriptor its own root, and getOriginal relies on that to stop
      // recursing.
      if (original == null) {
         original = this;
      }

      this.original = original;
   }

   @Override
   public final Collection getOverriddenDescriptors() {
      Collection overriddenDescriptors = this.getContainingDeclaration().getOverriddenDescriptors();
      Iterable iterable = (Iterable) overriddenDescriptors;
      // Capacity comes from collectionSizeOrDefault, with 10 as the fallback.
      ArrayList overriddenInEnclosingClass = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
      for (ContainerDescriptor descriptor : (Iterable<ContainerDescriptor>) iterable) {
         // Assumes each overridden container lists its callables in the same order, so index picks
         // the matching entry. A list with too few entries fails in get.
         overriddenInEnclosingClass.add((DeserializedCallableDescriptor) descriptor.getDeclaredCallables().get(this.index));
      }

      return overriddenInEnclosingClass;
   }

   @Override
   public final TypeDescriptorBase getDispatchReceiverParameter() {
      return null;
   }

   /**
    * Passes null as original so the copy is its own root. It uses DEFAULT_ORDER as the source
    * instead of this descriptor's own source.
    */
   public DeserializedCallableDescriptor copy(MemberOwnerDescriptor newOwner, e07 newName, int index) {
      sq annotations = Objects.requireNonNull(this.getAnnotations());
      ResolvedType type = Objects.requireNonNull(this.getType());
      // Takes isCopyable rather than the raw field, so the copy's flag is false whenever this
      // container's kind is 2.
      boolean copyable = this.isCopyable();
      ResolvedType outType = this.outType;
      OrderType source = OrderConstants.DEFAULT_ORDER;
      return new DeserializedCallableDescriptor(newOwner, null, index, annotations, newName, type, copyable, this.hasStableParams, this.hasDefault, outType, source);
   }

   @Override
   public final Object accept(TypeVisitor visitor, Object data) {
      // The visitor must be a RendererVisitor, and data must be the StringBuilder handed to its
      // renderer.
      StringBuilder builder = (StringBuilder) data;
      ((bg2) ((RendererVisitor) visitor).renderer).e0(this, true, builder, true);
      return Unit.INSTANCE;
   }

   public final boolean isCopyable() {
      // Kind 2 of the containing declaration turns copying off whatever the stored flag says.
      return this.copyable && ((du0) this.getContainingDeclaration()).getKind() != 2;
   }

   @Override
   public final ContainerDescriptor getContainingDeclaration() {
      d52 declaration = super.getContainingDeclaration();
      return (ContainerDescriptor) declaration;
   }

   @Override
   public final DeserializedCallableDescriptor getOriginal() {
      DeserializedCallableDescriptor original = this.original;
      // Walks the original links recursively. For example, if A was built with original B, and B
      // with null, then A.getOriginal() returns B.
      if (original == this) {
         return this;
      }
      return original.getOriginal();
   }

   @Override
   public final boolean isExpect() {
      return false;
   }

   @Override
   public final ContainerDescriptor getOriginalContainer() {
      // Returns the root original descriptor, not the containing declaration.
      return this.getOriginal();
   }

   @Override
   public final lg2 getVisibility() {
      lg2 visibility = mg2.f;
      return visibility;
   }

   @Override
   public final f52 substitute(kra substitutor) {
      // Otherwise unsupportedOperationError is called, and null is returned if that call returns.
      if (substitutor.a.e()) {
         return this;
      }
      CollectionBasics.unsupportedOperationError();
      return null;
   }
}
