/*
 * Test helpers: Opt, a Monad whose null value makes flatMap stop; a Traverse for Int ListF layers;
 * and the shared sum algebra, countdown coalgebra and timesTen transformation.
 */
package arrow.recursion

import arrow.Kind
import arrow.core.FunctionK
import arrow.recursion.pattern.ForListF
import arrow.recursion.pattern.ListF
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

class ForOpt private constructor()

/** A value, or none (null): the smallest Monad that can stop. */
data class Opt<out A>(val value: A?) : Kind<ForOpt, A>

object OptMonad : Monad<ForOpt> {
  override fun <A> pure(a: A): Kind<ForOpt, A> = Opt(a)

  /**
   * A null value skips f and stays Opt(null), so every later step is skipped too.
   */
  override fun <A, B> Kind<ForOpt, A>.flatMap(f: (A) -> Kind<ForOpt, B>): Kind<ForOpt, B> =
    (this as Opt<A>).value?.let(f) ?: Opt(null)
}

typealias IntListF = Kind<ForListF, Int>

object ListFTraverse : Traverse<IntListF> {
  // Only a Cons has an effect to run, on its tail; the head is copied into the rebuilt layer.
  override fun <G, A, B> Kind<IntListF, A>.traverse(AP: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Kind<IntListF, B>> =
    when (val layer = this as ListF<Int, A>) {
      is ListF.Nil -> AP.pure(ListF.Nil)
      is ListF.Cons -> AP.run { f(layer.tail).map { ListF.Cons(layer.head, it) } }
    }
}

val sum: (Kind<IntListF, Int>) -> Int = {
  when (val layer = it as ListF<Int, Int>) {
    is ListF.Nil -> 0
    is ListF.Cons -> layer.head + layer.tail
  }
}

/**
 * For 3 this gives Cons(3, 2), and seed 0 ends the unfold with Nil.
 */
val countdown: (Int) -> Kind<IntListF, Int> = { if (it == 0) ListF.Nil else ListF.Cons(it, it - 1) }

/** Multiplies the element of a layer by ten. */
val timesTen = object : FunctionK<IntListF, IntListF> {
  override fun <A> invoke(fa: Kind<IntListF, A>): Kind<IntListF, A> =
    when (val layer = fa as ListF<Int, A>) {
      is ListF.Nil -> layer
      is ListF.Cons -> ListF.Cons(layer.head * 10, layer.tail)
    }
}
