/*
 * Visitor over five type-node shapes (class, array, parameterized, type variable and wildcard);
 * each method takes a context object and returns whatever the implementation builds.
 */
package unnamed;

public interface TypeVisitor {
   Object visitClassType(ClassTypeNode type, Object context);

   Object visitArrayType(ArrayTypeNode type, Object context);

   Object visitParameterizedType(ParameterizedTypeNode type, Object context);

   Object visitTypeVariable(TypeVariableNode type, Object context);

   Object visitWildcardType(WildcardTypeNode type, Object context);
}
