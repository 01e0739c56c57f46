/*
 * Computes one of three values from the owner's Java annotation on each call, chosen by the mode
 * byte; any byte other than 0 and 1 goes to the type branch. invoke stores no result, so every
 * call repeats the lookups.
 */
package unnamed

class AnnotationLazyValue(
    val owner: LazyAnnotationDescriptor,
    val mode: Byte,
) : () -> Any?
{
    override fun invoke(): Any? = when (mode) 
    {
        // Argument names mapped to their resolved values
        0x00.toByte() -> 
        {
            val arguments: ArrayList<AnnotationArgument> = owner.javaAnnotation.arguments()
            val pairs: ArrayList<Pair<SimpleName, Any>> = ArrayList<Pair<SimpleName, Any>>()
            val iterator: Iterator<AnnotationArgument> = arguments.iterator()
            while (iterator.hasNext()) 
            {
                val argument: AnnotationArgument = iterator.next()
                // toMap keeps the last value for a repeated key, so when several arguments share a
                // name, including unnamed ones given the default name, only the last one's value
                // remains.
                val name: SimpleName = argument.name ?: AnnotationDefaults.defaultArgumentName
                val value: Any? = owner.resolveArgument(argument)
                // Arguments whose value resolves to null are skipped, so the map holds only
                // non-null values and can have fewer entries than the argument list.
                val pair = if (value == null) null 
                else Pair<SimpleName, Any>(name, value)
                if (pair != null) {
                    pairs.add(pair)
                }
            }
            pairs.toMap()
        }
        // Qualified name of the annotation class
        0x01.toByte() -> 
        {
            // This name comes from the Java class behind the annotation's type, not from
            // owner.fqName(), which the type branch uses.
            val annotationType = ClassMappings.annotationType(owner.javaAnnotation.annotation)
            val javaType = ClassMappings.javaType(annotationType)
            ClassIds.classIdOf(javaType).asFqName()
        }
        // Type of the annotation, or an error type when its name is unknown
        else -> 
        {
            val fqName = owner.fqName()
            val javaAnnotation = owner.javaAnnotation
            val context = owner.context
            if (fqName == null) 
            {
                // With no name there is nothing to look up, so the result is an error type of kind
                // NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION that carries the annotation's text.
                ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, javaAnnotation.toString())
            } 
            else
            {
                // These casts throw ClassCastException if the components have other types.
                val components = context.components as ResolverComponents
                val builtIns = (components.module as ModuleContext).builtIns
                // The class is looked up in up to three steps, each tried only when the one before
                // found nothing: a mapped built-in class, then the Java class resolver, then a
                // search across module dependencies.
                val classId = JavaToKotlinMapping.kotlinClassIdFor(fqName)
                var resolved = if (classId == null) null else builtIns.classByFqName(classId.asFqName())
                if (resolved == null)
                {
                    val javaClass = ReflectedClass(ClassMappings.javaType(ClassMappings.annotationType(javaAnnotation.annotation)))
                    resolved = ((components.classResolverHolder as ClassResolverHolder).resolver as JavaClassResolver).resolveClass(javaClass)
                    if (resolved == null)
                    {
                        resolved = ComposeUtils2.findClassAcrossDependencies(
                            components.module as ModuleContext,
                            ClassIdentifier.fromFqName(fqName),
                            (components.componentsProvider as ComponentsProvider).components().missingClasses as MissingClassRegistry
                        )
                    }
                }
                resolved.defaultType()
            }
        }
    }
}
