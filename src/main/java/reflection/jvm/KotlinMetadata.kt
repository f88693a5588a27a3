package reflection.jvm

import ka.g_2
import na.b_2
import na.k0_2
import na.k_2
import rb.e_2

/**
 * Returns null when the class lacks a Metadata annotation or its d1 array is empty.
 */
public fun <R> s9.g_2<R>.readKotlinMetadata(): g_2<R>? {
	val annotation =
		this.javaClass.getAnnotation(Metadata::class.java) ?: return null

	val strings = annotation.d1.takeUnless { it.isEmpty() } ?: return null

	val (nameResolver, functionProto) = rb.i_2.j(strings, annotation.d2)

	val version = e_2(
		annotation.mv,
		(annotation.xi and 8) != 0
	)

	return k_2(
		b_2.p,
		k0_2.g(
			this.javaClass,
			functionProto,
			nameResolver,
			pb.g_2(functionProto.n0()),
			version,
			LoadFunctionReference
		)
	) as g_2<R>
}
