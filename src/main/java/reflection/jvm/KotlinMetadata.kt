/*
 * Rebuilds a KFunction for a function object from the Kotlin Metadata annotation on its class. It
 * returns null when the annotation is missing or data1 is empty. Otherwise the strings and data2
 * are parsed into a name resolver and function proto, which are deserialized into a descriptor
 * with LoadFunctionReference as the loader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection.jvm

import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.EmptyContainerForLocal
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.deserializeToDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

public fun <R> Function<R>.readKotlinMetadata(): KFunction<R>? {
	val annotation =
		this.javaClass.getAnnotation(Metadata::class.java) ?: return null

	val strings = annotation.data1.takeUnless { it.isEmpty() } ?: return null

	val (nameResolver, functionProto) = JvmProtoBufUtil.readFunctionDataFrom(strings, annotation.data2)

	// The flag is true exactly when the bit with value 8 is set in extraInt.
	val version = JvmMetadataVersion(
		annotation.metadataVersion,
		(annotation.extraInt and 8) != 0
	)

	// EmptyContainerForLocal is the owner, since the function is rebuilt without a declaring
	// container.
	@Suppress("UNCHECKED_CAST")
	return KFunctionImpl(
		EmptyContainerForLocal,
		deserializeToDescriptor(
			this.javaClass,
			functionProto,
			nameResolver,
			TypeTable(functionProto.typeTable),
			version,
			LoadFunctionReference
		)
	) as KFunction<R>
}
