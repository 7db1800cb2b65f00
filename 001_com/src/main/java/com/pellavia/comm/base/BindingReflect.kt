/*
 * Two reflection helpers shared by the base screens. One finds and inflates the view binding named
 * by a subclass's type argument; the other fills route arguments when an injector class exists.
 */
package com.pellavia.comm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Inflates the view binding that [owner]'s class names as type argument [index] of [base], through
 * the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    owner: Any, base: Class<*>, index: Int, inflater: LayoutInflater, parent: ViewGroup?
): VB {
    // the type arguments met on the way up, so that a binding passes through a generic base in between
    val known = HashMap<Type, Type>()
    var type = owner.javaClass.genericSuperclass
    // Climbing from X : BaseWebActivity<ActWebBinding> first maps BaseWebActivity's VB to
    // ActWebBinding. It then meets BaseActivity<VB> and maps BaseActivity's VB to the same class.
    // owner must extend base, or the climb fails.
    while (true) {
        val raw = (if (type is ParameterizedType) type.rawType else type) as Class<*>
        if (type is ParameterizedType) raw.typeParameters.zip(type.actualTypeArguments) { p, a -> known[p] = known[a] ?: a }
        if (raw == base) break
        type = raw.genericSuperclass
    }
    val bindingClass = known[base.typeParameters[index]] as Class<VB>
    return bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, false) as VB
}

/** Fills the @JvmField route arguments of [target] with its TheRouter injector, when it has one. */
internal fun injectRouteArguments(target: Any) {
    val injector = try {
        // With no injector class there are no route arguments, and the call does nothing.
        Class.forName(target.javaClass.name + "__TheRouter__Autowired")
    } catch (e: ClassNotFoundException) {
        return
    }
    injector.getMethod("autowiredInject", Any::class.java).invoke(null, target)
}
