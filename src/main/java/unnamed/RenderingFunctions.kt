/*
 * Top-level function values used as small callbacks: drawing lambdas, type and descriptor lookups,
 * reflection filters and renderers, declaration validators that return an error message or null,
 * and a registry setup that binds view models, use cases and a player. Each value stands alone and
 * holds no state, so they can be passed anywhere a function of that shape is expected.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.selvario.pushsdk.appcomponents.CarouselViewModel
import com.selvario.pushsdk.appcomponents.InAppMessageViewModel
import com.selvario.pushsdk.appcomponents.PollViewModel
import com.selvario.pushsdk.appcomponents.PushSDKActivityViewModel
import com.selvario.pushsdk.appcomponents.PushSDKViewModel
import com.selvario.pushsdk.appcomponents.VideoViewModel
import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.usecases.GetCarouselContentsUseCase
import com.selvario.pushsdk.usecases.GetPushEventUseCase
import com.selvario.pushsdk.usecases.GetVideoContentUseCase
import com.selvario.pushsdk.usecases.NotificationDownloadEventUseCase
import com.selvario.pushsdk.usecases.SubscribeTagUseCase
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

internal val noOpDraw: (DrawingScope) -> Unit = { }
/**
 * Paints with Palette.fillColor, whereas noOpDraw above leaves the scope untouched.
 */
internal val fillBackground: (DrawingScope) -> Unit = { it.fillRect(Palette.fillColor) }
/**
 * Takes the type of the default parameter of the built-in target class; if either lookup fails it
 * returns an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE instead of null, so callers always
 * receive a type.
 */
internal val annotationTargetTypeOf = { type: ResolveContext ->
    ParameterLookup.find(AnnotationNames.defaultParameter, type.builtIns().classByName(BuiltInNames.target))?.type
        ?: ErrorTypes.create(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
}
/**
 * Yields null when the built-ins package has no fragment of type PackagePart.
 */
internal val firstAnnotationOf: (ResolveContext) -> PackagePart? = { it.packageOf(PackageNames.builtIns).fragments.filterIsInstance<PackagePart>().firstOrNull() }
internal val typeDescriptionMapper: (ResolvedType) -> String = { it.toString() }
/**
 * Wraps the method's return type, not the method's own class, via the same ClassTypes.of as the
 * next value.
 */
internal val returnTypeRepresentation = { method: Method -> ClassTypes.of(method.returnType) }
internal val classRepresentation = { type: Class<*> -> ClassTypes.of(type) }
/**
 * Output has the form "<rendered declaration> | <JVM signature>"; the property variant below
 * builds its signature text with asText instead of asString.
 */
val functionSignatureRenderer: (FunctionDescriptor) -> String = { "${Renderer.forSignatures.render(it)} | ${JvmSignatures.ofFunction(it).asString()}" }
val propertySignatureRenderer: (PropertyDescriptor) -> String = { "${Renderer.forSignatures.render(it)} | ${JvmSignatures.ofProperty(it).asText()}"
}
/**
 * Reads the modifiers of the underlying Java member; staticFilter below is its exact complement,
 * so every member passes exactly one of the two.
 */
internal val nonStaticFilter: (Member) -> Boolean = { !Modifier.isStatic(it.javaMember().modifiers) }
val identityMapper: (DescriptorBase) -> DescriptorBase = { it }
internal val staticFilter: (Member) -> Boolean = { Modifier.isStatic(it.javaMember().modifiers) }
/**
 * Unchecked cast: throws ClassCastException when values() returns something that is not a
 * Collection.
 */
internal val collectionOfValues: (ValueHolder) -> Collection<*> = { it.values() as Collection<*> }
/**
 * Null when the head's classifier is not a ClassDeclaration.
 */
internal val propertyDescriptorCast: (ResolvedType) -> ClassDeclaration? = { it.head().classifier() as? ClassDeclaration }
internal val typeStringifier: (ResolvedType) -> String = { it.toString() }
/**
 * Requires an id of at least five characters; a shorter id throws StringIndexOutOfBoundsException.
 */
internal val idPrefixExtractor: (KeyValueStore) -> String = { it.id.substring(0, 5) }
/**
 * Appending a newline to each frame lets joined frames print one per line.
 */
internal val stackTraceFormatter: (StackTraceElement) -> String = { it.toString() + "\n" }
internal val alwaysTrueProbe: (Name) -> Boolean = { true }
/**
 * Validator convention shared with the two below: null means the declaration passes, a string is
 * the failure message. A function with no parameters also fails; for example f(a: Int) passes,
 * while f(a: Int, vararg b: Int) fails.
 */
internal val varargParameterValidator: (FunctionDescriptor) -> String? = {
        val lastParam = it.valueParameters().lastOrNull()
        if (lastParam == null || DeclarationUtils.hasDefaultValue(lastParam) || lastParam.varargElementType != null) {
            "last parameter should not have a default value or be a vararg"
        } else {
            null
        }
    }
/**
 * Passes in three ways, checked in order: the function is declared in Any itself, it overrides a
 * member of Any, or it is a value class's typed equals.
 */
internal val equalsOverrideChecker: (FunctionDescriptor) -> String? = check@{ function ->
        val dispatchReceiver = function.containingDeclaration()
        if (dispatchReceiver is ClassDeclaration && TypeNames.isClass(dispatchReceiver, BuiltInNames.any)) {
            return@check null
        }
        val overridesAny = function.overriddenDescriptors().any { overridden ->
            val container = overridden.containingDeclaration()
            container is ClassDeclaration && TypeNames.isClass(container, BuiltInNames.any)
        }
        if (overridesAny) {
            return@check null
        }
        // A value class may instead declare equals(other: <its own type>): Boolean.
        val valueClass = (function.containingDeclaration() as? ClassDeclaration)?.takeIf { InlineClasses.isValueClass(it) }
        // Star projection lets a generic value class match, for example value class Box<T> with
        // equals(other: Box<*>): Boolean.
        val classType = valueClass?.defaultType()?.let { TypeUtilities.starProjected(it) }
        if (classType != null) {
            val returnType = function.returnType
            // Returning Nothing is accepted as well as Boolean, and exactly one parameter is
            // required.
            if (returnType != null && (function as NamedDeclaration).name == OperatorNames.equalsName &&
                (TypeNames.isTypeOf(returnType, BuiltInNames.booleanName) || TypeNames.isNothing(returnType)) &&
                function.valueParameters().size == 1
            ) {
                val parameterType = function.valueParameters()[0].type
                // The parameter must be the class's own star-projected type, with no type
                // parameters and no extension receiver.
                if (TypeUtilities.starProjected(parameterType) == classType &&
                    function.typeParameters().isEmpty() && function.extensionReceiver() == null
                ) {
                    return@check null
                }
            }
        }
        val message = StringBuilder("must override ''equals()'' in Any")
        // The hint about a typed equals is added only for value classes, because only they can
        // satisfy it.
        if (InlineClasses.isValueClass(function.containingDeclaration())) {
            val ownerType = (function.containingDeclaration() as ClassDeclaration).defaultType()
            message.append(" or define ''equals(other: " + Renderer.forTypes.renderType(TypeUtilities.starProjected(ownerType)) + "): Boolean''")
        }
        message.toString()
    }
internal val receiverTypeChecker: (FunctionDescriptor) -> String? = check@{ function ->
        val receiver = function.dispatchReceiver() ?: function.extensionReceiver()
        if (receiver != null) {
            val returnType = function.returnType
            // For example fun Foo.copy(): Foo passes, since Foo is a subtype of itself.
            if (returnType != null && SubtypeChecker.DEFAULT.isSubtype(returnType, receiver.type)) {
                return@check null
            }
            // For an expected class, the return type may match the type alias that actualizes it.
            var aliasMatches = false
            // Only a class receiver marked expect gets the second chance: its class id is resolved
            // in its own module, and if that yields a type alias the return type is checked
            // against the alias's expanded type.
            val thisReceiver = receiver.value() as? ImplicitThisReceiver
            if (thisReceiver != null) {
                val declaration = thisReceiver.classDeclaration
                if (declaration.isExpect()) {
                    val classId = DeclarationUtils.classIdOf(declaration)
                    if (classId != null) {
                        val module = Modules.moduleOf(declaration)
                        val alias = ClassLookup.findClassifier(module, classId) as? TypeAliasDeclaration
                        if (alias != null) {
                            val aliasReturnType = function.returnType
                            if (aliasReturnType != null) {
                                aliasMatches = SubtypeChecker.DEFAULT.isSubtype(aliasReturnType, alias.expandedType())
                            }
                        }
                    }
                }
            }
            if (aliasMatches) {
                return@check null
            }
        }
        "receiver must be a supertype of the return type"
    }
/**
 * Unchecked cast: any FieldHolder that is not a DefaultFieldHolder throws ClassCastException.
 */
internal val fieldValueReader = { holder: FieldHolder -> (holder as DefaultFieldHolder).value }
/**
 * Registers everything in the root scope with no qualifier and no secondary types: the six view
 * models and ExoPlayer as Factory bindings at index 0, and the five use cases plus
 * ButtonClickEventBus as Singleton definitions through registerSingleton.
 */
internal val viewModelModule: (ModuleRegistry) -> Unit = { registry: ModuleRegistry ->
        val root = ScopeQualifiers.root
        registry.register(Binding(Definition(root, PushSDKViewModel::class, null, RegistryAction.createPushSdkViewModel, DefinitionKind.Factory, emptyList()), 0))
        registry.register(
            Binding(Definition(root, PushSDKActivityViewModel::class, null, RegistryAction.createPushSdkActivityViewModel, DefinitionKind.Factory, emptyList()), 0)
        )
        registry.register(Binding(Definition(root, CarouselViewModel::class, null, RegistryAction.createCarouselViewModel, DefinitionKind.Factory, emptyList()), 0))
        registry.register(Binding(Definition(root, VideoViewModel::class, null, RegistryAction.createVideoViewModel, DefinitionKind.Factory, emptyList()), 0))
        registry.register(Binding(Definition(root, PollViewModel::class, null, RegistryAction.createPollViewModel, DefinitionKind.Factory, emptyList()), 0))
        registry.register(
            Binding(
                Definition(root, InAppMessageViewModel::class, null, RegistryAction.createInAppMessageViewModel, DefinitionKind.Factory, emptyList()), 0
            )
        )
        Registrations.registerSingleton(Definition(root, GetCarouselContentsUseCase::class, null, RegistryAction.createGetCarouselContentsUseCase, DefinitionKind.Singleton, emptyList()), registry)
        Registrations.registerSingleton(Definition(root, GetVideoContentUseCase::class, null, RegistryAction.createGetVideoContentUseCase, DefinitionKind.Singleton, emptyList()), registry)
        Registrations.registerSingleton(Definition(root, NotificationDownloadEventUseCase::class, null, RegistryAction.createNotificationDownloadEventUseCase, DefinitionKind.Singleton, emptyList()), registry)
        Registrations.registerSingleton(Definition(root, GetPushEventUseCase::class, null, RegistryAction.createGetPushEventUseCase, DefinitionKind.Singleton, emptyList()), registry)
        Registrations.registerSingleton(Definition(root, ButtonClickEventBus::class, null, RegistryAction.createButtonClickEventBus, DefinitionKind.Singleton, emptyList()), registry)
        Registrations.registerSingleton(Definition(root, SubscribeTagUseCase::class, null, RegistryAction.createSubscribeTagUseCase, DefinitionKind.Singleton, emptyList()), registry)
        registry.register(
            Binding(
                Definition(root, ExoPlayer::class, null, RegistryAction.createExoPlayer, DefinitionKind.Factory, emptyList()), 0
            )
        )
    }

/**
 * Copies the type-argument array into a list, for example [String, Int] for Map<String, Int>.
 */
internal val typeArgumentsList = { type: ParameterizedType -> type.actualTypeArguments.toList() }

/**
 * Null when the type has no owner or its owner is not itself parameterized.
 */
internal val ownerParameterizedType: (ParameterizedType) -> ParameterizedType? = { it.ownerType as? ParameterizedType }

/**
 * For example "java.util.List" becomes "(raw) java.util.List".
 */
internal val rawTypePrefixer: (String) -> String = { "(raw) $it" }

/**
 * Class.getSimpleName returns an empty string for anonymous classes, which this test relies on.
 */
internal val anonymousClassCheck: (Class<*>) -> Boolean = { it.simpleName.isEmpty() }

/**
 * Returns null when the simple name is not a valid identifier, which covers anonymous classes.
 */
internal val simpleNameOrNull = { type: Class<*> ->
    type.simpleName.takeIf { Name.isValidIdentifier(it) }?.let { Name.identifier(it) }
}

internal val kotlinTypeRenderer = { parameter: ValueParameter -> TypeRendering.renderer.renderType(parameter.type) }
/**
 * Produces the same text as kotlinTypeRenderer above, since both use the same renderer on the
 * parameter type.
 */
internal val kotlinTypeRendererDefault = { parameter: ValueParameter -> TypeRendering.renderer.renderType(parameter.type) }
