/*
 * Tests the extension instances one at a time on small Int list examples, using the sum algebra
 * and countdown coalgebra from TestKit. Lists, Cofree, Free, Id, Option, Validated, Mu and Nu are
 * folded or unfolded, and the ListF and CofreeF functors are checked on single layers.
 */
package arrow.recursion

import arrow.Kind
import arrow.core.Const
import arrow.core.Id
import arrow.core.Option
import arrow.core.Validated
import arrow.free.Cofree
import arrow.free.Free
import arrow.recursion.data.Mu
import arrow.recursion.data.Nu
import arrow.recursion.extensions.cofree.corecursive.ana
import arrow.recursion.extensions.cofreef.functor.map
import arrow.recursion.extensions.free.recursive.cata
import arrow.recursion.extensions.id.recursive.cata
import arrow.recursion.extensions.list.corecursive.ana
import arrow.recursion.extensions.list.recursive.cata
import arrow.recursion.extensions.listf.bifunctor.bimap
import arrow.recursion.extensions.listf.functor.functor
import arrow.recursion.extensions.listf.functor.map
import arrow.recursion.extensions.mu.birecursive.birecursive
import arrow.recursion.extensions.nu.recursive.cata
import arrow.recursion.extensions.option.recursive.cata
import arrow.recursion.extensions.validated.birecursive.birecursive
import arrow.recursion.extensions.validated.recursive.cata
import arrow.recursion.pattern.CofreeF
import arrow.recursion.pattern.ForFreeF
import arrow.recursion.pattern.FreeF
import arrow.recursion.pattern.ListF
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class JobsTest {
  /**
   * Functor of Int ListF layers, passed where an instance needs the pattern's functor, as for
   * Cofree, Free, Mu and Nu.
   */
  private val SF = ListF.functor<Int>()

  /**
   * sum folds 1 + (2 + (3 + 0)) = 6.
   */
  @Test
  fun `a list folds with cata`() = assertEquals(6, listOf(1, 2, 3).cata(sum))

  @Test
  fun `a list unfolds with ana`() = assertEquals(listOf(3, 2, 1), 3.ana(countdown))

  @Test
  fun `a ListF layer maps its tail`() {
    assertEquals(ListF.Cons(1, 20), ListF.Cons(1, 2).map { it * 10 })
    assertEquals(ListF.Nil, (ListF.Nil as ListF<Int, Int>).map { it * 10 })
  }

  @Test
  fun `a ListF layer maps both sides`() =
    assertEquals(ListF.Cons(2, 20), ListF.Cons(1, 2).bimap({ it + 1 }, { it * 10 }))

  @Test
  fun `a CofreeF layer maps its tail with the functor it carries`() =
    assertEquals(CofreeF(SF, "h", ListF.Cons(1, 20)), CofreeF(SF, "h", ListF.Cons(1, 2)).map { it * 10 })

  @Test
  fun `a Cofree unfolds with ana`() {
    // Each seed n becomes head n over a ListF tail holding seed n - 1; seed 0 gets a Nil tail, so
    // the heads run 2, 1, 0.
    val cofree = 2.ana(SF) { n -> CofreeF(SF, n, if (n == 0) ListF.Nil else ListF.Cons(0, n - 1)) }
    // Follows each Cons tail down and stops at the Nil tail, collecting heads.
    val heads = generateSequence(cofree) { (it.tail as? ListF.Cons<Int, Cofree<IntListF, Int>>)?.tail }.map { it.head }
    assertEquals(listOf(2, 1, 0), heads.toList())
  }

  @Test
  fun `a Free folds with cata`() {
    val free: Free<IntListF, Int> = Free.Suspend(ListF.Cons(1, Free.Pure(10)))
    // Pure gives 10, then the Impure layer Cons(1, 10) sums to 11.
    val folded = free.cata(SF) { layer: Kind<Kind<Kind<ForFreeF, IntListF>, Int>, Int> ->
      when (layer) {
        is FreeF.Pure -> layer.value
        else -> sum((layer as FreeF.Impure<IntListF, Int>).layer)
      }
    }
    assertEquals(11, folded)
  }

  @Test
  fun `an Id folds through its Const base`() =
    assertEquals(10, Id(5).cata { (it as Const<Id<Int>, Int>).value.value * 2 })

  @Test
  fun `an Option folds through its Const base`() {
    val alg = { it: Kind<Kind<arrow.core.ForConst, Option<Int>>, Int> ->
      when (val option = (it as Const<Option<Int>, Int>).value) {
        is Option.Some -> option.value
        is Option.None -> 0
      }
    }
    assertEquals(5, (Option.Some(5) as Option<Int>).cata(alg))
    // None also reaches the algebra once, as Const(None), and maps to 0.
    assertEquals(0, (Option.None as Option<Int>).cata(alg))
  }

  @Test
  fun `a Validated folds and embeds back`() {
    val valid: Validated<String, Int> = Validated.Valid(7)
    assertEquals(7, valid.cata { ((it as Const<Validated<String, Int>, Int>).value as Validated.Valid).value })
    // project wraps Valid(7) in Const and embed unwraps it, giving back an equal value.
    assertEquals(valid, Validated.birecursive<String, Int>().run { embed()(project()(valid)) })
  }

  @Test
  fun `a Mu unfolds and folds back`() = Mu.birecursive(SF).run {
    val mu = 3.ana(countdown)
    assertEquals(6, mu.cata(sum))
    // project folds the whole Mu back into one ListF layer whose tail is the Mu for 2, 1, summing
    // to 3.
    val top = project()(mu) as ListF.Cons<Int, Mu<IntListF>>
    assertEquals(3, top.head)
    assertEquals(3, top.tail.cata(sum))
  }

  /**
   * Nu(3, countdown) is unfolded a step at a time as cata projects it with SF.
   */
  @Test
  fun `a Nu folds with cata`() = assertEquals(6, Nu(3, countdown).cata(SF, sum))
}
