// Stand-in for the outside package arrow.typeclasses, written from its callers in this project.
package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple2

interface Functor<F> {
  fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B>

  fun <A, B> Kind<F, A>.imap(f: (A) -> B, g: (B) -> A): Kind<F, B> = map(f)

  fun <A, B> lift(f: (A) -> B): (Kind<F, A>) -> Kind<F, B> = { it.map(f) }

  fun <A> Kind<F, A>.void(): Kind<F, Unit> = mapConst<A, Unit>(Unit)

  fun <A> Kind<F, A>.unit(): Kind<F, Unit> = mapConst<A, Unit>(Unit)

  fun <A, B> Kind<F, A>.fproduct(f: (A) -> B): Kind<F, Tuple2<A, B>> = map { Tuple2(it, f(it)) }

  fun <A, B> Kind<F, A>.mapConst(b: B): Kind<F, B> = map { b }

  /** Keeps the receiver in place of every value of fb. */
  fun <A, B> A.mapConst(fb: Kind<F, B>): Kind<F, A> = fb.mapConst<B, A>(this)

  fun <A, B> Kind<F, A>.tupleLeft(b: B): Kind<F, Tuple2<B, A>> = map { Tuple2(b, it) }

  fun <A, B> Kind<F, A>.tupleRight(b: B): Kind<F, Tuple2<A, B>> = map { Tuple2(it, b) }

  fun <B, A : B> Kind<F, A>.widen(): Kind<F, B> = this
}

/**
 * Arrow's Applicative also declares ap, which this stub lacks.
 */
interface Applicative<F> : Functor<F> {
  fun <A> pure(a: A): Kind<F, A>
}

interface Monad<F> : Applicative<F> {
  fun <A, B> Kind<F, A>.flatMap(f: (A) -> Kind<F, B>): Kind<F, B>

  override fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B> = flatMap { pure(f(it)) }
}

/**
 * Arrow's Traverse also extends Functor and Foldable; this one only declares traverse.
 */
interface Traverse<F> {
  fun <G, A, B> Kind<F, A>.traverse(AP: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Kind<F, B>>
}
