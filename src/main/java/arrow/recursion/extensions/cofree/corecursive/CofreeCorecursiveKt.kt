/*
 * Exposes Cofree's corecursive operations (embedding and unfolds such as ana, apo, futu and
 * postPro) as top-level functions that take the pattern Functor<S> explicitly. Every function
 * except the last builds a new CofreeCorecursive through the companion extension at the bottom of
 * the file. It then delegates inside run, so the instance's SF() yields the functor passed in. No
 * state is shared across calls.
 */
package arrow.recursion.extensions.cofree.corecursive

import arrow.Kind
import arrow.core.Either
import arrow.core.FunctionK
import arrow.free.Cofree
import arrow.recursion.data.Fix
import arrow.recursion.extensions.CofreeCorecursive
import arrow.recursion.pattern.ForCofreeF
import arrow.recursion.pattern.ForFreeF
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

@JvmName("embedT")
fun <S, A> Kind<Kind<Kind<ForCofreeF, S>, A>, Cofree<S, A>>.embedT(SF: Functor<S>): Cofree<S, A> =
  Cofree.corecursive<S, A>(SF).run {
    // Inside run the receiver is the corecursive instance, so the label selects the extension
    // receiver.
    this@embedT.embedT()
  }

/**
 * Returns the embedding as a function instead of applying it, so callers supply the
 * CofreeCorecursive layer later.
 */
@JvmName("embed")
fun <S, A> embed(SF: Functor<S>): Function1<Kind<Kind<Kind<ForCofreeF, S>, A>, Cofree<S, A>>, Cofree<S, A>> =
  Cofree.corecursive<S, A>(SF).embed()

@JvmName("ana")
fun <S, A> A.ana(SF: Functor<S>, coalg: Function1<A, Kind<Kind<Kind<ForCofreeF, S>, A>, A>>): Cofree<S, A> =
  Cofree.corecursive<S, A>(SF).run {
    this@ana.ana(coalg)
  }

/**
 * The M variants also need a Traverse over the layer and a Monad, because the coalgebra's result
 * is wrapped in M and so is the final Cofree.
 */
@JvmName("anaM")
fun <S, A, M> A.anaM(
  SF: Functor<S>,
  TF: Traverse<Kind<Kind<ForCofreeF, S>, A>>,
  MM: Monad<M>,
  coalg: Function1<A, Kind<M, Kind<Kind<Kind<ForCofreeF, S>, A>, A>>>
): Kind<M, Cofree<S, A>> =
  Cofree.corecursive<S, A>(SF).run {
    this@anaM.anaM(TF, MM, coalg)
  }

/**
 * Each layer slot holds an Either: Left carries a finished Cofree, and Right carries a seed that
 * is unfolded further.
 */
@JvmName("apo")
fun <S, A> A.apo(SF: Functor<S>, coalg: Function1<A, Kind<Kind<Kind<ForCofreeF, S>, A>, Either<Cofree<S, A>, A>>>): Cofree<S, A> =
  Cofree.corecursive<S, A>(SF).run {
    this@apo.apo(coalg)
  }

@JvmName("apoM")
fun <S, A, M> A.apoM(
  SF: Functor<S>,
  TF: Traverse<Kind<Kind<ForCofreeF, S>, A>>,
  MM: Monad<M>,
  coalg: Function1<A, Kind<M, Kind<Kind<Kind<ForCofreeF, S>, A>, Either<Cofree<S, A>, A>>>>
): Kind<M, Cofree<S, A>> =
  Cofree.corecursive<S, A>(SF).run {
    this@apoM.apoM(TF, MM, coalg)
  }

/**
 * The coalgebra may return several layers at once, nested in a Fix of FreeF.
 */
@JvmName("futu")
fun <S, A> A.futu(
  SF: Functor<S>,
  coalg: Function1<A, Kind<Kind<Kind<ForCofreeF, S>, A>, Fix<Kind<Kind<ForFreeF, Kind<Kind<ForCofreeF, S>, A>>, A>>>>
): Cofree<S, A> =
  Cofree.corecursive<S, A>(SF).run {
    this@futu.futu(coalg)
  }

@JvmName("futuM")
fun <S, A, M> A.futuM(
  SF: Functor<S>,
  TF: Traverse<Kind<Kind<ForCofreeF, S>, A>>,
  MM: Monad<M>,
  coalg: Function1<A, Kind<M, Kind<Kind<Kind<ForCofreeF, S>, A>, Fix<Kind<Kind<ForFreeF, Kind<Kind<ForCofreeF, S>, A>>, A>>>>>
): Kind<M, Cofree<S, A>> =
  Cofree.corecursive<S, A>(SF).run {
    this@futuM.futuM(TF, MM, coalg)
  }

@JvmName("postPro")
fun <S, A> A.postPro(
  SF: Functor<S>,
  trans: FunctionK<Kind<Kind<ForCofreeF, S>, A>, Kind<Kind<ForCofreeF, S>, A>>,
  coalg: Function1<A, Kind<Kind<Kind<ForCofreeF, S>, A>, A>>
): Cofree<S, A> =
  Cofree.corecursive<S, A>(SF).run {
    this@postPro.postPro(trans, coalg)
  }

@JvmName("FF")
fun <S, A> FF(SF: Functor<S>): Functor<Kind<Kind<ForCofreeF, S>, A>> =
  Cofree.corecursive<S, A>(SF).FF()

/**
 * The anonymous object overrides only SF, so every other operation comes from CofreeCorecursive's
 * own members.
 */
inline fun <S, A> Cofree.Companion.corecursive(SF: Functor<S>): CofreeCorecursive<S, A> =
  object : CofreeCorecursive<S, A> {
    override fun SF(): Functor<S> = SF
  }
