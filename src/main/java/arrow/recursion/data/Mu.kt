package arrow.recursion.data

import arrow.Kind

/** The least fixpoint of F: a value known by how it folds with any algebra. */
abstract class Mu<F> {
  abstract fun <A> unMu(alg: (Kind<F, A>) -> A): A

  companion object
}
