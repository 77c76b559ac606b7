package arrow.recursion.typeclasses

import arrow.Kind
import arrow.core.FunctionK
import arrow.core.Tuple2
import arrow.free.Cofree
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

/**
 * A type T that can be taken apart one layer of the pattern functor F at a time, and so folded.
 */
interface Recursive<T, F> {
  fun FF(): Functor<F>

  /** Takes one layer off. */
  fun project(): (T) -> Kind<F, T>

  /** Folds bottom-up with the algebra. */
  fun <A> T.cata(alg: (Kind<F, A>) -> A): A =
    alg(FF().run { project()(this@cata).map { it.cata(alg) } })

  /** Folds bottom-up in M; TF sequences each layer's effects. */
  fun <M, A> T.cataM(TF: Traverse<F>, MM: Monad<M>, alg: (Kind<F, A>) -> Kind<M, A>): Kind<M, A> =
    MM.run { TF.run { project()(this@cataM).traverse(MM) { it.cataM(TF, MM, alg) } }.flatMap(alg) }

  /** Folds with an algebra that also sees each child itself, beside its result. */
  fun <A> T.para(alg: (Kind<F, Tuple2<T, A>>) -> A): A =
    alg(FF().run { project()(this@para).map { Tuple2(it, it.para(alg)) } })

  fun <M, A> T.paraM(TF: Traverse<F>, MM: Monad<M>, alg: (Kind<F, Tuple2<T, A>>) -> Kind<M, A>): Kind<M, A> =
    MM.run {
      TF.run { project()(this@paraM).traverse(MM) { child -> child.paraM(TF, MM, alg).map { Tuple2(child, it) } } }
        .flatMap(alg)
    }

  /** Folds with an algebra that sees, for each child, its result and all the results below it. */
  fun <A> T.histo(alg: (Kind<F, Cofree<F, A>>) -> A): A =
    cata<Cofree<F, A>> { layer -> Cofree(alg(layer), layer) }.head

  fun <M, A> T.histoM(TF: Traverse<F>, MM: Monad<M>, alg: (Kind<F, Cofree<F, A>>) -> Kind<M, A>): Kind<M, A> =
    MM.run { cataM<M, Cofree<F, A>>(TF, MM) { layer -> alg(layer).map { Cofree(it, layer) } }.map { it.head } }

  /** Folds after applying trans to every layer below the top, once per level of depth. */
  fun <A> T.prepro(trans: FunctionK<F, F>, alg: (Kind<F, A>) -> A): A = preproUnder({ it }, trans, alg)

  private fun <A> T.preproUnder(above: (Kind<F, T>) -> Kind<F, T>, trans: FunctionK<F, F>, alg: (Kind<F, A>) -> A): A =
    alg(FF().run { above(project()(this@preproUnder)).map { it.preproUnder({ layer -> trans(above(layer)) }, trans, alg) } })
}
