/*
 * Models one anchor of a ConstraintWidget, which can point at an anchor on another widget.
 * connectWith checks a link with isValidConnection, stores the target with an offset and a gone
 * margin, and adds this anchor to the target's dependents set. That set lets applyToDependents and
 * hasFinalDependent walk back from a target to the anchors linked to it. reset undoes a link and
 * returns every field to its start value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintAnchor {
  public int margin;
  public boolean resolved;
  public ConstraintAnchor target;
  public SolverVariable solverVariable;
  public HashSet dependents = null;
  public int offset = 0;
  /**
   * Integer.MIN_VALUE means no gone margin, and getResolvedMargin uses only other values.
   */
  public int goneMargin = Integer.MIN_VALUE;
  public final ConstraintWidget owner;
  public final int type;

  public ConstraintAnchor(ConstraintWidget constraintWidget, int i) {
    this.owner = constraintWidget;
    this.type = i;
  }

  public final boolean isValidConnection(ConstraintAnchor target) {
    if (target == null) {
      return false;
    }
    ConstraintWidget targetOwner = target.owner;
    int targetType = target.type;
    int ownType = this.type;
    if (targetType == ownType) {
      // Matching types are always allowed, except type 6, which also needs both owners to have a
      // baseline.
      if (ownType == 6 && (!targetOwner.hasBaseline || !this.owner.hasBaseline)) {
        return false;
      }
    } else {
      // Mismatched types compare the ordinal of this anchor's type with the target's raw type. For
      // ordinal 1 on a plain widget, a target of type 4 is accepted and type 3 rejected, while a
      // Guideline target also accepts type 8.
      switch (MethodKind.toOrdinal(ownType)) {
        case 0:
        case 7:
        case 8:
          return false;
        case 1:
        case 3: {
          boolean opposite = targetType == 2 || targetType == 4;
          if (targetOwner instanceof Guideline) {
            if (!opposite && targetType != 8) {
              return false;
            }
            break;
          }
          return opposite;
        }
        case 2:
        case 4: {
          boolean opposite = targetType == 3 || targetType == 5;
          if (targetOwner instanceof Guideline) {
            if (!opposite && targetType != 9) {
              return false;
            }
            break;
          }
          return opposite;
        }
        // Ordinals 5 and 6 reject only the listed target types and accept the rest.
        case 5:
          if (targetType == 2 || targetType == 4) {
            return false;
          }
          break;
        case 6:
          if (targetType == 6 || targetType == 8 || targetType == 9) {
            return false;
          }
          break;
        default:
          Logger3.fail(StringFormat.typeName(ownType));
          return false;
      }
    }
    return true;
  }

  public final void connect(ConstraintAnchor constraintAnchor, int i) {
    connectWith(constraintAnchor, i, Integer.MIN_VALUE, false);
  }

  public final boolean connectWith(ConstraintAnchor constraintAnchor, int i, int i2, boolean z) {
    if (constraintAnchor == null) {
      reset();
      return true;
    }
    // Passing true skips validation, so any non-null anchor is linked.
    if (!z && !isValidConnection(constraintAnchor)) {
      return false;
    }
    this.target = constraintAnchor;
    // The target's dependents set is created lazily and this anchor is added to it, so the target
    // can reach the anchors that depend on it.
    if (constraintAnchor.dependents == null) {
      constraintAnchor.dependents = new HashSet();
    }
    HashSet hashSet = this.target.dependents;
    if (hashSet != null) {
      hashSet.add(this);
    }
    this.offset = i;
    this.goneMargin = i2;
    return true;
  }

  public final void applyToDependents(int optimizationLevel, LinearSystem linearSystem, ArrayList arrayList) {
    HashSet hashSet = this.dependents;
    if (hashSet != null) {
      for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) hashSet) {
        ComposeSectionUtils.resolveWidgetGroup(dependent.owner, optimizationLevel, arrayList, linearSystem);
      }
    }
  }

  public final int getMargin() {
    if (!this.resolved) {
      return 0;
    }
    return this.margin;
  }

  public final int getResolvedMargin() {
    ConstraintAnchor constraintAnchor;
    // An owner with visibility 8 contributes no margin. If the target's owner has visibility 8 and
    // a gone margin is set, that margin replaces the offset, so offset 16 with gone margin 4 gives
    // 4.
    if (this.owner.visibility == 8) {
      return 0;
    }
    if (this.goneMargin != Integer.MIN_VALUE && (constraintAnchor = this.target) != null && constraintAnchor.owner.visibility == 8) {
      return this.goneMargin;
    }
    return this.offset;
  }

  /**
   * Maps ordinals 1 to 4 to the same widget's right, bottom, left and top anchors, and other known
   * ordinals to null.
   */
  public final ConstraintAnchor getAnchor() {
    int i = this.type;
    int z = MethodKind.toOrdinal(i);
    ConstraintWidget constraintWidget = this.owner;
    switch (z) {
      case 0:
      case 5:
      case 6:
      case 7:
      case 8:
        return null;
      case 1:
        return constraintWidget.rightAnchor;
      case 2:
        return constraintWidget.bottomAnchor;
      case 3:
        return constraintWidget.leftAnchor;
      case 4:
        return constraintWidget.topAnchor;
      default:
        Logger3.fail(StringFormat.typeName(i));
        return null;
    }
  }

  /**
   * Returns true as soon as one dependent's anchor from getAnchor is connected; a null set gives
   * false.
   */
  public final boolean hasFinalDependent() {
    HashSet hashSet = this.dependents;
    if (hashSet == null) {
      return false;
    }
    for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) hashSet) {
      if (dependent.getAnchor().isConnected()) {
        return true;
      }
    }
    return false;
  }

  public final boolean isConnected() {
    return this.target != null;
  }

  public final void reset() {
    HashSet hashSet;
    ConstraintAnchor constraintAnchor = this.target;
    // Removes this anchor from its target's dependents and drops that set once it is empty, so a
    // later connect creates it again.
    if (constraintAnchor != null && (hashSet = constraintAnchor.dependents) != null) {
      hashSet.remove(this);
      if (this.target.dependents.size() == 0) {
        this.target.dependents = null;
      }
    }
    this.dependents = null;
    this.target = null;
    this.offset = 0;
    this.goneMargin = Integer.MIN_VALUE;
    this.resolved = false;
    this.margin = 0;
  }

  /**
   * Resets the existing variable instead of allocating another one.
   */
  public final void createSolverVariable() {
    SolverVariable solverVariable = this.solverVariable;
    if (solverVariable == null) {
      this.solverVariable = new SolverVariable(1);
    } else {
      solverVariable.reset();
    }
  }

  public final void setMargin(int i) {
    this.margin = i;
    this.resolved = true;
  }

  @Override
  public final String toString() {
    return this.owner.debugName + ":" + StringFormat.typeName(this.type);
  }
}
