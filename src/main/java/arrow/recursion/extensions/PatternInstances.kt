/*
 * Supplies three instances: the Functor for ListF, which maps only the tail; the Bifunctor for
 * ListF, which maps head and tail separately; and the Functor for CofreeF, which maps inside the
 * tail using the functor the layer stores.
 */
package arrow.recursion.extensions

import arrow.Kind
import arrow.recursion.pattern.CofreeF
import arrow.recursion.pattern.ForCofreeF
import arrow.recursion.pattern.ForListF
import arrow.recursion.pattern.ListF
import arrow.typeclasses.Bifunctor
import arrow.typeclasses.Functor

interface ListFFunctor<I> : Functor<Kind<ForListF, I>> {
  /**
   * Nil has no tail, so f is not called and Nil is returned as is; Cons(1, 2) mapped by times ten
   * gives Cons(1, 20).
   */
  override fun <A, B> Kind<Kind<ForListF, I>, A>.map(f: (A) -> B): Kind<Kind<ForListF, I>, B> =
    when (val layer = this as ListF<I, A>) {
      is ListF.Nil -> ListF.Nil
      is ListF.Cons -> ListF.Cons(layer.head, f(layer.tail))
    }
}

interface ListFBifunctor : Bifunctor<ForListF> {
  override fun <A, B, C, D> Kind<Kind<ForListF, A>, B>.bimap(fl: (A) -> C, fr: (B) -> D): Kind<Kind<ForListF, C>, D> =
    when (val layer = this as ListF<A, B>) {
      is ListF.Nil -> ListF.Nil
      is ListF.Cons -> ListF.Cons(fl(layer.head), fr(layer.tail))
    }
}

/** Maps the tail with the Functor that the CofreeF carries. */
interface CofreeFFunctor<F, I> : Functor<Kind<Kind<ForCofreeF, F>, I>> {
  override fun <A, B> Kind<Kind<Kind<ForCofreeF, F>, I>, A>.map(f: (A) -> B): Kind<Kind<Kind<ForCofreeF, F>, I>, B> {
    val layer = this as CofreeF<F, I, A>
    return CofreeF(layer.SF, layer.head, layer.SF.run { layer.tail.map(f) })
  }
}
