/*
 * An android.os.Binder subclass that declares no members of its own.
 */
package voice;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}
