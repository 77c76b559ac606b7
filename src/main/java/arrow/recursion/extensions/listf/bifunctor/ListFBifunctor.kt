/*
 * Top-level extension functions on ListF values delegate to one shared ListFBifunctor instance,
 * which they reach through ListF.bifunctor(). Most of them run the instance's method on the
 * receiver and then cast the Kind result back to a concrete ListF.
 */
package arrow.recursion.extensions.listf.bifunctor

import arrow.Kind
import arrow.recursion.extensions.ListFBifunctor
import arrow.recursion.pattern.ForListF
import arrow.recursion.pattern.ListF
import arrow.typeclasses.Conested
import arrow.typeclasses.Functor

/** Shared [ListFBifunctor] instance used by all extensions in this file. */
@PublishedApi
internal val bifunctor_singleton: ListFBifunctor = object : ListFBifunctor {}

/**
 * Maps the first type slot with arg1 and the second with arg2 in one call.
 */
@JvmName("bimap")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A, B, C, D> Kind<Kind<ForListF, A>, B>.bimap(arg1: (A) -> C, arg2: (B) -> D): ListF<C, D> =
    ListF.bifunctor().run { this@bimap.bimap<A, B, C, D>(arg1, arg2) as ListF<C, D> }

/**
 * Returns a function and applies nothing yet, and its result stays an uncast Kind.
 */
@JvmName("lift")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A, B, C, D> lift(arg0: (A) -> C,  arg1: (B) -> D): (Kind<Kind<ForListF, A>, B>) -> Kind<Kind<ForListF, C>, D> =
    ListF.bifunctor().lift<A, B, C, D>(arg0, arg1)

/**
 * Maps only the first type slot and leaves the B side as it is.
 */
@JvmName("mapLeft")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A, B, C> Kind<Kind<ForListF, A>, B>.mapLeft(arg1: (A) -> C): ListF<C, B> =
    ListF.bifunctor().run { this@mapLeft.mapLeft<A, B, C>(arg1) as ListF<C, B> }

@JvmName("rightFunctor")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <X> rightFunctor(): Functor<Kind<ForListF, X>> =
    ListF.bifunctor().rightFunctor<X>()

@JvmName("leftFunctor")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <X> leftFunctor(): Functor<Conested<ForListF, X>> = ListF.bifunctor().leftFunctor<X>()

/**
 * Changes only the static type, from A to its supertype AA, and applies no function.
 */
@JvmName("leftWiden")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <AA, B, A : AA> Kind<Kind<ForListF, A>, B>.leftWiden(): ListF<AA, B> =
    ListF.bifunctor().run { this@leftWiden.leftWiden<AA, B, A>() as ListF<AA, B> }

/**
 * Returns the same singleton on every call.
 */
inline fun ListF.Companion.bifunctor(): ListFBifunctor = bifunctor_singleton
