package arrow.recursion.pattern

import arrow.Kind
import arrow.typeclasses.Functor

class ForCofreeF private constructor()

/** One layer of a Cofree: a head and a tail in S; it carries the Functor that maps its tail. */
data class CofreeF<S, out A, out B>(val SF: Functor<S>, val head: A, val tail: Kind<S, B>) :
  Kind<Kind<Kind<ForCofreeF, S>, A>, B> {
  companion object
}
