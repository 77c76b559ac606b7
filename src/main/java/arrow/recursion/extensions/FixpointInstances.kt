/*
 * Makes Mu birecursive and Nu recursive: a Mu folds by handing the algebra to unMu, and a Nu is
 * taken apart by running its coalgebra one step.
 */
package arrow.recursion.extensions

import arrow.Kind
import arrow.recursion.data.Mu
import arrow.recursion.data.Nu
import arrow.recursion.typeclasses.Birecursive
import arrow.recursion.typeclasses.Recursive

interface MuBirecursive<F> : Birecursive<Mu<F>, F> {
  override fun <A> Mu<F>.cata(alg: (Kind<F, A>) -> A): A = unMu(alg)

  /**
   * Folds the whole Mu, rebuilding each child with embedT, so one project costs a full traversal.
   */
  override fun project(): (Mu<F>) -> Kind<F, Mu<F>> =
    { it.cata<Kind<F, Mu<F>>> { layer -> FF().run { layer.map { child -> child.embedT() } } } }

  override fun Kind<F, Mu<F>>.embedT(): Mu<F> {
    val layer = this
    return object : Mu<F>() {
      override fun <A> unMu(alg: (Kind<F, A>) -> A): A = alg(FF().run { layer.map { it.unMu(alg) } })
    }
  }
}

interface NuRecursive<F> : Recursive<Nu<F>, F> {
  override fun project(): (Nu<F>) -> Kind<F, Nu<F>> = { it.unNu(FF()) }
}
