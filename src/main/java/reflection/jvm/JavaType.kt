/*
 * Returns the Java reflection Type for a KType, taken from KTypeImpl when it has one and from the
 * standard library's javaType otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection.jvm

import java.lang.reflect.Type
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.javaType as stdlibJavaType

@OptIn(ExperimentalStdlibApi::class)
public val KType.javaType: Type
	get() {
		// kotlin.reflect.javaType (stdlib) is used only when KTypeImpl.javaType returns null.
		val impl: KTypeBase = this as KTypeImpl
		val type = impl.javaType
		return type ?: this.stdlibJavaType
	}
