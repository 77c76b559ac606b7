/*
 * Shares one ValidatedBirecursive object across all type arguments and hands it out through an
 * extension on Validated's companion.
 */
package arrow.recursion.extensions.validated.birecursive

import arrow.core.Validated
import arrow.recursion.extensions.ValidatedBirecursive

@PublishedApi
internal val birecursive_singleton: ValidatedBirecursive<Any?, Any?> =
  object : ValidatedBirecursive<Any?, Any?> {}

/**
 * Every call returns that same object, cast unchecked to the requested E and A.
 */
inline fun <E, A> Validated.Companion.birecursive(): ValidatedBirecursive<E, A> =
  birecursive_singleton as ValidatedBirecursive<E, A>
