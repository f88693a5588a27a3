/*
 * A singleton function reference standing for MemberDeserializer.loadFunction, passed to
 * deserializeToDescriptor as the loader for a function proto. Its owner, name and signature
 * describe that member, and invoking it delegates to loadFunction on the given deserializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INCONSISTENT_TYPE_PARAMETER_VALUES")

package reflection.jvm

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/**
 * Arity 2 matches the two arguments of invoke: the receiver and the proto.
 */
internal object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Function, SimpleFunctionDescriptor> {
	override fun getOwner(): KDeclarationContainer = MemberDeserializer::class
	override val name = "loadFunction"
	/**
	 * JVM descriptor form whose parameter and return types match invoke.
	 */
	override fun getSignature(): String =
		"loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

	override fun invoke(
		function: MemberDeserializer,
		proto: ProtoBuf.Function
	): SimpleFunctionDescriptor {
		return function.loadFunction(proto)
	}
}
