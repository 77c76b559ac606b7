// Stand-in for the outside package arrow.typeclasses, written from its callers in this project.
package arrow.typeclasses

import arrow.Kind

/** `Kind<Conested<F, B>, A>` is `Kind<Kind<F, A>, B>` with its two arguments swapped. */
interface Conested<out F, out B>

@Suppress("UNCHECKED_CAST")
fun <F, A, B> Kind<Kind<F, A>, B>.conest(): Kind<Conested<F, B>, A> = this as Kind<Conested<F, B>, A>

@Suppress("UNCHECKED_CAST")
fun <F, A, B> Kind<Conested<F, B>, A>.unconest(): Kind<Kind<F, A>, B> = this as Kind<Kind<F, A>, B>

interface Bifunctor<F> {
  fun <A, B, C, D> Kind<Kind<F, A>, B>.bimap(fl: (A) -> C, fr: (B) -> D): Kind<Kind<F, C>, D>

  fun <A, B, C, D> lift(fl: (A) -> C, fr: (B) -> D): (Kind<Kind<F, A>, B>) -> Kind<Kind<F, C>, D> =
    { it.bimap(fl, fr) }

  fun <A, B, C> Kind<Kind<F, A>, B>.mapLeft(f: (A) -> C): Kind<Kind<F, C>, B> = bimap(f) { it }

  fun <X> rightFunctor(): Functor<Kind<F, X>> = object : Functor<Kind<F, X>> {
    override fun <A, B> Kind<Kind<F, X>, A>.map(f: (A) -> B): Kind<Kind<F, X>, B> = bimap({ it }, f)
  }

  fun <X> leftFunctor(): Functor<Conested<F, X>> = object : Functor<Conested<F, X>> {
    override fun <A, B> Kind<Conested<F, X>, A>.map(f: (A) -> B): Kind<Conested<F, X>, B> =
      unconest().mapLeft(f).conest()
  }

  fun <AA, B, A : AA> Kind<Kind<F, A>, B>.leftWiden(): Kind<Kind<F, AA>, B> = this
}
