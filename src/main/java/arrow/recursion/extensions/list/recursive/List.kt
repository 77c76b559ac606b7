/*
 * Hands out a single shared ListKRecursive instance, cast unchecked to whatever element type the
 * caller asks for.
 */
package arrow.recursion.extensions.list.recursive

import arrow.recursion.extensions.ListKRecursive

object List {
    @Suppress("UNCHECKED_CAST")
    inline fun <A> recursive(): ListKRecursive<A> = recursive_singleton as ListKRecursive<A>
}
