package arrow.recursion.data

import arrow.Kind

/** One layer of F whose children are again Fix. */
data class Fix<F>(val unfix: Kind<F, Fix<F>>)
