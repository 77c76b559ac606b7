/*
 * Exposes list corecursion schemes as top-level functions that each fetch the shared instance
 * through List.corecursive and call the same-named member inside run. Variants without a monad
 * cast their result to a standard List. Monadic variants return the effect-wrapped ListK as is.
 */
package arrow.recursion.extensions.list.corecursive

import arrow.Kind
import arrow.core.Either
import arrow.core.FunctionK
import arrow.core.ListK
import arrow.recursion.data.Fix
import arrow.recursion.extensions.ListKCorecursive
import arrow.recursion.pattern.ForFreeF
import arrow.recursion.pattern.ForListF
import arrow.recursion.pattern.ListF
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

/**
 * Builds a list from one ListF layer whose tail is already a ListK; the receiver is recast to the
 * Kind form the member expects.
 */
@JvmName("embedT")
fun <A> ListF<A, ListK<A>>.embedT(): kotlin.collections.List<A> = List.corecursive<A>().run { (this@embedT as Kind<Kind<ForListF, A>, ListK<A>>).embedT() as kotlin.collections.List<A> }

@JvmName("embed")
fun <A> embed(): (Kind<Kind<ForListF, A>, ListK<A>>) -> ListK<A> = List.corecursive<A>().embed()

@JvmName("ana")
fun <A> A.ana(coalg: (A) -> Kind<Kind<ForListF, A>, A>): kotlin.collections.List<A> = List.corecursive<A>().run { this@ana.ana(coalg) as kotlin.collections.List<A> }

/**
 * Monadic variants take a Traverse for the pattern functor and a Monad for the effect, and pass
 * both through unchanged.
 */
@JvmName("anaM")
fun <A, M> A.anaM(TF: Traverse<Kind<ForListF, A>>, MM: Monad<M>, coalg: (A) -> Kind<M, Kind<Kind<ForListF, A>, A>>): Kind<M, ListK<A>> = List.corecursive<A>().run { this@anaM.anaM(TF, MM, coalg) }

/**
 * The coalgebra returns Left with a finished ListK tail to stop early, or Right with a new seed to
 * keep unfolding.
 */
@JvmName("apo")
fun <A> A.apo(coalg: (A) -> Kind<Kind<ForListF, A>, Either<ListK<A>, A>>): kotlin.collections.List<A> = List.corecursive<A>().run { this@apo.apo(coalg) as kotlin.collections.List<A> }

@JvmName("apoM")
fun <A, M> A.apoM(TF: Traverse<Kind<ForListF, A>>, MM: Monad<M>, coalg: (A) -> Kind<M, Kind<Kind<ForListF, A>, Either<ListK<A>, A>>>): Kind<M, ListK<A>> = List.corecursive<A>().run { this@apoM.apoM(TF, MM, coalg) }

@JvmName("futu")
fun <A> A.futu(coalg: (A) -> Kind<Kind<ForListF, A>, Fix<Kind<Kind<ForFreeF, Kind<ForListF, A>>, A>>>): kotlin.collections.List<A> = List.corecursive<A>().run { this@futu.futu(coalg) as kotlin.collections.List<A> }

@JvmName("futuM")
fun <A, M> A.futuM(TF: Traverse<Kind<ForListF, A>>, MM: Monad<M>, coalg: (A) -> Kind<M, Kind<Kind<ForListF, A>, Fix<Kind<Kind<ForFreeF, Kind<ForListF, A>>, A>>>>): Kind<M, ListK<A>> = List.corecursive<A>().run { this@futuM.futuM(TF, MM, coalg) }

@JvmName("postPro")
fun <A> A.postPro(trans: FunctionK<Kind<ForListF, A>, Kind<ForListF, A>>, coalg: (A) -> Kind<Kind<ForListF, A>, A>): kotlin.collections.List<A> = List.corecursive<A>().run { this@postPro.postPro(trans, coalg) as kotlin.collections.List<A> }

@JvmName("FF")
fun <A> FF(): arrow.typeclasses.Functor<Kind<ForListF, A>> = List.corecursive<A>().FF()

/**
 * Because of type erasure, this one instance created for Any serves every element type through the
 * unchecked cast in List.corecursive. PublishedApi keeps it reachable from that inline function.
 */
@PublishedApi
@Suppress("UNCHECKED_CAST")
internal val corecursive_singleton: ListKCorecursive<Any> = object : ListKCorecursive<Any> {}
