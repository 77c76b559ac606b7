/*
 * Lets a ListK fold and unfold through ListF: project splits off the first element and wraps the
 * rest in a new ListK, and embedT puts a head in front of a tail that is already built.
 */
package arrow.recursion.extensions

import arrow.Kind
import arrow.core.ListK
import arrow.recursion.extensions.listf.functor.functor
import arrow.recursion.pattern.ForListF
import arrow.recursion.pattern.ListF
import arrow.recursion.typeclasses.Corecursive
import arrow.recursion.typeclasses.Recursive
import arrow.typeclasses.Functor

interface ListKRecursive<A> : Recursive<ListK<A>, Kind<ForListF, A>> {
  override fun FF(): Functor<Kind<ForListF, A>> = ListF.functor()

  /**
   * For [1, 2, 3] this gives Cons(1, ListK([2, 3])); an empty list gives Nil.
   */
  override fun project(): (ListK<A>) -> Kind<Kind<ForListF, A>, ListK<A>> =
    { if (it.isEmpty()) ListF.Nil else ListF.Cons(it.first(), ListK(it.drop(1))) }
}

interface ListKCorecursive<A> : Corecursive<ListK<A>, Kind<ForListF, A>> {
  override fun FF(): Functor<Kind<ForListF, A>> = ListF.functor()

  override fun Kind<Kind<ForListF, A>, ListK<A>>.embedT(): ListK<A> =
    when (val layer = this as ListF<A, ListK<A>>) {
      is ListF.Nil -> ListK(emptyList())
      is ListF.Cons -> ListK(listOf(layer.head) + layer.tail)
    }
}
