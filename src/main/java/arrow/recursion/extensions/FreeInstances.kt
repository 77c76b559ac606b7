/*
 * Unfolds Cofree values and folds Free values through the CofreeF and FreeF pattern layers. For
 * Cofree, embedT copies a layer's head and tail into a Cofree. For Free, project turns Pure into
 * FreeF.Pure and Suspend into FreeF.Impure, and a hand-written Functor maps only inside Impure,
 * with SF.
 */
package arrow.recursion.extensions

import arrow.Kind
import arrow.free.Cofree
import arrow.free.Free
import arrow.recursion.extensions.cofreef.functor.functor
import arrow.recursion.pattern.CofreeF
import arrow.recursion.pattern.ForCofreeF
import arrow.recursion.pattern.ForFreeF
import arrow.recursion.pattern.FreeF
import arrow.recursion.typeclasses.Corecursive
import arrow.recursion.typeclasses.Recursive
import arrow.typeclasses.Functor

interface CofreeCorecursive<S, A> : Corecursive<Cofree<S, A>, Kind<Kind<ForCofreeF, S>, A>> {
  fun SF(): Functor<S>

  /**
   * Maps each tail with the SF stored in that CofreeF layer.
   */
  override fun FF(): Functor<Kind<Kind<ForCofreeF, S>, A>> = CofreeF.functor()

  override fun Kind<Kind<Kind<ForCofreeF, S>, A>, Cofree<S, A>>.embedT(): Cofree<S, A> =
    (this as CofreeF<S, A, Cofree<S, A>>).let { Cofree(it.head, it.tail) }
}

interface FreeRecursive<S, A> : Recursive<Free<S, A>, Kind<Kind<ForFreeF, S>, A>> {
  fun SF(): Functor<S>

  override fun FF(): Functor<Kind<Kind<ForFreeF, S>, A>> = object : Functor<Kind<Kind<ForFreeF, S>, A>> {
    // A Pure layer holds no B, so it is returned unchanged as the mapped layer.
    override fun <B, C> Kind<Kind<Kind<ForFreeF, S>, A>, B>.map(f: (B) -> C): Kind<Kind<Kind<ForFreeF, S>, A>, C> =
      when (val layer = this as FreeF<S, A, B>) {
        is FreeF.Pure -> layer
        is FreeF.Impure -> FreeF.Impure(SF().run { layer.layer.map(f) })
      }
  }

  override fun project(): (Free<S, A>) -> Kind<Kind<Kind<ForFreeF, S>, A>, Free<S, A>> = {
    when (it) {
      is Free.Pure -> FreeF.Pure(it.value)
      is Free.Suspend -> FreeF.Impure(it.layer)
    }
  }
}
