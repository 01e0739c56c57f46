package unnamed

/** The procedure of a player transfer. */
class TransferProcedure
