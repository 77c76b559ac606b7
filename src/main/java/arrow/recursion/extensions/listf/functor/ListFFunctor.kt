package arrow.recursion.extensions.listf.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.recursion.extensions.ListFFunctor
import arrow.recursion.pattern.ForListF
import arrow.recursion.pattern.ListF
import kotlin.PublishedApi
import kotlin.jvm.JvmName

/**
 * One object typed with `Any?` serves every I; `functor()` casts it, which type erasure allows at
 * run time.
 */
@PublishedApi
internal val functor_singleton: ListFFunctor<Any?> = object : ListFFunctor<Any?> {}

@JvmName("map")
fun <I, A, B> Kind<Kind<ForListF, I>, A>.map(arg1: (A) -> B): ListF<I, B> =
  ListF.functor<I>().run {
    // The cast turns the generic `Kind` result into `ListF`, so callers get the concrete type.
    this@map.map<A, B>(arg1) as ListF<I, B>
  }

@JvmName("imap")
fun <I, A, B> Kind<Kind<ForListF, I>, A>.imap(arg1: (A) -> B, arg2: (B) -> A): ListF<I, B> =
  ListF.functor<I>().run {
    this@imap.imap<A, B>(arg1, arg2) as ListF<I, B>
  }

/**
 * Unlike the other functions, `lift` returns a function over `Kind` values and applies no cast.
 */
@JvmName("lift")
fun <I, A, B> lift(arg0: (A) -> B): (Kind<Kind<ForListF, I>, A>) -> Kind<Kind<ForListF, I>, B> =
  ListF.functor<I>().lift<A, B>(arg0)

@JvmName("void")
fun <I, A> Kind<Kind<ForListF, I>, A>.void(): ListF<I, Unit> =
  ListF.functor<I>().run {
    this@void.void<A>() as ListF<I, Unit>
  }

@JvmName("unit")
fun <I, A> Kind<Kind<ForListF, I>, A>.unit(): ListF<I, Unit> =
  ListF.functor<I>().run {
    this@unit.unit<A>() as ListF<I, Unit>
  }

@JvmName("fproduct")
fun <I, A, B> Kind<Kind<ForListF, I>, A>.fproduct(arg1: (A) -> B): ListF<I, Tuple2<A, B>> =
  ListF.functor<I>().run {
    this@fproduct.fproduct<A, B>(arg1) as ListF<I, Tuple2<A, B>>
  }

@JvmName("mapConst")
fun <I, A, B> Kind<Kind<ForListF, I>, A>.mapConst(arg1: B): ListF<I, B> =
  ListF.functor<I>().run {
    this@mapConst.mapConst<A, B>(arg1) as ListF<I, B>
  }

/**
 * The receiver is the constant here. The result type `ListF<I, A>` shows it takes the place of the
 * B content of `arg1`.
 */
@JvmName("mapConst")
fun <I, A, B> A.mapConst(arg1: Kind<Kind<ForListF, I>, B>): ListF<I, A> =
  ListF.functor<I>().run {
    this@mapConst.mapConst<A, B>(arg1) as ListF<I, A>
  }

@JvmName("tupleLeft")
fun <I, A, B> Kind<Kind<ForListF, I>, A>.tupleLeft(arg1: B): ListF<I, Tuple2<B, A>> =
  ListF.functor<I>().run {
    this@tupleLeft.tupleLeft<A, B>(arg1) as ListF<I, Tuple2<B, A>>
  }

@JvmName("tupleRight")
fun <I, A, B> Kind<Kind<ForListF, I>, A>.tupleRight(arg1: B): ListF<I, Tuple2<A, B>> =
  ListF.functor<I>().run {
    this@tupleRight.tupleRight<A, B>(arg1) as ListF<I, Tuple2<A, B>>
  }

/**
 * Type arguments go in as `<B, A>` to match the functor's `widen` signature. Only the static type
 * changes.
 */
@JvmName("widen")
fun <I, B, A : B> Kind<Kind<ForListF, I>, A>.widen(): ListF<I, B> =
  ListF.functor<I>().run {
    this@widen.widen<B, A>() as ListF<I, B>
  }

inline fun <I> ListF.Companion.functor(): ListFFunctor<I> =
  functor_singleton as ListFFunctor<I>
