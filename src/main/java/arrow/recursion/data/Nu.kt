package arrow.recursion.data

import arrow.Kind
import arrow.typeclasses.Functor

/** The greatest fixpoint of F: a seed together with the coalgebra that unfolds it. */
abstract class Nu<F> {
  /** Unfolds one layer, each child a Nu of the same coalgebra. */
  abstract fun unNu(FF: Functor<F>): Kind<F, Nu<F>>

  companion object {
    operator fun <F, A> invoke(seed: A, coalg: (A) -> Kind<F, A>): Nu<F> = object : Nu<F>() {
      override fun unNu(FF: Functor<F>): Kind<F, Nu<F>> = FF.run { coalg(seed).map { Nu(it, coalg) } }
    }
  }
}
