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
 * Each function here fetches the one shared instance through List.recursive, so no instance is
 * created per element type.
 */
@JvmName("project")
fun <A> project(): Function1<ListK<A>, Kind<Kind<ForListF, A>, ListK<A>>> =
    List.recursive<A>().project()

/**
 * The receiver is spelled kotlin.collections.List because the List object in this package shadows
 * the plain name.
 */
@JvmName("cata")
fun <A> kotlin.collections.List<A>.cata(arg1: Function1<Kind<Kind<ForListF, A>, A>, A>): A =
    List.recursive<A>().run {
        // Wrapping in ListK lets the call resolve to the instance's member extension, brought into
        // scope by run.
        ListK(this@cata).cata<A>(arg1)
    }

@JvmName("cataM")
fun <A, M> kotlin.collections.List<A>.cataM(arg1: Traverse<Kind<ForListF, A>>, arg2: Monad<M>, arg3: Function1<Kind<Kind<ForListF, A>, A>, Kind<M, A>>): Kind<M, A> =
    List.recursive<A>().run {
        ListK(this@cataM).cataM<M, A>(arg1, arg2, arg3)
    }

@JvmName("para")
fun <A> kotlin.collections.List<A>.para(arg1: Function1<Kind<Kind<ForListF, A>, Tuple2<ListK<A>, A>>, A>): A =
    List.recursive<A>().run {
        ListK(this@para).para<A>(arg1)
    }

@JvmName("paraM")
fun <A, M> kotlin.collections.List<A>.paraM(arg1: Traverse<Kind<ForListF, A>>, arg2: Monad<M>, arg3: Function1<Kind<Kind<ForListF, A>, Tuple2<ListK<A>, A>>, Kind<M, A>>): Kind<M, A> =
    List.recursive<A>().run {
        ListK(this@paraM).paraM<M, A>(arg1, arg2, arg3)
    }

@JvmName("histo")
fun <A> kotlin.collections.List<A>.histo(arg1: Function1<Kind<Kind<ForListF, A>, Cofree<Kind<ForListF, A>, A>>, A>): A =
    List.recursive<A>().run {
        ListK(this@histo).histo<A>(arg1)
    }

@JvmName("histoM")
fun <A, M> kotlin.collections.List<A>.histoM(arg1: Traverse<Kind<ForListF, A>>, arg2: Monad<M>, arg3: Function1<Kind<Kind<ForListF, A>, Cofree<Kind<ForListF, A>, A>>, Kind<M, A>>): Kind<M, A> =
    List.recursive<A>().run {
        ListK(this@histoM).histoM<M, A>(arg1, arg2, arg3)
    }

@JvmName("prepro")
fun <A> kotlin.collections.List<A>.prepro(arg1: FunctionK<Kind<ForListF, A>, Kind<ForListF, A>>, arg2: Function1<Kind<Kind<ForListF, A>, A>, A>): A =
    List.recursive<A>().run {
        ListK(this@prepro).prepro<A>(arg1, arg2)
    }

@JvmName("FF")
fun <A> FF(): Functor<Kind<ForListF, A>> =
    List.recursive<A>().FF()

// One shared instance, cast to the requested element type by List.recursive()
@PublishedApi
internal val recursive_singleton: ListKRecursive<Any?> = object : ListKRecursive<Any?> {}
