/*
 * Exposes the NuRecursive operations on Nu as top-level functions. Each one takes the Functor for
 * F and builds a new NuRecursive through Nu.recursive. It then passes its other arguments to that
 * instance's method of the same name. No state is kept between calls, so each call creates its own
 * instance.
 */
package arrow.recursion.extensions.nu.recursive

import arrow.Kind
import arrow.core.FunctionK
import arrow.core.Tuple2
import arrow.free.Cofree
import arrow.recursion.data.Nu
import arrow.recursion.extensions.NuRecursive
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

@JvmName("project")
public fun <F> project(FF: Functor<F>): (nu: Nu<F>) -> Kind<F, Nu<F>> = Nu.recursive(FF).project()
@JvmName("cata")
public fun <F, A> Nu<F>.cata(FF: Functor<F>, alg: (Kind<F, A>) -> A): A = Nu.recursive(FF).run { this@cata.cata(alg) }
/**
 * The monadic variants pass the Traverse and the Monad straight through with the algebra; the
 * Functor only builds the instance.
 */
@JvmName("cataM")
public fun <F, M, A> Nu<F>.cataM(FF: Functor<F>, TF: Traverse<F>, MM: Monad<M>, alg: (Kind<F, A>) -> Kind<M, A>): Kind<M, A> = Nu.recursive(FF).run { this@cataM.cataM(TF, MM, alg) }
@JvmName("para")
public fun <F, A> Nu<F>.para(FF: Functor<F>, alg: (Kind<F, Tuple2<Nu<F>, A>>) -> A): A = Nu.recursive(FF).run { this@para.para(alg) }
@JvmName("paraM")
public fun <F, M, A> Nu<F>.paraM(FF: Functor<F>, TF: Traverse<F>, MM: Monad<M>, alg: (Kind<F, Tuple2<Nu<F>, A>>) -> Kind<M, A>): Kind<M, A> = Nu.recursive(FF).run { this@paraM.paraM(TF, MM, alg) }
@JvmName("histo")
public fun <F, A> Nu<F>.histo(FF: Functor<F>, alg: (Kind<F, Cofree<F, A>>) -> A): A = Nu.recursive(FF).run { this@histo.histo(alg) }
@JvmName("histoM")
public fun <F, M, A> Nu<F>.histoM(FF: Functor<F>, TF: Traverse<F>, MM: Monad<M>, alg: (Kind<F, Cofree<F, A>>) -> Kind<M, A>): Kind<M, A> = Nu.recursive(FF).run { this@histoM.histoM(TF, MM, alg) }
@JvmName("prepro")
public fun <F, A> Nu<F>.prepro(FF: Functor<F>, trans: FunctionK<F, F>, alg: (Kind<F, A>) -> A): A = Nu.recursive(FF).run { this@prepro.prepro(trans, alg) }
/**
 * Returns the same Functor that was passed in, because the instance from Nu.recursive returns FF
 * unchanged.
 */
@JvmName("FF")
public fun <F> FF(FF: Functor<F>): Functor<F> = Nu.recursive(FF).FF()
/**
 * Only FF is overridden, so every other method of the returned object is inherited from
 * NuRecursive.
 */
public inline fun <F> Nu.Companion.recursive(FF: Functor<F>): NuRecursive<F> = object : NuRecursive<F> {
  override fun FF(): Functor<F> = FF
}
