/*
 * Builds a signature string for a property and returns it as its label. When bit 4 of the context
 * flags is set, the signature is the resolved method name followed by its descriptor. Otherwise a
 * field signature is looked up and its name turned into an accessor name. A suffix is then added
 * that depends on visibility and container, followed by "()" and the field descriptor.
 */
package unnamed

class ReflectedPropertySignature(
    val descriptor: PropertyDeclaration,
    val proto: PropertyProto,
    val context: PropertySignatureProto,
    val nameResolver: StringResolver,
    val containerSource: PropertyTypeTable?,
) : LabelSource() {
    /**
     * Only the bit with value 4 matters: flags 5 takes this branch, flags 3 takes the
     * field-signature branch.
     */
    val signature: String = if (context.flags and 4 == 4) {
        nameResolver.getString(context.methodSignature.nameId) + nameResolver.getString(context.methodSignature.descId)
    } else {
        val fieldSignature = FieldSignatures.find(proto, nameResolver, containerSource, true)
            ?: run {
                Checks.fail(descriptor, "No field signature for property: ")
                // The throw after Checks.fail means the elvis branch yields no value, so
                // fieldSignature is non-null from here on.
                throw NullPointerException()
            }

        val fieldName = AccessorNames.accessorName(fieldSignature.name)

        val receiverName = buildString {
            val container = descriptor.containingDeclaration()
            if (descriptor.visibility == VisibilityValues.INTERNAL && container is ClassContainer) {
                // Internal members of a class get the sanitized module name appended
                val moduleName = ProtoExtensions.getExtension(container.classProto, JvmExtensions.moduleName)
                    ?.let { nameResolver.getString(it) }
                    ?: "main"
                // Characters matched by INVALID_CHARS become underscores, and "main" is used when
                // the class has no module name extension.
                append('$').append(NameSanitizer.INVALID_CHARS.replace(moduleName, "_"))
            } else if (descriptor.visibility == VisibilityValues.PRIVATE && container is PackageContainer) {
                val originalDescriptor = (descriptor.source as? PartSource)
                if (originalDescriptor?.facadeClassName != null) {
                    // Only the part after the last '/' is kept, so "a/b/FooKt" gives "$FooKt", and
                    // a name without '/' is used whole.
                    val internalName = originalDescriptor.className.internalName()
                    append('$')
                        .append(NameToken.from(internalName.substringAfterLast('/', internalName)).asString())
                }
            }
        }

        // With fieldName getX, suffix $main and desc I, this gives getX$main()I; an empty suffix
        // gives getX()I.
        fieldName + receiverName + "()" + fieldSignature.desc
    }

    override fun label(): String = signature
}
