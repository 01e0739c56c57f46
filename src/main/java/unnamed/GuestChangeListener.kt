package unnamed

/** Told of the guest that WinnerFetcher reads or stores. */
fun interface GuestChangeListener {
    fun invoke(guest: GuestTable)
}
