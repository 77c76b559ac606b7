/*
 * Builds a MuBirecursive for Mu from a Functor that the caller supplies.
 */
package arrow.recursion.extensions.mu.birecursive

import arrow.recursion.data.Mu
import arrow.recursion.extensions.MuBirecursive
import arrow.typeclasses.Functor

inline fun <F> Mu.Companion.birecursive(FF: Functor<F>): MuBirecursive<F> =
  object : MuBirecursive<F> {
    // Returns the Functor captured when birecursive created this object.
    override fun FF(): Functor<F> = FF

  }
