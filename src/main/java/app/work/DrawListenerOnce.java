/*
 * Draw listener that runs its action once, on the first onDraw, by posting it to the front of the
 * main thread's queue.
 */
package app.work;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import j8.a_2;

import java.util.concurrent.atomic.AtomicReference;

public final class DrawListenerOnce implements ViewTreeObserver.OnDrawListener {
   public final a_2 action;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final AtomicReference<View> viewRef;

   public DrawListenerOnce(View view, a_2 action) {
      viewRef = new AtomicReference<>(view);
      this.action = action;
   }

   @Override
   public void onDraw() {
      // getAndSet(null) lets only the first onDraw get the view, even across threads; later calls
      // return at once.
      View view = (View)this.viewRef.getAndSet((View)null);
      if (view == null) {
         return;
      }

      // The listener is not removed inside onDraw itself; GlobalLayoutRemover removes it on the
      // next global layout.
      view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutRemover(this, view));
      this.mainHandler.postAtFrontOfQueue(this.action);
   }
}
