// Stand-in for the outside package arrow.core, written from its callers in this project.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Functor

data class Tuple2<out A, out B>(val a: A, val b: B)

sealed class Either<out A, out B> {
  data class Left<out A>(val value: A) : Either<A, Nothing>()
  data class Right<out B>(val value: B) : Either<Nothing, B>()
}

/** A natural transformation from F to G. */
interface FunctionK<F, G> {
  operator fun <A> invoke(fa: Kind<F, A>): Kind<G, A>
}

/** A Kotlin List built from another; it is a List itself. */
class ListK<out A>(private val list: List<A>) : AbstractList<A>() {
  override val size: Int get() = list.size
  override fun get(index: Int): A = list[index]
}

data class Id<out A>(val value: A) {
  companion object
}

sealed class Option<out A> {
  object None : Option<Nothing>()
  data class Some<out A>(val value: A) : Option<A>()
  companion object
}

sealed class Validated<out E, out A> {
  data class Valid<out A>(val value: A) : Validated<Nothing, A>()
  data class Invalid<out E>(val value: E) : Validated<E, Nothing>()
  companion object
}

class ForConst private constructor()

/** Holds one T and no X, so mapping over X leaves it as it is. */
data class Const<out T, out X>(val value: T) : Kind<Kind<ForConst, T>, X> {
  companion object {
    fun <T> functor(): Functor<Kind<ForConst, T>> = object : Functor<Kind<ForConst, T>> {
      override fun <A, B> Kind<Kind<ForConst, T>, A>.map(f: (A) -> B): Kind<Kind<ForConst, T>, B> =
        Const((this as Const<T, A>).value)
    }
  }
}
