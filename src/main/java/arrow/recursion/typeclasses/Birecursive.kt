package arrow.recursion.typeclasses

/** A type T that can be both folded and unfolded over the pattern functor F. */
interface Birecursive<T, F> : Recursive<T, F>, Corecursive<T, F>
