// Stands in for Play services maps' binder protocol under the invented names app.maps.internal.*: the
// client side of IGoogleMapDelegate (MapDelegateProxy: obtain a request with the interface token, transact
// it), ParcelCodec (a parcelable written with its presence flag), IPolylineDelegate (PolylineDelegate, its
// in-process PolylineStub and the PolylineProxy over a remote binder), and an in-process map service
// (InProcessMap) that keeps the lines it was asked to add. Transaction 9 adds a line, 1 removes one.
package app.maps.internal

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.maps.model.LineOptions

const val MAP_DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate"

class MapDelegateProxy(private val remote: IBinder) {
    fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(MAP_DESCRIPTOR) }

    /** Sends [request] as transaction [code]; the request is recycled, the reply is the caller's to recycle. */
    fun transact(request: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, request, reply, 0)
            reply.readException()
        } finally {
            request.recycle()
        }
        return reply
    }
}

object ParcelCodec {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, options: LineOptions?) {
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options.writeToParcel(parcel)
        }
    }
}

interface PolylineDelegate : IInterface {
    fun remove()
}

/** A line kept by [map]: removing it takes it off the map's lines. */
class PolylineStub(@JvmField val options: LineOptions, private val map: InProcessMap) : Binder(), PolylineDelegate {
    init {
        attachInterface(this, stubId)
    }

    override fun asBinder(): IBinder = this

    override fun remove() {
        map.lines.remove(this)
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(stubId)
        remove()
        reply?.writeNoException()
        return true
    }

    companion object {
        @JvmField val stubId = "com.google.android.gms.maps.model.internal.IPolylineDelegate"
    }
}

class PolylineProxy(private val remote: IBinder, private val descriptor: String, @JvmField val kind: Int) : PolylineDelegate {
    override fun asBinder(): IBinder = remote

    override fun remove() {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(descriptor)
            remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

/** The map service in this process: the lines on the map, in the order they were added. */
class InProcessMap : Binder() {
    @JvmField val lines: MutableList<PolylineStub> = ArrayList()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 9) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(MAP_DESCRIPTOR)
        val options = if (data.readInt() != 0) LineOptions.readFrom(data) else LineOptions()
        val line = PolylineStub(options, this)
        lines += line
        reply?.writeNoException()
        reply?.writeStrongBinder(line)
        return true
    }
}
