package reflection.jvm

import ka.d_2
import ka.e_2
import ka.m_2
import ka.n_2
import na.b0_2
import na.y_2
import ta.f_2

/**
 * A d_2 is returned as is. An n_2 erases through its chosen upper bound, recursively, or to Any
 * with no bounds. Anything else throws.
 */
@JvmName("getJvmErasure")
public val e_2.jvmErasure: d_2<*>
	get() = when (this) {
		is d_2<*> -> this
		is n_2 -> {
			// Prefer the first bound that is a class (not an interface or annotation), else the first bound
			val bounds = upperBounds
			val representativeBound = bounds.firstOrNull {
				val classDescriptor = (it as y_2).k().O0().q() as? ta.e_2
				classDescriptor != null && classDescriptor.g() != f_2.INTERFACE && classDescriptor.g() != f_2.ANNOTATION_CLASS
			} ?: bounds.firstOrNull()
			representativeBound?.jvmErasure ?: Any::class
		}

		else -> throw b0_2("Cannot calculate JVM erasure for type: $this")
	}

/**
 * Throws when d() is null rather than falling back to Any.
 */
@JvmName("getJvmErasure")
public val m_2.jvmErasure: d_2<*>
	get() = d()?.jvmErasure
		?: throw b0_2("Cannot calculate JVM erasure for type: $this")
