package reflection.jvm

import fc.w_2
import ka.f_2
import kotlin.jvm.internal.FunctionReference
import nb.i_2
import ta.y0_2

/**
 * Arity 2 matches the two arguments of p: the receiver and the proto.
 */
internal object LoadFunctionReference : FunctionReference(2), ea.p_2<w_2, i_2, y0_2> {
	override fun getOwner(): f_2 = w_2::class
	override val name = "loadFunction"
	/**
	 * A JVM descriptor that has to match the loadFunction this reference names.
	 */
	override fun getSignature(): String =
		"loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

	override fun p(
		function: w_2,
		proto: i_2
	): y0_2 {
		return function.j(proto)
	}
}
