/*
 * Describes a compiled Kotlin class found through a KotlinBinaryClass. The constructor derives the
 * internal class name from the class id of the finder's klass. It records a facade name only for
 * multifile class parts whose multifile name is present and non-empty. classId splits the internal
 * name at its last slash into package and relative name, and describe renders the fully qualified
 * result.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class KotlinClassSource implements ClassSourceBase {
    public final InternalName className;
    public final InternalName facadeName;
    public final KotlinBinaryClass header;

    public KotlinClassSource(KotlinBinaryClass kotlinClassFinder, ReadContext settings, ResourceProvider arguments, ErrorCollector remoteClassFinder) {
        this.className = InternalName.byClassId(ReflectClassUtil.classId(kotlinClassFinder.klass));
        KotlinClassHeader classHeader = kotlinClassFinder.classHeader;
        String compositeValue = classHeader.multifileClassName;
        String compositeName = (classHeader.kind == HeaderKind.MULTIFILE_CLASS_PART && compositeValue != null) ? compositeValue : null;
        // facadeName is null unless the header is a multifile class part with a non-empty
        // multifile name.
        this.facadeName = (compositeName == null || compositeName.length() <= 0) ? null : InternalName.byInternalName(compositeName);
        this.header = kotlinClassFinder;
        // The module name is looked up by index when the extension is present, but the fetched
        // string is discarded.
        Integer num = (Integer) ProtoExtensions.getExtension(settings, JvmProtoFields.classModuleName);
        if (num != null) {
            int index = num.intValue();
            arguments.getString(index);
        }
    }

    public final ClassIdentifier classId() {
        String internalName = this.className.internalName;
        // For example, "a/b/C" gives package "a.b", and a name without a slash falls under the
        // root package.
        int lastSlash = internalName.lastIndexOf("/");
        PackageName packageFqName = lastSlash == -1
                ? PackageName.ROOT
                : new PackageName(internalName.substring(0, lastSlash).replace('/', '.'));
        String equStr = internalName;
        Name relativeClassName = Name.identifier(StringsKt.V('/', equStr, equStr));
        return new ClassIdentifier(packageFqName, relativeClassName);
    }

    @Override
    public final String toString() {
        return KotlinClassSource.class.getSimpleName() + ": " + this.className;
    }

    @Override
    public final String describe() {
        return "Class '" + classId().asSingleFqName().asString() + "'";
    }
}
