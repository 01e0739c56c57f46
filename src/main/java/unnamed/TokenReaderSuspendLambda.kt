package unnamed

// Reads one element, picking the reader by the type of the next token.
internal fun hk0.readElementFunction(): DeepRecursiveFunction<Unit, v85> = DeepRecursiveFunction {
  val lexer = i
  // The next token's byte selects the reader; any other token fails through the lexer.
  when (lexer.B()) {
    1.toByte() -> k(true)
    0.toByte() -> k(false)
    6.toByte() -> h()
    8.toByte() -> g()
    else -> lexer.r("Can't begin reading element, unexpected token")
  }
}
