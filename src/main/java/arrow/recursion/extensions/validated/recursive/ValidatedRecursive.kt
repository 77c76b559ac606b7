/*
 * Gives each Validated<E, A> access to one shared ValidatedRecursive instance and its members.
 * Every top-level function casts that instance to the caller's E and A and forwards its arguments
 * to the member of the same name. The cast never fails at runtime, because generic type arguments
 * are erased on the JVM. @JvmName fixes the JVM method name of each function.
 */
package arrow.recursion.extensions.validated.recursive

import arrow.Kind
import arrow.core.ForConst
import arrow.core.FunctionK
import arrow.core.Tuple2
import arrow.core.Validated
import arrow.free.Cofree
import arrow.recursion.extensions.ValidatedRecursive
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse
import kotlin.PublishedApi
import kotlin.jvm.JvmName

@PublishedApi
internal val recursive_singleton: ValidatedRecursive<Any?, Any?> = object : ValidatedRecursive<Any?, Any?> {}

/**
 * Returns the function produced by the instance's project(), not the result of applying it.
 */
@JvmName("project")
fun <E, A> project(): (Validated<E, A>) -> Kind<Kind<ForConst, Validated<E, A>>, Validated<E, A>> =
  (recursive_singleton as ValidatedRecursive<E, A>).project()

/**
 * run makes the instance the receiver so its member extension cata is in scope, and this@cata
 * names the outer Validated rather than the instance.
 */
@JvmName("cata")
fun <E, A> Validated<E, A>.cata(alg: (Kind<Kind<ForConst, Validated<E, A>>, A>) -> A): A =
  (recursive_singleton as ValidatedRecursive<E, A>).run { this@cata.cata(alg) }

/**
 * TF and MM reach the member unchanged, with the same run and this@cataM receiver pattern.
 */
@JvmName("cataM")
fun <E, A, M> Validated<E, A>.cataM(
  TF: Traverse<Kind<ForConst, Validated<E, A>>>,
  MM: Monad<M>,
  alg: (Kind<Kind<ForConst, Validated<E, A>>, A>) -> Kind<M, A>
): Kind<M, A> =
  (recursive_singleton as ValidatedRecursive<E, A>).run { this@cataM.cataM(TF, MM, alg) }

@JvmName("para")
fun <E, A> Validated<E, A>.para(
  alg: (Kind<Kind<ForConst, Validated<E, A>>, Tuple2<Validated<E, A>, A>>) -> A
): A =
  (recursive_singleton as ValidatedRecursive<E, A>).run { this@para.para(alg) }

@JvmName("paraM")
fun <E, A, M> Validated<E, A>.paraM(
  TF: Traverse<Kind<ForConst, Validated<E, A>>>,
  MM: Monad<M>,
  alg: (Kind<Kind<ForConst, Validated<E, A>>, Tuple2<Validated<E, A>, A>>) -> Kind<M, A>
): Kind<M, A> =
  (recursive_singleton as ValidatedRecursive<E, A>).run { this@paraM.paraM(TF, MM, alg) }

@JvmName("histo")
fun <E, A> Validated<E, A>.histo(
  alg: (Kind<Kind<ForConst, Validated<E, A>>, Cofree<Kind<ForConst, Validated<E, A>>, A>>) -> A
): A =
  (recursive_singleton as ValidatedRecursive<E, A>).run { this@histo.histo(alg) }

@JvmName("histoM")
fun <E, A, M> Validated<E, A>.histoM(
  TF: Traverse<Kind<ForConst, Validated<E, A>>>,
  MM: Monad<M>,
  alg: (Kind<Kind<ForConst, Validated<E, A>>, Cofree<Kind<ForConst, Validated<E, A>>, A>>) -> Kind<M, A>
): Kind<M, A> =
  (recursive_singleton as ValidatedRecursive<E, A>).run { this@histoM.histoM(TF, MM, alg) }

/**
 * Passes trans and alg on in that order.
 */
@JvmName("prepro")
fun <E, A> Validated<E, A>.prepro(
  trans: FunctionK<Kind<ForConst, Validated<E, A>>, Kind<ForConst, Validated<E, A>>>,
  alg: (Kind<Kind<ForConst, Validated<E, A>>, A>) -> A
): A =
  (recursive_singleton as ValidatedRecursive<E, A>).run { this@prepro.prepro(trans, alg) }

@JvmName("FF")
fun <E, A> FF(): Functor<Kind<ForConst, Validated<E, A>>> =
  (recursive_singleton as 
  ValidatedRecursive<E, A>).FF()

/**
 * Returns the shared instance itself, cast to E and A.
 */
inline fun <E, A> Validated.Companion.recursive(): ValidatedRecursive<E, A> = recursive_singleton as ValidatedRecursive<E, A>
