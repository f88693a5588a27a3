package reflection.jvm

import java.lang.reflect.Type
import ka.m_2
import ka.t_2
import na.y_2

public val m_2.javaType: Type
	get() {
		// t_2.f is used only when o() returns null.
		val type = (this as y_2).o()
		return type ?: t_2.f(this)
	}
