/*
 * Implements c41 for exactly one k41 id and one mp3 container, both fixed in the companion. Each
 * lookup answers with a single d41 value, obtained through a q06 delegate built from
 * storageManager. Any other id yields null, and any other container yields lw2.d.
 */
package unnamed

class pa5(storageManager: s06, module: xt6) : c41 {

    @JvmField
    val a: wt6 = module

    @JvmField
    val b: Function1<*, *> = g84.M

    private val cloneable: d41 by q06(storageManager, dq(this, storageManager, 5.toByte()))

    override fun a(id: k41): ut6? {
        if (id == h) {
            return cloneable
        }
        return null
    }

    override fun b(container: mp3): Collection<*> {
        if (container == f) {
            return qa9.b(cloneable)
        }
        return lw2.d
    }

    /**
     * Returns true only for name g inside container f.
     */
    override fun c(container: mp3, name: e07): Boolean =
        name == g && container == f

    companion object {
        @JvmField
        val f: mp3 = cp9.k

        @JvmField
        val g: e07

        @JvmField
        val h: k41

        init {
            val c = bp9.c
            g = c.f()
            h = k41.j(c.g())
        }
    }
}
