/*
 * A mutable pair of an arbitrary value and a ViewModelStore, both null until assigned.
 */
package app.compat.activity;

import androidx.lifecycle.ViewModelStore;

public final class StoreHolder {

    public Object value;
    public ViewModelStore store;
}
