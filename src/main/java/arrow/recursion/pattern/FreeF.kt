package arrow.recursion.pattern

import arrow.Kind

class ForFreeF private constructor()

/** One layer of a Free: a pure value, or a layer in S. */
sealed class FreeF<out S, out A, out B> : Kind<Kind<Kind<ForFreeF, S>, A>, B> {
  data class Pure<out A>(val value: A) : FreeF<Nothing, A, Nothing>()
  data class Impure<out S, out B>(val layer: Kind<S, B>) : FreeF<S, Nothing, B>()
}
