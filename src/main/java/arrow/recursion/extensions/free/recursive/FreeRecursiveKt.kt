/*
 * Exposes the recursion schemes of FreeRecursive for Free as top-level functions that take a
 * Functor for S. Every function after recursive builds a fresh FreeRecursive from SF and hands its
 * arguments to the matching member.
 */
@file:JvmName("FreeRecursiveKt")

package arrow.recursion.extensions.free.recursive

import arrow.Kind
import arrow.core.FunctionK
import arrow.core.Tuple2
import arrow.free.Cofree
import arrow.free.Free
import arrow.recursion.extensions.FreeRecursive
import arrow.recursion.pattern.ForFreeF
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

/**
 * The object overrides only SF, so every other operation is inherited from FreeRecursive.
 */
inline fun <S, A> Free.Companion.recursive(SF: Functor<S>): FreeRecursive<S, A> =
  object : FreeRecursive<S, A> {
    override fun SF(): Functor<S> = SF
  }

/**
 * The returned function unrolls one layer of a Free into the FreeF pattern, leaving each child as
 * a Free.
 */
@JvmName("project")
fun <S, A> project(SF: Functor<S>): (Free<S, A>) -> Kind<Kind<Kind<ForFreeF, S>, A>, Free<S, A>> =
  Free.recursive<S, A>(SF).project()

/**
 * The label is needed because inside run, this is the FreeRecursive instance, not the Free being
 * folded.
 */
@JvmName("cata")
fun <S, A> Free<S, A>.cata(SF: Functor<S>, alg: (Kind<Kind<Kind<ForFreeF, S>, A>, A>) -> A): A =
  Free.recursive<S, A>(SF).run { this@cata.cata(alg) }

/**
 * TF and MM are passed unchanged to the member cataM.
 */
@JvmName("cataM")
fun <S, A, M> Free<S, A>.cataM(SF: Functor<S>, TF: Traverse<Kind<Kind<ForFreeF, S>, A>>, MM: Monad<M>, alg: (Kind<Kind<Kind<ForFreeF, S>, A>, A>) -> Kind<M, A>): Kind<M, A> =
  Free.recursive<S, A>(SF).run { this@cataM.cataM(TF, MM, alg) }

/**
 * The algebra sees each child as a Tuple2 of the original subterm and its folded value.
 */
@JvmName("para")
fun <S, A> Free<S, A>.para(SF: Functor<S>, alg: (Kind<Kind<Kind<ForFreeF, S>, A>, Tuple2<Free<S, A>, A>>) -> A): A =
  Free.recursive<S, A>(SF).run { this@para.para(alg) }

@JvmName("paraM")
fun <S, A, M> Free<S, A>.paraM(SF: Functor<S>, TF: Traverse<Kind<Kind<ForFreeF, S>, A>>, MM: Monad<M>, alg: (Kind<Kind<Kind<ForFreeF, S>, A>, Tuple2<Free<S, A>, A>>) -> Kind<M, A>): Kind<M, A> =
  Free.recursive<S, A>(SF).run { this@paraM.paraM(TF, MM, alg) }

/**
 * Each child arrives as a Cofree holding the results folded beneath it.
 */
@JvmName("histo")
fun <S, A> Free<S, A>.histo(SF: Functor<S>, alg: (Kind<Kind<Kind<ForFreeF, S>, A>, Cofree<Kind<Kind<ForFreeF, S>, A>, A>>) -> A): A =
  Free.recursive<S, A>(SF).run { this@histo.histo(alg) }

@JvmName("histoM")
fun <S, A, M> Free<S, A>.histoM(SF: Functor<S>, TF: Traverse<Kind<Kind<ForFreeF, S>, A>>, MM: Monad<M>, alg: (Kind<Kind<Kind<ForFreeF, S>, A>, Cofree<Kind<Kind<ForFreeF, S>, A>, A>>) -> Kind<M, A>): Kind<M, A> =
  Free.recursive<S, A>(SF).run { this@histoM.histoM(TF, MM, alg) }

@JvmName("prepro")
fun <S, A> Free<S, A>.prepro(SF: Functor<S>, trans: FunctionK<Kind<Kind<ForFreeF, S>, A>, Kind<Kind<ForFreeF, S>, A>>, alg: (Kind<Kind<Kind<ForFreeF, S>, A>, A>) -> A): A =
  Free.recursive<S, A>(SF).run { this@prepro.prepro(trans, alg) }

/**
 * Builds the Functor for the FreeF pattern with S and A fixed, from SF.
 */
@JvmName("FF")
fun <S, A> FF(SF: Functor<S>): Functor<Kind<Kind<ForFreeF, S>, A>> =
  Free.recursive<S, A>(SF).FF()
