package arrow.recursion.pattern

import arrow.Kind

class ForListF private constructor()

/** One layer of a list: empty, or an element and a tail. */
sealed class ListF<out A, out B> : Kind<Kind<ForListF, A>, B> {
  object Nil : ListF<Nothing, Nothing>()
  data class Cons<out A, out B>(val head: A, val tail: B) : ListF<A, B>()
  companion object
}
