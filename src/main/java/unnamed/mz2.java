/*
 * Class descriptor built from ErrorTypes parts. Its constructor sets up one class constructor with
 * an error return type and member scope, and f answers with a further error scope naming this
 * class and the given substitution.
 */
package unnamed;

public final class mz2 extends ClassDescriptorBase {
    @Override
    public RefinableClass E_2(TypeRefiner kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        return this;
    }

    @Override
    public Scope f(Substitution superTypeConstructor, RefinerArgs arguments) {
        // The scope is labeled with the name's d string and the substitution's toString; a null d
        // throws NullPointerException at getClass.
        ScopeKind kind = ScopeKind.SCOPE_FOR_ERROR_CLASS;
        String[] args = new String[2];
        (args[0] = getName().d).getClass();
        args[1] = superTypeConstructor.toString();
        return ErrorTypes.scope(kind, args);
    }

    @Override
    public RefinableMembers r(TypeRefiner kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        return this;
    }

    @Override
    public String toString() {
        String name = getName().b();
        name.getClass();
        return name;
    }

    public mz2(e07 name) {
        super(ErrorTypes.MODULE, name, Inheritance.OPEN, DeclarationKind.CLASS, EmptyArgs.INSTANCE, SourceElements.NONE);
        ClassConstructor constructor = new ClassConstructor(this, null, ComposeSetters.EMPTY, true, 1, OrderConstants.DEFAULT);
        constructor.initialize(EmptyArgs.INSTANCE, Visibilities.DEFAULT);
        ScopeKind kind = ScopeKind.SCOPE_FOR_ERROR_CLASS;
        // The constructor's scope gets the constructor name's d string and an empty second label.
        // setUp then receives that scope, StringUtil.singleton of the constructor, and the
        // constructor itself.
        String[] args = new String[2];
        String string = args[0] = constructor.getName().d;
        args[1] = "";
        string.getClass();
        ErrorScope memberScope = ErrorTypes.scope(kind, args);
        ErrorKind kind2 = ErrorKind.ERROR_CLASS;
        constructor.returnType = new FormattedTemplate(ErrorTypes.typeConstructor(kind2), memberScope, kind2, EmptyArgs.INSTANCE, false);
        setUp(memberScope, StringUtil.singleton(constructor), constructor);
    }
}
