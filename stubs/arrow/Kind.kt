// Stand-in for the outside package arrow, written from its callers in this project.
package arrow

/** A type constructor F applied to A: `Kind<Kind<ForListF, A>, B>` stands for `ListF<A, B>`. */
interface Kind<out F, out A>
