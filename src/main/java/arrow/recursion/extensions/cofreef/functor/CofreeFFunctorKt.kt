@file:Suppress(
  "UNCHECKED_CAST",
  "USELESS_CAST"
)

package arrow.recursion.extensions.cofreef.functor

import arrow.recursion.extensions.CofreeFFunctor
import arrow.recursion.pattern.CofreeF
import kotlin.jvm.JvmName

@PublishedApi
internal val functor_singleton: CofreeFFunctor<Any?, Any?> = object : CofreeFFunctor<Any?, Any?> {}

@JvmName("map")
fun <F, I, A, B> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.map(arg1: kotlin.Function1<A, B>): arrow.recursion.pattern.CofreeF<F, I, B> = CofreeF.functor<F, I>().run { this@map.map<A, B>(arg1) as arrow.recursion.pattern.CofreeF<F, I, B> }
@JvmName("imap")
fun <F, I, A, B> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.imap(arg1: kotlin.Function1<A, B>, arg2: kotlin.Function1<B, A>): arrow.recursion.pattern.CofreeF<F, I, B> = CofreeF.functor<F, I>().run { this@imap.imap<A, B>(arg1, arg2) as arrow.recursion.pattern.CofreeF<F, I, B> }
/**
 * Unlike the other wrappers, this one returns the lifted function on Kinds directly, with no cast
 * to CofreeF.
 */
@JvmName("lift")
fun <F, I, A, B> lift(arg0: kotlin.Function1<A, B>): kotlin.Function1<arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>, arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, B>> = CofreeF.functor<F, I>().lift<A, B>(arg0)
@JvmName("void")
fun <F, I, A> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.void(): arrow.recursion.pattern.CofreeF<F, I, kotlin.Unit> = CofreeF.functor<F, I>().run { this@void.void<A>() as arrow.recursion.pattern.CofreeF<F, I, kotlin.Unit> }
@JvmName("unit")
fun <F, I, A> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.unit(): arrow.recursion.pattern.CofreeF<F, I, kotlin.Unit> = CofreeF.functor<F, I>().run { this@unit.unit<A>() as arrow.recursion.pattern.CofreeF<F, I, kotlin.Unit> }
@JvmName("fproduct")
fun <F, I, A, B> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.fproduct(arg1: kotlin.Function1<A, B>): arrow.recursion.pattern.CofreeF<F, I, arrow.core.Tuple2<A, B>> = CofreeF.functor<F, I>().run { this@fproduct.fproduct<A, B>(arg1) as arrow.recursion.pattern.CofreeF<F, I, arrow.core.Tuple2<A, B>> }
@JvmName("mapConst")
fun <F, I, A, B> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.mapConst(arg1: B): arrow.recursion.pattern.CofreeF<F, I, B> = CofreeF.functor<F, I>().run { this@mapConst.mapConst<A, B>(arg1) as arrow.recursion.pattern.CofreeF<F, I, B> }
/**
 * This overload swaps roles: the plain receiver value fills every B slot of arg1, so the result is
 * indexed by A. Its JVM signature differs from the one above because the parameter types are
 * swapped.
 */
@JvmName("mapConst")
fun <F, I, A, B> A.mapConst(arg1: arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, B>): arrow.recursion.pattern.CofreeF<F, I, A> = CofreeF.functor<F, I>().run { this@mapConst.mapConst<A, B>(arg1) as arrow.recursion.pattern.CofreeF<F, I, A> }
/**
 * The given value goes on the left: an element a becomes Tuple2(arg1, a).
 */
@JvmName("tupleLeft")
fun <F, I, A, B> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.tupleLeft(arg1: B): arrow.recursion.pattern.CofreeF<F, I, arrow.core.Tuple2<B, A>> = CofreeF.functor<F, I>().run { this@tupleLeft.tupleLeft<A, B>(arg1) as arrow.recursion.pattern.CofreeF<F, I, arrow.core.Tuple2<B, A>> }
@JvmName("tupleRight")
fun <F, I, A, B> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.tupleRight(arg1: B): arrow.recursion.pattern.CofreeF<F, I, arrow.core.Tuple2<A, B>> = CofreeF.functor<F, I>().run { this@tupleRight.tupleRight<A, B>(arg1) as arrow.recursion.pattern.CofreeF<F, I, arrow.core.Tuple2<A, B>> }
/**
 * The type arguments are passed as B then A, matching the bound A : B.
 */
@JvmName("widen")
fun <F, I, B, A: B> arrow.Kind<arrow.Kind<arrow.Kind<arrow.recursion.pattern.ForCofreeF, F>, I>, A>.widen(): arrow.recursion.pattern.CofreeF<F, I, B> = CofreeF.functor<F, I>().run { this@widen.widen<B, A>() as arrow.recursion.pattern.CofreeF<F, I, B> }

// One shared instance serves every F and I, cast to the requested type.
inline fun <F, I> CofreeF.Companion.functor(): CofreeFFunctor<F, I> = functor_singleton as CofreeFFunctor<F, I>
