/*
 * Exposes recursion-scheme folds over Option as top-level functions, each delegating to one shared
 * OptionRecursive instance from Option.recursive(). The pattern functor is Const over Option<A>,
 * so a layer carries the whole option and no recursive positions. No mutable state is kept; each
 * call just casts the singleton and invokes the matching member inside its scope.
 */
package arrow.recursion.extensions.option.recursive

import arrow.Kind
import arrow.core.ForConst
import arrow.core.FunctionK
import arrow.core.Option
import arrow.core.Tuple2
import arrow.free.Cofree
import arrow.recursion.extensions.OptionRecursive
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

// Shared instance, cast to the requested element type by recursive()
@PublishedApi
internal val recursive_singleton: OptionRecursive<Any?> = object : OptionRecursive<Any?> {}

@JvmName("cata")
fun <A> Option<A>.cata(alg: (Kind<Kind<ForConst, Option<A>>, A>) -> A): A =
  Option.recursive<A>().run { this@cata.cata(alg) }
/**
 * The Traverse and Monad instances are passed through unchanged; the monadic variants below follow
 * the same pattern.
 */
@JvmName("cataM")
fun <A, M> Option<A>.cataM(TF: Traverse<Kind<ForConst, Option<A>>>, MM: Monad<M>, alg: (Kind<Kind<ForConst, Option<A>>, A>) -> Kind<M, A>): Kind<M, A> =
  Option.recursive<A>().run { this@cataM.cataM(TF, MM, alg) }
@JvmName("para")
fun <A> Option<A>.para(alg: (Kind<Kind<ForConst, Option<A>>, Tuple2<Option<A>, A>>) -> A): A =
  Option.recursive<A>().run { this@para.para(alg) }
@JvmName("paraM")
fun <A, M> Option<A>.paraM(TF: Traverse<Kind<ForConst, Option<A>>>, MM: Monad<M>, alg: (Kind<Kind<ForConst, Option<A>>, Tuple2<Option<A>, A>>) -> Kind<M, A>): Kind<M, A> =
  Option.recursive<A>().run { this@paraM.paraM(TF, MM, alg) }
@JvmName("histo")
fun <A> Option<A>.histo(alg: (Kind<Kind<ForConst, Option<A>>, Cofree<Kind<ForConst, Option<A>>, A>>) -> A): A =
  Option.recursive<A>().run { this@histo.histo(alg) }
@JvmName("histoM")
fun <A, M> Option<A>.histoM(TF: Traverse<Kind<ForConst, Option<A>>>, MM: Monad<M>, alg: (Kind<Kind<ForConst, Option<A>>, Cofree<Kind<ForConst, Option<A>>, A>>) -> Kind<M, A>): Kind<M, A> =
  Option.recursive<A>().run { this@histoM.histoM(TF, MM, alg) }
@JvmName("prepro")
fun <A> Option<A>.prepro(trans: FunctionK<Kind<ForConst, Option<A>>, Kind<ForConst, Option<A>>>, alg: (Kind<Kind<ForConst, Option<A>>, A>) -> A): A =
  Option.recursive<A>().run { this@prepro.prepro(trans, alg) }
@JvmName("project")
fun <A> project(): (Option<A>) -> Kind<Kind<ForConst, Option<A>>, Option<A>> =
  Option.recursive<A>().project()
@JvmName("FF")
fun <A> FF(): Functor<Kind<ForConst, Option<A>>> =
  Option.recursive<A>().FF()

/**
 * Generics are erased at runtime, so this cast never fails and every element type shares the one
 * empty-bodied object.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline fun <A> Option.Companion.recursive(): OptionRecursive<A> = recursive_singleton as OptionRecursive<A>
