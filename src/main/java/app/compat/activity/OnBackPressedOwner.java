/*
 * A lifecycle owner that also supplies the LifecycleBinder used for back-press handling.
 */
package app.compat.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {

    LifecycleBinder getOnBackPressedDispatcher();
}
