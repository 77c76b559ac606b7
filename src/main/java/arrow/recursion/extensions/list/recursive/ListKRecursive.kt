/*
 * Exposes the operations of a shared ListKRecursive instance as top-level functions and as
 * extensions on the standard Kotlin List. Each extension wraps its receiver in ListK, then calls
 * the same-named method inside run on the instance from List.recursive. That instance is the run
 * receiver and supplies the operation. The monadic variants pass the given Traverse and Monad
 * through unchanged.
 */
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST")

package arrow.recursion.extensions.list.recursive

import arrow.Kind
import arrow.core.FunctionK
import arrow.core.ListK
import arrow.core.Tuple2
import arrow.free.Cofree
import arrow.recursion.extensions.ListKRecursive
import arrow.recursion.pattern.ForListF
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

/**
 * Returns the instance's own project function, typed for element A.
 */
@JvmName("project")
fun <A> project(): Function1<ListK<A>, Kind<Kind<ForListF, A>, ListK<A>>> =
    List.recursive<A>().project()

@JvmName("cata")
fun <A> kotlin.collections.List<A>.cata(alg: Function1<Kind<Kind<ForListF, A>, A>, A>): A =
    List.recursive<A>().run {
        // this@cata refers to the extension's List receiver, because inside run the plain this is
        // the ListKRecursive instance.
        ListK(this@cata).cata<A>(alg)
    }

@JvmName("cataM")
fun <A, M> kotlin.collections.List<A>.cataM(TF: Traverse<Kind<ForListF, A>>, MM: Monad<M>, alg: Function1<Kind<Kind<ForListF, A>, A>, Kind<M, A>>): Kind<M, A> =
    List.recursive<A>().run {
        ListK(this@cataM).cataM<M, A>(TF, MM, alg)
    }

@JvmName("para")
fun <A> kotlin.collections.List<A>.para(alg: Function1<Kind<Kind<ForListF, A>, Tuple2<ListK<A>, A>>, A>): A =
    List.recursive<A>().run {
        ListK(this@para).para<A>(alg)
    }

@JvmName("paraM")
fun <A, M> kotlin.collections.List<A>.paraM(TF: Traverse<Kind<ForListF, A>>, MM: Monad<M>, alg: Function1<Kind<Kind<ForListF, A>, Tuple2<ListK<A>, A>>, Kind<M, A>>): Kind<M, A> =
    List.recursive<A>().run {
        ListK(this@paraM).paraM<M, A>(TF, MM, alg)
    }

@JvmName("histo")
fun <A> kotlin.collections.List<A>.histo(alg: Function1<Kind<Kind<ForListF, A>, Cofree<Kind<ForListF, A>, A>>, A>): A =
    List.recursive<A>().run {
        ListK(this@histo).histo<A>(alg)
    }

@JvmName("histoM")
fun <A, M> kotlin.collections.List<A>.histoM(TF: Traverse<Kind<ForListF, A>>, MM: Monad<M>, alg: Function1<Kind<Kind<ForListF, A>, Cofree<Kind<ForListF, A>, A>>, Kind<M, A>>): Kind<M, A> =
    List.recursive<A>().run {
        ListK(this@histoM).histoM<M, A>(TF, MM, alg)
    }

@JvmName("prepro")
fun <A> kotlin.collections.List<A>.prepro(trans: FunctionK<Kind<ForListF, A>, Kind<ForListF, A>>, alg: Function1<Kind<Kind<ForListF, A>, A>, A>): A =
    List.recursive<A>().run {
        ListK(this@prepro).prepro<A>(trans, alg)
    }

/**
 * Returns the instance's Functor for the shape Kind<ForListF, A>.
 */
@JvmName("FF")
fun <A> FF(): Functor<Kind<ForListF, A>> =
    List.recursive<A>().FF()

// One shared instance, cast to the requested element type by List.recursive()
@PublishedApi
internal val recursive_singleton: ListKRecursive<Any?> = object : ListKRecursive<Any?> {}
