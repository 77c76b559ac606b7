/*
 * Hands out one shared corecursion instance, cast to any element type.
 */
package arrow.recursion.extensions.list.corecursive

import arrow.recursion.extensions.ListKCorecursive

object List {
  inline fun <A> corecursive(): ListKCorecursive<A> = corecursive_singleton as ListKCorecursive<A>

}
