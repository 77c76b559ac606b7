// A short example of the library, run by `mvn -q test-compile exec:java`; it is not part of the jar.
import arrow.recursion.extensions.list.corecursive.ana
import arrow.recursion.extensions.list.recursive.cata
import arrow.recursion.pattern.ListF

fun main() {
  val numbers = listOf(3, 1, 4, 1, 5)
  val sum = numbers.cata {
    when (val layer = it as ListF<Int, Int>) {
      is ListF.Nil -> 0
      is ListF.Cons -> layer.head + layer.tail
    }
  }
  println("sum of $numbers with cata: $sum")

  val countdown = 5.ana { n -> if (n == 0) ListF.Nil else ListF.Cons(n, n - 1) }
  println("countdown from 5 with ana: $countdown")
}
