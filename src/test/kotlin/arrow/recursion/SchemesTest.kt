/*
 * Runs each fold and unfold scheme of Recursive and Corecursive on Int lists through the List
 * instances, against hand-traced values. The monadic variants run in Opt, where a null result
 * shows the recursion stopping.
 */
package arrow.recursion

import arrow.core.Either
import arrow.core.ListK
import arrow.recursion.data.Fix
import arrow.recursion.extensions.list.corecursive.ana
import arrow.recursion.extensions.list.corecursive.anaM
import arrow.recursion.extensions.list.corecursive.apo
import arrow.recursion.extensions.list.corecursive.apoM
import arrow.recursion.extensions.list.corecursive.futu
import arrow.recursion.extensions.list.corecursive.futuM
import arrow.recursion.extensions.list.corecursive.postPro
import arrow.recursion.extensions.list.recursive.cata
import arrow.recursion.extensions.list.recursive.cataM
import arrow.recursion.extensions.list.recursive.histo
import arrow.recursion.extensions.list.recursive.histoM
import arrow.recursion.extensions.list.recursive.para
import arrow.recursion.extensions.list.recursive.paraM
import arrow.recursion.extensions.list.recursive.prepro
import arrow.recursion.extensions.listf.functor.map
import arrow.recursion.pattern.FreeF
import arrow.recursion.pattern.ListF
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SchemesTest {
  @Test
  fun `para sees each child beside its result`() {
    // layer.tail pairs the child list with its result: for head 1 the child [2, 3] has size 2,
    // giving 1*2 + 2*1 + 3*0 = 4.
    val weighted = listOf(1, 2, 3).para {
      when (val layer = it as ListF) {
        is ListF.Nil -> 0
        is ListF.Cons -> layer.head * layer.tail.a.size + layer.tail.b
      }
    }
    assertEquals(1 * 2 + 2 * 1 + 3 * 0, weighted)
  }

  @Test
  fun `histo reaches the results two levels down`() {
    val skipSum = listOf(1, 2, 3, 4).histo {
      // layer.tail.head is the result for the next list, and the head below its tail is the one
      // after: [4] gives 4, [3, 4] gives 3, [2, 3, 4] gives 2 + 4, and the top gives 1 + 3.
      when (val layer = it as ListF) {
        is ListF.Nil -> 0
        is ListF.Cons -> layer.head + ((layer.tail.tail as? ListF.Cons)?.tail?.head ?: 0)
      }
    }
    assertEquals(1 + 3, skipSum)
  }

  @Test
  fun `prepro and postPro transform once per level below the top`() {
    // prepro keeps the top 1 and multiplies the second by ten once and the third twice; postPro
    // scales countdown's 2 and 1 the same way.
    assertEquals(1 + 10 + 100, listOf(1, 1, 1).prepro(timesTen, sum))
    assertEquals(listOf(3, 20, 100), 3.postPro(timesTen, countdown))
  }

  @Test
  fun `apo takes a Left as a finished tail`() =
    assertEquals(listOf(1, 2, 9), 1.apo { n -> ListF.Cons(n, if (n < 2) Either.Right(n + 1) else Either.Left(ListK(listOf(9)))) })

  @Test
  fun `futu unfolds several layers from one step`() {
    // Each step emits n and, from its Impure layer, n * 10, then resumes at seed n - 1 until 0
    // gives Nil.
    val pairs = 2.futu { n ->
      if (n == 0) ListF.Nil
      else ListF.Cons(n, Fix(FreeF.Impure(ListF.Cons(n * 10, Fix(FreeF.Pure(n - 1))))))
    }
    assertEquals(listOf(2, 20, 1, 10), pairs)
  }

  @Test
  fun `the monadic folds run through, and stop when the monad stops`() {
    // Wraps sum in Opt but gives Opt(null) when the layer's head is negative; Nil counts as head
    // 0.
    val positiveSum = { layer: arrow.Kind<IntListF, Int> ->
      Opt(sum(layer).takeIf { ((layer as? ListF.Cons<Int, Int>)?.head ?: 0) >= 0 })
    }
    assertEquals(Opt(3), listOf(1, 2).cataM(ListFTraverse, OptMonad, positiveSum))
    // The [-1, 2] layer gives Opt(null), and flatMap carries that up to the top.
    assertEquals(Opt(null), listOf(1, -1, 2).cataM(ListFTraverse, OptMonad, positiveSum))
    assertEquals(Opt(3), listOf(1, 2).paraM(ListFTraverse, OptMonad) { Opt(sum(it.map { t -> t.b })) })
    assertEquals(Opt(3), listOf(1, 2).histoM(ListFTraverse, OptMonad) { Opt(sum(it.map { c -> c.head })) })
  }

  @Test
  fun `the monadic unfolds run through, and stop when the monad stops`() {
    val countdownUntilNegative = { n: Int -> Opt(countdown(n).takeIf { n >= 0 }) }
    assertEquals(Opt(listOf(2, 1)), 2.anaM(ListFTraverse, OptMonad, countdownUntilNegative))
    // Seed 2 gives Cons(1, 0); seed 0 checks -1, gives Opt(null), and that ends the unfold.
    assertEquals(Opt(null), 2.anaM(ListFTraverse, OptMonad) { n -> countdownUntilNegative(n - 1) })
    assertEquals(Opt(listOf(1, 9)), 1.apoM(ListFTraverse, OptMonad) { n -> Opt(ListF.Cons(n, Either.Left(ListK(listOf(9))))) })
    assertEquals(Opt(listOf(1, 10)), 1.futuM(ListFTraverse, OptMonad) { n ->
      Opt(if (n == 0) ListF.Nil else ListF.Cons(n, Fix(FreeF.Impure(ListF.Cons(n * 10, Fix(FreeF.Pure(n - 1)))))))
    })
  }

  @Test
  fun `empty input gives the empty result`() {
    assertEquals(0, emptyList<Int>().cata(sum))
    assertEquals(emptyList<Int>(), 0.ana(countdown))
  }
}
