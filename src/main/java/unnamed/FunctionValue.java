/*
 * A user-defined function value for an expression evaluator, holding parameter names, body
 * expressions and the scope it was defined in. call binds the arguments in a child of that
 * defining scope, then evaluates the body in order until a ReturnValue appears.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FunctionValue extends NamedFunction {
    public final ArrayList argNames;
    public final ArrayList bodyExprs;
    public final Scope scope;

    public FunctionValue(String defname, ArrayList defargs, List defcode, Scope defscope) {
        super(defname);
        this.argNames = new ArrayList();
        this.scope = defscope;
        // Each argument value is stored by its asString() text.
        if (!defargs.isEmpty()) {
            for (Object defarg : defargs) {
                Value v = (Value) defarg;
                this.argNames.add(v.asString());
            }
        }

        this.bodyExprs = new ArrayList(defcode);
    }

    @Override
    public Value copy() {
        return new FunctionValue(this);
    }

    @Override
    public Value call(Scope ctx, List args) {
        // The child is made from the captured definition scope, not the caller's ctx, so the body
        // sees the names visible where the function was defined.
        Scope childcontext = this.scope.createChild();

        // Arguments are evaluated in the caller's ctx. Missing ones become UNDEFINED, and extras
        // beyond argNames are never evaluated. E.g. names [a, b] called with one argument binds a
        // to its value and b to UNDEFINED.
        for (int i = 0; i < this.argNames.size(); ++i) {
            if (i < args.size()) {
                String argstring = (String) this.argNames.get(i);
                Value arg = (Value) args.get(i);
                childcontext.define(argstring, ((Evaluator) ctx.evaluator).evaluate(ctx, arg));
            } else {
                childcontext.define((String) this.argNames.get(i), Value.UNDEFINED);
            }
        }

        Evaluator factory = (Evaluator) childcontext.evaluator;

        for (Object expr : this.bodyExprs) {
            Value cur = (Value) expr;
            Value ret = factory.evaluate(childcontext, cur);
            // A DeferredValue result is evaluated once more before the return check.
            if (ret instanceof DeferredValue) {
                ret = factory.evaluate(childcontext, ret);
            }

            if (ret instanceof ReturnValue) {
                return ((ReturnValue) ret).value;
            }
        }

        // Running off the end of the body without a ReturnValue yields UNDEFINED.
        return Value.UNDEFINED;
    }

    /**
     * Copies both lists into new ArrayLists but shares their elements and the scope with the
     * original.
     */
    public FunctionValue(FunctionValue other) {
        super(other.name);
        this.argNames = new ArrayList(other.argNames.size());
        this.argNames.addAll(other.argNames);
        this.bodyExprs = new ArrayList(other.bodyExprs.size());
        this.bodyExprs.addAll(other.bodyExprs);
        this.scope = other.scope;
    }
}
