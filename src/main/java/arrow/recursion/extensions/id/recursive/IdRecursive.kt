/*
 * Exposes recursion schemes on Id as top-level functions, each routed to one shared IdRecursive
 * instance. recursive() casts that instance to IdRecursive<A>, and every wrapper calls it and then
 * invokes the member of the same name inside run. The layer type throughout is Kind<ForConst,
 * Id<A>>, so every algebra folds values of that shape.
 */
package arrow.recursion.extensions.id.recursive

import arrow.Kind
import arrow.core.ForConst
import arrow.core.FunctionK
import arrow.core.Id
import arrow.core.Tuple2
import arrow.free.Cofree
import arrow.recursion.extensions.IdRecursive
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

// Shared instance, cast to the requested element type by recursive()
@PublishedApi
internal val recursive_singleton: IdRecursive<Any?> = object : IdRecursive<Any?> {}

/**
 * The same object is returned for every A; because of erasure the cast is not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
inline fun <A> Id.Companion.recursive(): IdRecursive<A> =
  recursive_singleton as IdRecursive<A>

/**
 * Returns the instance's unfolding function rather than applying it, so callers get a reusable
 * (Id<A>) -> layer mapping.
 */
@JvmName("project")
@Suppress("UNCHECKED_CAST")
fun <A> project(): (Id<A>) -> Kind<Kind<ForConst, Id<A>>, Id<A>> =
  Id.recursive<A>().project()

/**
 * Monadic cata: TF and MM are passed through unchanged, and the result stays wrapped in M.
 */
@JvmName("cataM")
@Suppress("UNCHECKED_CAST")
fun <A, M> Id<A>.cataM(
  TF: Traverse<Kind<ForConst, Id<A>>>,
  MM: Monad<M>,
  alg: (Kind<Kind<ForConst, Id<A>>, A>) -> Kind<M, A>
): Kind<M, A> = Id.recursive<A>().run { this@cataM.cataM(TF, MM, alg) }

/**
 * The explicit this@cata receiver is needed so run calls the instance's member cata, not this
 * wrapper.
 */
@JvmName("cata")
@Suppress("UNCHECKED_CAST")
fun <A> Id<A>.cata(
  alg: (Kind<Kind<ForConst, Id<A>>, A>) -> A
): A = Id.recursive<A>().run { this@cata.cata(alg) }

/**
 * Each alg argument pairs an Id<A> with an already computed A.
 */
@JvmName("paraM")
@Suppress("UNCHECKED_CAST")
fun <A, M> Id<A>.paraM(
  TF: Traverse<Kind<ForConst, Id<A>>>,
  MM: Monad<M>,
  alg: (Kind<Kind<ForConst, Id<A>>, Tuple2<Id<A>, A>>) -> Kind<M, A>
): Kind<M, A> = Id.recursive<A>().run { this@paraM.paraM(TF, MM, alg) }

@JvmName("para")
@Suppress("UNCHECKED_CAST")
fun <A> Id<A>.para(
  alg: (Kind<Kind<ForConst, Id<A>>, Tuple2<Id<A>, A>>) -> A
): A = Id.recursive<A>().run { this@para.para(alg) }

@JvmName("histoM")
@Suppress("UNCHECKED_CAST")
fun <A, M> Id<A>.histoM(
  TF: Traverse<Kind<ForConst, Id<A>>>,
  MM: Monad<M>,
  alg: (Kind<Kind<ForConst, Id<A>>, Cofree<Kind<ForConst, Id<A>>, A>>) -> Kind<M, A>
): Kind<M, A> = Id.recursive<A>().run { this@histoM.histoM(TF, MM, alg) }

/**
 * Each layer passed to alg carries, through Cofree, the results already computed for the layers
 * beneath it.
 */
@JvmName("histo")
@Suppress("UNCHECKED_CAST")
fun <A> Id<A>.histo(
  alg: (Kind<Kind<ForConst, Id<A>>, Cofree<Kind<ForConst, Id<A>>, A>>) -> A
): A = Id.recursive<A>().run { this@histo.histo(alg) }

/**
 * trans transforms each layer before alg folds it.
 */
@JvmName("prepro")
@Suppress("UNCHECKED_CAST")
fun <A> Id<A>.prepro(
  trans: FunctionK<Kind<ForConst, Id<A>>, Kind<ForConst, Id<A>>>,
  alg: (Kind<Kind<ForConst, Id<A>>, A>) -> A
): A = Id.recursive<A>().run { this@prepro.prepro(trans, alg) }

/**
 * Gives callers the Functor for the layer type that the instance itself uses.
 */
@JvmName("FF")
@Suppress("UNCHECKED_CAST")
fun <A> FF(): Functor<Kind<ForConst, Id<A>>> =
  Id.recursive<A>().FF()
