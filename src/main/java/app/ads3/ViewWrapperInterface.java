/*
 * Binder interface that turns a wrapped view into an IBinder.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.WrappedObject;

public interface ViewWrapperInterface extends IInterface {
    IBinder wrapView(WrappedObject wrapper);
}
