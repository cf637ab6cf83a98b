// Stands in for Play services maps' RuntimeRemoteException under the invented name app.errors.WrappedException:
// a RemoteException as an unchecked exception.
package app.errors

import android.os.RemoteException

class WrappedException(cause: RemoteException, @JvmField val kind: Int) : RuntimeException(cause)
