// Stand-in for the outside package arrow.free, written from its callers in this project.
package arrow.free

import arrow.Kind

/** A head value and a tail layer of further Cofrees. */
data class Cofree<S, out A>(val head: A, val tail: Kind<S, Cofree<S, A>>) {
  companion object
}

/** A pure value, or a suspended layer of further Frees. */
sealed class Free<S, out A> {
  data class Pure<S, out A>(val value: A) : Free<S, A>()
  data class Suspend<S, out A>(val layer: Kind<S, Free<S, A>>) : Free<S, A>()
  companion object
}
