@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection.jvm

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/**
 * A KClass is returned as is. A KTypeParameter erases through its chosen upper bound, recursively, or to Any
 * with no bounds. Anything else throws.
 */
@get:JvmName("getJvmErasure")
public val KClassifier.jvmErasure: KClass<*>
	get() = when (this) {
		is KClass<*> -> this
		is KTypeParameter -> {
			// Prefer the first bound that is a class (not an interface or annotation), else the first bound
			val bounds = upperBounds
			val representativeBound = bounds.firstOrNull {
				val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
				classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
			} ?: bounds.firstOrNull()
			representativeBound?.jvmErasure ?: Any::class
		}

		else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
	}

/**
 * Throws when classifier is null rather than falling back to Any.
 */
@get:JvmName("getJvmErasure")
public val KType.jvmErasure: KClass<*>
	get() = classifier?.jvmErasure
		?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
