/*
 * Click listener that calls confirm() on the SearchUserActivity_ it was built with. If a patch is
 * set in the shared static $change field, the patch's _access$dispatch runs in place of the
 * constructor body and of onClick. access$super gives that patch a way to reach the Object methods
 * of an instance through the private super$ helpers.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SearchUserActivity_$2 implements View.OnClickListener {

  public SearchUserActivity_$2(SearchUserActivity_ activity) {
    // One read of the volatile field per call keeps this call consistent if another thread swaps
    // the patch.
    IncrementalChange change = $change;
    this.activity = activity;
    if(change != null) {
      Object[] initArgs = new Object[]{null, activity, new Object[0]};
      // The descriptor string names the constructor's parameter types. The patch returns the
      // argument array that the init$body dispatch then receives.
      Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$2;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
      Object[] bodyArgs = (Object[])initResult[0];
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$2;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  public void onClick(View view) {
    IncrementalChange change = $change;
    if(change != null) {
      // The patch receives this followed by the view, and it fully replaces the confirm() call for
      // this click.
      change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
    } else {
      this.activity.confirm();
    }
  }

  // Lets patched code call the superclass methods of this instance.
  public static Object access$super(SearchUserActivity_$2 instance, String name, Object... args) {
    try {
      Object result;
      switch(name.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          // Callers must pass the timeout as a Number in args[0]; it is widened to long here.
          instance.super$wait(((Number)args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = instance.super$getClass();
          break;
        case 1403628309: {
          int hashCode = instance.super$hashCode();
          // Results are boxed because access$super returns Object. Cases that yield nothing return
          // null.
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = instance.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$2"));
      }
      return result;
    } catch(Throwable undeclared) {
      // Any Throwable, checked or not, leaves unwrapped by way of rethrow$.
      throw rethrow$(undeclared);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T)thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object other) {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /**
   * Set once in the constructor and used by onClick when no patch is present.
   */
  public final SearchUserActivity_ activity;
  /**
   * Static, so a single patch covers every instance of this class. It is volatile so that a new
   * value is seen by all threads.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
}
