/*
 * Lazily supplies one of three values, chosen by kind. Kinds 0 and 1 register a ResultCapture with
 * the holder's observer under a string key and return what ref holds after observe returns. Any
 * other kind computes bounds from the layout handle. Kind 1 nests a kind-2 supplier, so its
 * capture works from that bounds computation.
 */
package unnamed

class DataBuilderSupplier(
    val holder: DataHost,
    val factory: DataFactory,
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val none: Any? = null
        return when (kind.toInt()) {
            0 -> {
                val listener = holder.dataBuilderChanged
                val call = FactoryCall(factory, 2)
                val ref = ValueRef(0)
                holder.observer.observe("dataBuilder", listener, ResultCapture(ref, call, 0))
                // The supplier does not return null: if observe left ref empty, the call throws
                // instead.
                val captured = ref.value
                if (captured == null) {
                    throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                }
                captured as DataBuilder
            }
            1 -> {
                val listener = holder.positionerChanged
                val supplier = DataBuilderSupplier(holder, factory, 2)
                val ref = ValueRef(0)
                holder.observer.observe("positioner", listener, ResultCapture(ref, supplier, 0))
                val captured = ref.value
                if (captured == null) {
                    throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                }
                captured as Rect2
            }
            else -> {
                val provided = holder.layoutProvider.invoke()
                // Only an attached handle is used, and a detached one yields Rect2.EMPTY.
                // Otherwise the factory's bounds are shifted by the root offset of local point 0L.
                val handle = (if ((provided as LayoutHandle).isAttached()) provided else none) as LayoutHandle?
                if (handle == null) Rect2.EMPTY
                else factory.boundsOf(handle).offsetBy(handle.localToRoot(0L))
            }
        }
    }
}
