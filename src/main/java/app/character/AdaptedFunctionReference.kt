package app.character

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A bound reference to a view model method, the form Kotlin compiles `viewModel::updateModelsPath` to: arity,
 * receiver, owner class, method name, JVM signature, flags, and the index the reference has in its merged class.
 * Invoked with no argument (a button's onClick) or one (a field's onValueChange), it calls the named method of the
 * owner on the receiver with that argument. Equality and toString come from the real FunctionReferenceImpl, so a
 * remembered reference compares equal to a new one for the same receiver and method.
 */
open class AdaptedFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val id: Int,
) : J2.i_2(arity, receiver, owner, name, signature, flags), I2.a, I2.c_2, Function0<Any?>, Function1<Any?, Any?> {
    private var target: Method? = null

    override fun a(): Any? = invokeTarget()

    override fun i(p1: Any?): Any? = invokeTarget(p1)

    /** Calls the referenced method on the bound receiver; a void method gives Unit, as the Kotlin reference does. */
    private fun invokeTarget(vararg args: Any?): Any? {
        val method = method()
        val result = try {
            method.invoke(boundReceiver, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
        return if (method.returnType == Void.TYPE) Unit else result
    }

    /** The owner's method with this name and the parameter types of the JVM signature, e.g. (Ljava/lang/String;)V. */
    private fun method(): Method = target ?: run {
        val ownerClass = (owner as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        val types = parameterTypes(signature, ownerClass.classLoader)
        val method = try {
            ownerClass.getMethod(name, *types)
        } catch (e: NoSuchMethodException) {
            ownerClass.getDeclaredMethod(name, *types).also { it.isAccessible = true }
        }
        target = method
        method
    }

    private companion object {
        fun parameterTypes(signature: String, loader: ClassLoader?): Array<Class<*>> {
            val types = ArrayList<Class<*>>()
            var i = signature.indexOf('(') + 1
            val end = signature.indexOf(')')
            while (i < end) {
                val start = i
                while (signature[i] == '[') i++
                if (signature[i] == 'L') i = signature.indexOf(';', i)
                i++
                types.add(descriptorType(signature.substring(start, i), loader))
            }
            return types.toTypedArray()
        }

        fun descriptorType(descriptor: String, loader: ClassLoader?): Class<*> = when (descriptor) {
            "Z" -> java.lang.Boolean.TYPE
            "B" -> java.lang.Byte.TYPE
            "C" -> java.lang.Character.TYPE
            "S" -> java.lang.Short.TYPE
            "I" -> java.lang.Integer.TYPE
            "J" -> java.lang.Long.TYPE
            "F" -> java.lang.Float.TYPE
            "D" -> java.lang.Double.TYPE
            else -> {
                val name = if (descriptor.startsWith("L")) descriptor.substring(1, descriptor.length - 1) else descriptor
                Class.forName(name.replace('/', '.'), false, loader)
            }
        }
    }
}
