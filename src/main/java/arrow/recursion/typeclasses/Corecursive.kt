package arrow.recursion.typeclasses

import arrow.Kind
import arrow.core.Either
import arrow.core.FunctionK
import arrow.recursion.data.Fix
import arrow.recursion.pattern.ForFreeF
import arrow.recursion.pattern.FreeF
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

/**
 * A type T that can be built one layer of the pattern functor F at a time, and so unfolded.
 */
interface Corecursive<T, F> {
  fun FF(): Functor<F>

  /** Puts one layer on. */
  fun Kind<F, T>.embedT(): T

  fun embed(): (Kind<F, T>) -> T = { it.embedT() }

  /** Unfolds from a seed with the coalgebra. */
  fun <A> A.ana(coalg: (A) -> Kind<F, A>): T =
    FF().run { coalg(this@ana).map { it.ana(coalg) } }.embedT()

  /** Unfolds in M; TF sequences each layer's effects. */
  fun <M, A> A.anaM(TF: Traverse<F>, MM: Monad<M>, coalg: (A) -> Kind<M, Kind<F, A>>): Kind<M, T> =
    MM.run { coalg(this@anaM).flatMap { layer -> layer.embedEachM(TF, MM) { it.anaM(TF, MM, coalg) } } }

  /** Unfolds where a Left is a finished T, taken as is, and a Right a seed to go on from. */
  fun <A> A.apo(coalg: (A) -> Kind<F, Either<T, A>>): T =
    FF().run {
      coalg(this@apo).map {
        when (it) {
          is Either.Left -> it.value
          is Either.Right -> it.value.apo(coalg)
        }
      }
    }.embedT()

  fun <M, A> A.apoM(TF: Traverse<F>, MM: Monad<M>, coalg: (A) -> Kind<M, Kind<F, Either<T, A>>>): Kind<M, T> =
    MM.run {
      coalg(this@apoM).flatMap { layer ->
        layer.embedEachM(TF, MM) {
          when (it) {
            is Either.Left -> pure(it.value)
            is Either.Right -> it.value.apoM(TF, MM, coalg)
          }
        }
      }
    }

  /** Unfolds where each child is a seed to go on from, or an already built layer. */
  fun <A> A.futu(coalg: (A) -> Kind<F, Fix<Kind<Kind<ForFreeF, F>, A>>>): T = futuLayer(coalg(this), coalg)

  private fun <A> futuLayer(layer: Kind<F, Fix<Kind<Kind<ForFreeF, F>, A>>>, coalg: (A) -> Kind<F, Fix<Kind<Kind<ForFreeF, F>, A>>>): T =
    FF().run {
      layer.map {
        when (val step = it.unfix as FreeF<F, A, Fix<Kind<Kind<ForFreeF, F>, A>>>) {
          is FreeF.Pure -> step.value.futu(coalg)
          is FreeF.Impure -> futuLayer(step.layer, coalg)
        }
      }
    }.embedT()

  fun <M, A> A.futuM(TF: Traverse<F>, MM: Monad<M>, coalg: (A) -> Kind<M, Kind<F, Fix<Kind<Kind<ForFreeF, F>, A>>>>): Kind<M, T> =
    MM.run { coalg(this@futuM).flatMap { futuLayerM(it, TF, MM, coalg) } }

  private fun <M, A> futuLayerM(
    layer: Kind<F, Fix<Kind<Kind<ForFreeF, F>, A>>>,
    TF: Traverse<F>,
    MM: Monad<M>,
    coalg: (A) -> Kind<M, Kind<F, Fix<Kind<Kind<ForFreeF, F>, A>>>>
  ): Kind<M, T> =
    layer.embedEachM(TF, MM) {
      when (val step = it.unfix as FreeF<F, A, Fix<Kind<Kind<ForFreeF, F>, A>>>) {
        is FreeF.Pure -> step.value.futuM(TF, MM, coalg)
        is FreeF.Impure -> futuLayerM(step.layer, TF, MM, coalg)
      }
    }

  /** Builds each child of the layer in M, sequenced by TF, then puts the layer on. */
  private fun <M, B> Kind<F, B>.embedEachM(TF: Traverse<F>, MM: Monad<M>, child: (B) -> Kind<M, T>): Kind<M, T> =
    MM.run { TF.run { traverse(MM, child) }.map { it.embedT() } }

  /** Unfolds and applies trans to every layer below the top, once per level of depth. */
  fun <A> A.postPro(trans: FunctionK<F, F>, coalg: (A) -> Kind<F, A>): T = postProUnder({ it }, trans, coalg)

  private fun <A> A.postProUnder(above: (Kind<F, T>) -> Kind<F, T>, trans: FunctionK<F, F>, coalg: (A) -> Kind<F, A>): T =
    above(FF().run { coalg(this@postProUnder).map { it.postProUnder({ layer -> trans(above(layer)) }, trans, coalg) } }).embedT()
}
