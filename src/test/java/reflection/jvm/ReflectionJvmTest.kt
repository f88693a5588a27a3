/*
 * Tests jvmErasure, javaType and readKotlinMetadata against real Kotlin reflection. A class erases
 * to itself, a type to its classifier's erasure, and a type parameter to its class bound if it has
 * one, else its first bound, else Any. Bounds and the names and generic methods give types with
 * known bounds and return types.
 */
package reflection.jvm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

interface Marker
interface OtherMarker
open class Base

/**
 * A lists an interface before its class bound, B has only interface bounds and C has none, so the
 * three parameters cover each erasure case.
 */
class Bounds<A, B, C> where A : Marker, A : Base, B : Marker, B : OtherMarker

class ReflectionJvmTest {

    fun names(): List<String> = emptyList()
    /**
     * Only the declared return type T : Base is read, so the body never runs.
     */
    fun <T : Base> generic(): T = throw UnsupportedOperationException()

    @Test
    fun erasesClassesAndTypeParameters() {
        assertEquals(String::class, (String::class as KClassifier).jvmErasure)
        // Destructuring relies on typeParameters keeping the declaration order A, B, C.
        val (classBound, interfaceBounds, unbounded) = Bounds::class.typeParameters
        assertEquals(Base::class, classBound.jvmErasure)
        assertEquals(Marker::class, interfaceBounds.jvmErasure)
        assertEquals(Any::class, unbounded.jvmErasure)
    }

    @Test
    fun erasesTypes() {
        assertEquals(List::class, ::names.returnType.jvmErasure)
        assertEquals(Base::class, ReflectionJvmTest::class.members.single { it.name == "generic" }.returnType.jvmErasure)
    }

    /**
     * A KType whose classifier is null has nothing to erase, so jvmErasure is expected to throw.
     */
    @Test(expected = KotlinReflectionInternalError::class)
    fun aTypeWithoutClassifierCannotBeErased() {
        val noClassifier = object : KType {
            override val annotations = emptyList<Annotation>()
            override val arguments = emptyList<KTypeProjection>()
            override val classifier: KClassifier? = null
            override val isMarkedNullable = false
        }
        noClassifier.jvmErasure
    }

    @Test
    fun givesTheJavaTypeOfAKType() {
        val type = ::names.returnType.javaType as ParameterizedType
        assertEquals(List::class.java, type.rawType)
        assertEquals(String::class.java, type.actualTypeArguments.single())
    }

    @Test
    fun readsALambdaAsAFunction() {
        val lambda: (Int, String) -> Boolean = { count, label -> label.length == count }
        val function = lambda.readKotlinMetadata()!!
        assertEquals("<anonymous>", function.name)
        assertEquals(listOf("count", "label"), function.parameters.map { it.name })
        // Only the suffix is checked, so either a qualified or a short Boolean name passes.
        assertTrue(function.returnType.toString().endsWith("Boolean"))

        // A dynamic proxy implements Function0 but has no Kotlin metadata, so readKotlinMetadata
        // must give null rather than throw.
        @Suppress("UNCHECKED_CAST")
        val noMetadata = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Function0::class.java)) { _, _, _ -> 1 } as Function0<Int>
        assertNull(noMetadata.readKotlinMetadata())
    }
}
