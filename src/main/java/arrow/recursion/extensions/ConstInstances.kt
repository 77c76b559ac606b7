/*
 * Gives Id, Option and Validated a Recursive instance over a Const pattern functor, under which a
 * whole value is one layer with no children. For Validated, embedT unwraps the Const that project
 * made, so embed after project returns an equal value.
 */
package arrow.recursion.extensions

import arrow.Kind
import arrow.core.Const
import arrow.core.ForConst
import arrow.core.Id
import arrow.core.Option
import arrow.core.Validated
import arrow.recursion.typeclasses.Birecursive
import arrow.recursion.typeclasses.Recursive
import arrow.typeclasses.Functor

/** Recursive over the Const base of T: project wraps the value, so a fold calls the algebra once. */
interface ConstRecursive<T> : Recursive<T, Kind<ForConst, T>> {
  /**
   * Const's map keeps the held value and never calls f, so cata never recurses past this layer.
   */
  override fun FF(): Functor<Kind<ForConst, T>> = Const.functor()

  override fun project(): (T) -> Kind<Kind<ForConst, T>, T> = { Const(it) }
}

interface IdRecursive<A> : ConstRecursive<Id<A>>

interface OptionRecursive<A> : ConstRecursive<Option<A>>

interface ValidatedRecursive<E, A> : ConstRecursive<Validated<E, A>>

interface ValidatedBirecursive<E, A> : ValidatedRecursive<E, A>, Birecursive<Validated<E, A>, Kind<ForConst, Validated<E, A>>> {
  override fun FF(): Functor<Kind<ForConst, Validated<E, A>>> = super<ValidatedRecursive>.FF()

  override fun Kind<Kind<ForConst, Validated<E, A>>, Validated<E, A>>.embedT(): Validated<E, A> =
    (this as Const<Validated<E, A>, Validated<E, A>>).value
}
